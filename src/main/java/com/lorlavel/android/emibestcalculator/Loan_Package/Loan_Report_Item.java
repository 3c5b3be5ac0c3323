package com.lorlavel.android.emibestcalculator.Loan_Package;

/**
 * One month of the repayment schedule. The amounts are already formatted with two decimals, and
 * the month is a plain integer string.
 */
public class Loan_Report_Item {
    String month;
    String EMI_Amount;
    String Interest_Paid;
    String Principal_Paid;
    String Outsanding_Principal;

    public String getMonth() {
        return month;
    }

    public void setMonth(String item) {
        this.month = item;
    }

    public String getEMI_Amount() {
        return EMI_Amount;
    }

    public void setEMI_Amount(String location) {
        this.EMI_Amount = location;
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
     * The parameter names do not match the fields.
     */
    public Loan_Report_Item(String item, String location, String interest, String principal, String out) {
        this.month = item;
        this.EMI_Amount = location;
        this.Interest_Paid = interest;
        this.Principal_Paid = principal;
        this.Outsanding_Principal = out;
    }
}
