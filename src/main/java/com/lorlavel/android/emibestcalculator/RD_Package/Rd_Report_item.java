/*
 * Holds one schedule row as six ready-to-show strings: month number, instalment type, instalment
 * amount, total paid, interest, and total with interest. The activity fills them with formatted
 * numbers or empty strings, and the adapter reads them through the getters. Nothing here parses or
 * checks the values.
 */
package com.lorlavel.android.emibestcalculator.RD_Package;

public class Rd_Report_item {
    String S_no, Type, Instalment_amount, Total_Principal_Amount, Interest_Amount, Matured_Amount;

    /**
     * Stores the arguments in the column order the adapter reads them, so callers must pass them
     * in that same order.
     */
    public Rd_Report_item(String S_no, String Type, String Instalment_amount,
                       String Total_Principal_Amount, String Interest_Amount, String Matured_Amount ) {
        this.S_no = S_no;
        this.Type = Type;
        this.Instalment_amount = Instalment_amount;
        this.Total_Principal_Amount = Total_Principal_Amount;
        this.Interest_Amount = Interest_Amount;
        this.Matured_Amount = Matured_Amount;

    }

    public String getS_no() {
        return S_no;
    }

    public void setS_no(String s_no) {
        S_no = s_no;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getInstalment_amount() {
        return Instalment_amount;
    }

    public void setInstalment_amount(String instalment_amount) {
        Instalment_amount = instalment_amount;
    }

    public String getTotal_Principal_Amount() {
        return Total_Principal_Amount;
    }

    public void setTotal_Principal_Amount(String total_Principal_Amount) {
        Total_Principal_Amount = total_Principal_Amount;
    }

    public String getInterest_Amount() {
        return Interest_Amount;
    }

    public void setInterest_Amount(String interest_Amount) {
        Interest_Amount = interest_Amount;
    }

    public String getMatured_Amount() {
        return Matured_Amount;
    }

    public void setMatured_Amount(String matured_Amount) {
        Matured_Amount = matured_Amount;
    }

}
