/*
 * Holds the values for one row of the deposit history list, with the same eight fields as
 * Deposit_Db_Contact. Deposit_Db_History_Activity builds one per stored contact in onCreate, and
 * its adapter reads the getters to fill each row. The adapter uses the id to look the row up again
 * in the database when it is deleted or opened as a report. The single constructor takes all eight
 * values.
 */
package com.lorlavel.android.emibestcalculator.Deposit_package;

public class Deposit_Db_History_ListItems
{


    // fields

    int D_id;

    String D_Principal_Amount;

    String D_Interest;

    String D_Tenure;

    String D_Tenure_Days;

    /**
     * Shown in parentheses after the interest rate in each row.
     */
    String D_TypeofInterest;

    /**
     * Not shown in the list row. The report screen gets the compound-by value re-read from the
     * database instead.
     */
    String D_CompoundBy;

    String D_DateTime;

    // constructor

    public Deposit_Db_History_ListItems(int id, String Principal, String interest, String tenure,String tenuredays,String typeofInterest,String compoundby,String date) {

        // Argument order matches the call in onCreate and the full Deposit_Db_Contact constructor:
        // id, principal, interest, tenure, tenure days, interest type, compound-by, date.
        this.D_id = id;

        this.D_Principal_Amount = Principal;

        this.D_Interest = interest;

        this.D_Tenure = tenure;

        this.D_Tenure_Days=tenuredays;

        this.D_TypeofInterest=typeofInterest;

        this.D_CompoundBy=compoundby;

        this.D_DateTime=date;

    }

    // getting ID

    public int getD_id() {
        // The adapter passes this id to Deposit_DataBase.getContact, both for delete and for
        // opening the report.
        return this.D_id;
    }

    // setting id

    public void setD_id(int id) {
        this.D_id = id;
    }

    // getting principal amount

    public String getD_Principal_Amount() {
        return this.D_Principal_Amount;
    }

    // setting principal amount

    public void setD_Principal_Amount(String Principal) {
        this.D_Principal_Amount = Principal;
    }

    // getting interest

    public String getD_Interest() {
        return this.D_Interest;
    }

    // setting interest

    public void setD_Interest(String interest) {
        this.D_Interest = interest;
    }


    // getting tenure

    public String getD_Tenure() {

        return this.D_Tenure;

    }

    // setting tenure

    public void setD_Tenure(String tenure) {
        this.D_Tenure= tenure;
    }
    // getting tenuredays

    public String getD_Tenure_Days() {
        return this.D_Tenure_Days;
    }

    // setting tenuredays

    public void setD_Tenure_Days(String tenuredays) {
        this.D_Tenure_Days= tenuredays;
    }

    // getting typeofinterest

    public String getD_TypeofInterest() {
        return this.D_TypeofInterest;
    }

    // setting typeofinterest

    public void setD_TypeofInterest(String typeofinterest) {
        this.D_TypeofInterest= typeofinterest;
    }

    // getting compoundby

    public String getD_CompoundBy() {
        return this.D_CompoundBy;
    }

    // setting compoundby

    public void setD_CompoundBy(String compoundBy) {
        this.D_CompoundBy= compoundBy;
    }


    // getting date

    public String getD_DateTime() {
        // Shown unchanged as the row's date text.
        return this.D_DateTime;
    }

    // setting date

    public void setD_DateTime(String date) {
        this.D_DateTime= date;
    }


}
