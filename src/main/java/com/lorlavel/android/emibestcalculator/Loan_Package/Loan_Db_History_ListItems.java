package com.lorlavel.android.emibestcalculator.Loan_Package;

/*

  One row of the loan history list shown in Loan_Db_History_Activity.
 */

public class Loan_Db_History_ListItems {

    /**
     * Database row id; the history screen uses it to fetch and delete the stored record.
     */
    int id;
    String Find;
    String Principal;
    String Interest;
    String Tenure;
    String Emi;
    String TypeofInterest;
    String DateTime;

    /**
     * Parameter names do not match the fields. Values are stored by position: item to Find,
     * location to Principal, date to Interest, item1 to Tenure, location1 to Emi, date1 to
     * TypeofInterest, date2 to DateTime.
     */
    public Loan_Db_History_ListItems(int id, String item, String location, String date, String item1, String location1, String date1, String date2) {
        this.id = id;
        this.Find = item;
        this.Principal = location;
        this.Interest = date;
        this.Tenure = item1;
        this.Emi = location1;
        this.TypeofInterest = date1;
        this.DateTime = date2;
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
