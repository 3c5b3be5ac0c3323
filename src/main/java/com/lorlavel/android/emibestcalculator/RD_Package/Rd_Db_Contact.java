/*
 * Holds one stored calculation as the eight column values of Rd_DataBase: the id as an int and
 * every other value as the string stored in the table. Rd_DataBase builds instances from cursor
 * rows, using the eight-argument constructor in getContact and the no-argument constructor plus
 * setters in getAllContacts. It reads them back through the getters when inserting, updating or
 * deleting.
 */
package com.lorlavel.android.emibestcalculator.RD_Package;

import com.lorlavel.android.emibestcalculator.Deposit_package.Deposit_Db_Contact;

/**
 * Inherits from Deposit_Db_Contact but declares its own fields, and the Rd_ getters and setters
 * below touch only these fields.
 */
public class Rd_Db_Contact extends Deposit_Db_Contact {

    /**
     * Fields are package-private, so other classes in this package can also reach them directly;
     * Rd_id stays 0 until it is set.
     */
    int Rd_id;
    String Rd_Principal_Amount;
    String Rd_Installment_Type;
    String Rd_Interest;
    String Rd_Tenure;
    String Rd_TypeofInterest;
    String Rd_CompoundBy;
    String Rd_Date;

    // Empty constructor
    public Rd_Db_Contact() {

    }

    // constructor
    public Rd_Db_Contact(int id, String principal, String installmenttype, String interest, String tenure, String typeofinterest, String compoundby, String date) {
        // Argument order follows the table's column order, which matches cursor positions 0 to 7
        // in getContact.
        this.Rd_id = id;
        this.Rd_Principal_Amount = principal;
        this.Rd_Installment_Type = installmenttype;
        this.Rd_Interest = interest;
        this.Rd_Tenure = tenure;
        this.Rd_TypeofInterest = typeofinterest;
        this.Rd_CompoundBy = compoundby;
        this.Rd_Date = date;
    }

    // constructor
    public Rd_Db_Contact(String principal, String installmenttype, String interest, String tenure, String typeofinterest, String compoundby, String date) {
        // Leaves Rd_id at 0, which fits a row not yet inserted, because addContact never writes
        // the id and SQLite assigns one.
        this.Rd_Principal_Amount = principal;
        this.Rd_Installment_Type = installmenttype;
        this.Rd_Interest = interest;
        this.Rd_Tenure = tenure;
        this.Rd_TypeofInterest = typeofinterest;
        this.Rd_CompoundBy = compoundby;
        this.Rd_Date = date;
    }

    // getting ID
    public int getRd_id() {
        return this.Rd_id;
    }

    // setting id
    public void setRd_id(int id) {
        this.Rd_id = id;
    }

    // getting principal amount
    public String getRd_Principal_Amount() {
        return this.Rd_Principal_Amount;
    }

    // setting principal amount
    public void setRd_Principal_Amount(String principalamount) {
        this.Rd_Principal_Amount = principalamount;
    }


    // getting installment_type
    public String getRd_Installment_Type() {
        return this.Rd_Installment_Type;
    }

    // setting installment_type
    public void setRd_Installment_Type(String installmenttype) {
        this.Rd_Installment_Type = installmenttype;
    }


    // getting interest
    public String getRd_Interest() {
        return this.Rd_Interest;
    }

    // setting interest
    public void setRd_Interest(String interest) {
        this.Rd_Interest = interest;
    }

    //getting tenure
    public String getRd_Tenure() {
        return this.Rd_Tenure;
    }

    //setting tenure
    public void setRd_Tenure(String tenure) {
        this.Rd_Tenure = tenure;
    }

    //getting type of interest
    public String getRd_TypeofInterest() {
        return this.Rd_TypeofInterest;
    }

    //setting type of interest
    public void setRd_TypeofInterest(String typeofInterest) {
        this.Rd_TypeofInterest = typeofInterest;
    }

    //getting compoundby
    public String getRd_CompoundBy() {
        return this.Rd_CompoundBy;
    }

    //setting compoundby
    public void setRd_CompoundBy(String compoundBy) {
        this.Rd_CompoundBy = compoundBy;
    }

    //getting Deposit date
    public String getRd_Date() {
        return this.Rd_Date;
    }

    //setting date
    public void setRd_Date(String date) {
        this.Rd_Date = date;
    }

}
