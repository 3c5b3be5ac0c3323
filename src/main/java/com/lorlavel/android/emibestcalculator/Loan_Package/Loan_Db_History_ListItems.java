/*
 * Holds one saved loan calculation as strings, plus its database id, copied from a Loan_Db_Contact
 * in Loan_Db_History_Activity. The history adapter displays principal, interest with its type,
 * tenure, EMI and date. It uses the id to fetch the full record again for deleting or for building
 * a report.
 */
package com.lorlavel.android.emibestcalculator.Loan_Package;

/*

  One row of the loan history list shown in Loan_Db_History_Activity.
 */

public class Loan_Db_History_ListItems {

    /**
     * Key of the stored record; getContact looks the record up by it before deleting or reporting.
     */
    int id;
    /**
     * Copied from the record but not shown in the list row.
     */
    String Find;
    String Principal;
    String Interest;
    String Tenure;
    String Emi;
    String TypeofInterest;
    String DateTime;

    public Loan_Db_History_ListItems(int id, String find, String principal, String interest, String tenure, String emi, String typeofInterest, String dateTime) {
        this.id = id;
        this.Find = find;
        this.Principal = principal;
        this.Interest = interest;
        this.Tenure = tenure;
        this.Emi = emi;
        this.TypeofInterest = typeofInterest;
        this.DateTime = dateTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFind() {
        return Find;
    }

    public void setFind(String find) {
        this.Find = find;
    }

    /**
     * Filled from the record's principal amount.
     */
    public String getPrincipal() {
        return Principal;
    }

    public void setPrincipal(String principal) {
        this.Principal = principal;
    }

    public String getInterest() {
        return Interest;
    }

    public void setInterest(String interest) {
        this.Interest = interest;
    }

    public String getTenure() {
        return Tenure;
    }

    public void setTenure(String tenure) {
        this.Tenure = tenure;
    }

    public String getEmi() {
        return Emi;
    }

    public void setEmi(String emi) {
        this.Emi = emi;
    }

    public String getTypeofInterest() {
        return TypeofInterest;
    }

    public void setTypeofInterest(String type) {
        this.TypeofInterest = type;
    }

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String DateTime) {
        this.DateTime = DateTime;
    }
}
