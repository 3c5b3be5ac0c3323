/*
 * Carries one saved loan calculation between the screens and Loan_DataBase: an integer id plus
 * seven text fields that match the table columns in the same order. Amounts and dates are kept as
 * the strings stored, with no parsing. The constructor taking an id is for rows read back from the
 * database. The one without an id leaves it at 0, and addContact does not write the id, so the
 * database assigns the real one.
 */
package com.lorlavel.android.emibestcalculator.Loan_Package;

public class Loan_Db_Contact {

    /**
     * Matches the table's _id. updateContact and deleteContact locate the row by this value, so it
     * must come from a stored row before those calls.
     */
    int id;
    String Find;
    String Principal_Amount;
    String Interest;
    String Tenure;
    String Emi;
    String TypeofInterest;
    /**
     * Stored as whatever text the caller supplies; no date format is checked here.
     */
    String DateTime;

    // Empty constructor
    public Loan_Db_Contact() {

    }

    /**
     * The argument order follows the column order, which getContact relies on when it passes
     * cursor values 0 to 7 in sequence.
     */
    public Loan_Db_Contact(int id, String find, String principal_Amount, String interest,  String tenure,String emi,String typeofInterest ,String dateTime ) {
        this.id = id;
        Find = find;
        Principal_Amount = principal_Amount;
        Interest = interest;
        Tenure = tenure;
        Emi = emi;
        TypeofInterest = typeofInterest;
        DateTime = dateTime;

    }

    public Loan_Db_Contact(String find, String principal_Amount, String interest, String tenure,String emi,String typeofInterest ,String dateTime) {
        Find = find;
        Principal_Amount = principal_Amount;
        Interest = interest;
        Tenure = tenure;
        Emi = emi;
        TypeofInterest = typeofInterest;
        DateTime = dateTime;

    }

    // getting ID
    public int getId() {
        return this.id;
    }

    // setting id
    public void setId(int id) {
        this.id = id;
    }

    // Getting Find
    public String getFind(){
        return this.Find;
    }

    // setting Find
    public void setFind(String find){
        this.Find = find;
    }

    // Getting Principal_Amount
    public String getPrincipal_Amount(){
        return this.Principal_Amount;
    }

    // setting Principal_Amount
    public void setPrincipal_Amount(String Principal_Amount){
        this.Principal_Amount = Principal_Amount;
    }
    // Getting Interest
    public String getInterest(){
        return this.Interest;
    }

    // setting Interest
    public void setInterest(String Interest){
        this.Interest = Interest;
    }

    // Getting Tenure
    public String getTenure(){
        return this.Tenure;
    }

    // setting Tenure
    public void setTenure(String Tenure){
        this.Tenure = Tenure;
    }

    // Getting Emi
    public String getEmi(){
        return this.Emi;
    }

    // setting Emi
    public void setEmi(String emi){
        this.Emi = emi;
    }

    // Getting TypeofInterest
    public String getTypeofInterest(){
        return this.TypeofInterest;
    }

    // setting TypeofInterest
    public void setTypeofInterest(String TypeofInterest){
        this.TypeofInterest = TypeofInterest;
    }

    // Getting DateTime
    public String getDateTime(){
        return this.DateTime;
    }

    // setting DateTime
    public void setDateTime(String DateTime){
        this.DateTime = DateTime;
    }


}
