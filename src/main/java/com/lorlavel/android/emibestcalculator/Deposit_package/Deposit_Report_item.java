package com.lorlavel.android.emibestcalculator.Deposit_package;

/**
 * One schedule row, with all values as preformatted strings. Month "0" marks the leftover-days
 * row, and days is "0" on monthly rows.
 */
public class Deposit_Report_item {


    String month, days ,Interest_Paid,Principal_Paid , Outsanding_Principal;

    /**
     * Values are stored in parameter order. Deposit_ReportActivity passes the opening balance as
     * interest_Paid and the interest as principal_Paid.
     */
    public Deposit_Report_item(String month, String days, String interest_Paid, String principal_Paid, String outsanding_Principal) {
        this.month = month;
        this.days = days;
        Interest_Paid = interest_Paid;
        Principal_Paid = principal_Paid;
        Outsanding_Principal = outsanding_Principal;
    }


    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getInterest_Paid() {
        return Interest_Paid;
    }

    public void setInterest_Paid(String interest_Paid) {
        Interest_Paid = interest_Paid;
    }

    public String getPrincipal_Paid() {
        return Principal_Paid;
    }

    public void setPrincipal_Paid(String principal_Paid) {
        Principal_Paid = principal_Paid;
    }

    public String getOutsanding_Principal() {
        return Outsanding_Principal;
    }

    public void setOutsanding_Principal(String outsanding_Principal) {
        Outsanding_Principal = outsanding_Principal;
    }
}
