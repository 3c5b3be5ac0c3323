/*
 * Holds one month of a repayment schedule as ready-to-display strings: month number, EMI,
 * interest, principal and remaining balance. Loan_ReportActivity creates each one already
 * formatted to two decimals, and Loan_ReportAdapter only reads them through the getters.
 */
package com.lorlavel.android.emibestcalculator.Loan_Package;

public class Loan_Report_Item {
    /**
     * Month number counted from 1, stored as text.
     */
    String month;
    String EMI_Amount;
    String Interest_Paid;
    String Principal_Paid;
    /**
     * Balance left after this month's principal share.
     */
    String Outsanding_Principal;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getEMI_Amount() {
        return EMI_Amount;
    }

    public void setEMI_Amount(String emi) {
        this.EMI_Amount = emi;
    }

    public String getInterest_Paid() {
        return Interest_Paid;
    }

    public void setInterest_Paid(String interest) {
        this.Interest_Paid = interest;
    }

    public String getPrincipal_Paid() {
        return Principal_Paid;
    }

    public void setPrincipal_Paid(String principal) {
        this.Principal_Paid = principal;
    }

    public String getOutsanding_Principal() {
        return Outsanding_Principal;
    }

    public void setOutsanding_Principal(String out) {
        this.Outsanding_Principal = out;
    }

    /**
     * Arguments are, in order: month, EMI, interest paid, principal paid and outstanding balance.
     */
    public Loan_Report_Item(String month, String emi, String interest, String principal, String out) {
        this.month = month;
        this.EMI_Amount = emi;
        this.Interest_Paid = interest;
        this.Principal_Paid = principal;
        this.Outsanding_Principal = out;
    }
}
