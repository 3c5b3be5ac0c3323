/*
 * Holds one row of the deposit history table: an int id plus seven text values. Deposit_DataBase
 * builds it with the full constructor in getContact, and through the setters in getAllContacts.
 * addContact reads its getters to insert a row, and the constructor without an id suits that case
 * because the database assigns the key. The id is the key that updateContact and deleteContact
 * match on.
 */
package com.lorlavel.android.emibestcalculator.Deposit_package;

public class Deposit_Db_Contact {

    // fields

    int D_id;

    /**
     * Principal, interest, tenure and the other values stay strings here and in the table. Nothing
     * in this class parses or checks them.
     */
    String D_Principal_Amount;

    String D_Interest;

    String D_Tenure;

    String D_Tenure_Days;

    String D_TypeofInterest;

    String D_CompoundBy;

    String D_DateTime;

    // Empty constructor

    public Deposit_Db_Contact() {
    }

    // constructor

    public Deposit_Db_Contact(int id, String Principal, String interest, String tenure,String tenuredays,String typeofInterest,String compoundby,String date) {

        // Argument order matches the column order that getContact reads: id, principal, interest,
        // tenure, tenure days, interest type, compound-by, date.
        this.D_id = id;

        this.D_Principal_Amount = Principal;

        this.D_Interest = interest;

        this.D_Tenure = tenure;

        this.D_Tenure_Days=tenuredays;

        this.D_TypeofInterest=typeofInterest;

        this.D_CompoundBy=compoundby;

        this.D_DateTime=date;

    }

    // constructor

    public Deposit_Db_Contact(String Principal, String interest, String tenure,String tenuredays,String TypeofInterest,String compoundby,String date) {

        // D_id keeps its default of 0. An object built this way suits addContact, which ignores
        // the id, but not update or delete, which match rows by id.
        this.D_Principal_Amount = Principal;

        this.D_Interest = interest;

        this.D_Tenure = tenure;

        this.D_Tenure_Days=tenuredays;

        this.D_TypeofInterest=TypeofInterest;

        this.D_CompoundBy=compoundby;

        this.D_DateTime= date;

    }

    // getting ID

    public int getD_id() {
        // This is the value updateContact and deleteContact bind into their "D_id = ?" clauses.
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

    public void setD_TypeofInterest(String typeofInterest) {
        this.D_TypeofInterest= typeofInterest;
    }

    // getting compoundby

    public String getD_CompoundBy() {
        return this.D_CompoundBy;
    }

    // setting CompoundBy

    public void setD_CompoundBy(String CompoundBy) {
        this.D_CompoundBy= CompoundBy;
    }

    // getting date

    public String getD_DateTime() {
        return this.D_DateTime;
    }

    // setting date

    public void setD_DateTime(String date) {
        this.D_DateTime= date;
    }
}
