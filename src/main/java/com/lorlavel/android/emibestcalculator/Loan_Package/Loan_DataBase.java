/*
 * Stores loan calculation history in a single SQLite table, loan_contacts2, through
 * SQLiteOpenHelper. Each row holds an integer _id plus seven text values copied from a
 * Loan_Db_Contact. The read methods rebuild contacts by column position, so the column order in
 * onCreate must match the cursor indexes they use. Several helpers manage row ids directly:
 * deleting id 1 or the lowest id, and shifting ids 2 to 10 down by one.
 */
package com.lorlavel.android.emibestcalculator.Loan_Package;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class Loan_DataBase extends SQLiteOpenHelper {

    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 4;

    // Database Name
    private static final String DATABASE_NAME = "loan_contactsManager2";

    // Contacts table name
    private static final String TABLE_CONTACTS = "loan_contacts2";

    // Contacts Table Columns names
    private static final String KEY_ID = "_id";
    private static final String KEY_FIND = "Find";
    private static final String KEY_PRINCIPAL = "principal";
    private static final String KEY_INTEREST = "interest";
    private static final String KEY_TENURE = "tenure";
    private static final String KEY_EMI = "emi";
    private static final String KEY_TYPEOFINTEREST = "typeofInterest";
    private static final String KEY_DATETIME = "datetime";

    /**
     * Raising DATABASE_VERSION makes onUpgrade drop the table, which erases all saved history.
     */
    public Loan_DataBase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // An INTEGER PRIMARY KEY column aliases SQLite's rowid, so an insert that omits _id
        // normally gets one above the largest id in use. The column order here fixes the cursor
        // indexes 0 to 7 read by getContact and getAllContacts.
        String CREATE_CONTACTS_TABLE = "CREATE TABLE IF  NOT EXISTS " + TABLE_CONTACTS + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_FIND + " STRING," + KEY_PRINCIPAL+ " TEXT,"
                + KEY_INTEREST + " TEXT," + KEY_TENURE+ " TEXT,"+ KEY_EMI+ " TEXT,"+ KEY_TYPEOFINTEREST + " STRING,"+ KEY_DATETIME + " STRING )";
        db.execSQL(CREATE_CONTACTS_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACTS);

        // Create tables again
        onCreate(db);
    }

    /**
     * All CRUD(Create, Read, Update, Delete) Operations
     */

    // Adding new contact
    void addContact(Loan_Db_Contact contact) {
        // No _id is put, so SQLite assigns it; the contact's own id field plays no part in an
        // insert.
        SQLiteDatabase db = this.getWritableDatabase();

          ContentValues values = new ContentValues();
          values.put(KEY_FIND, contact.getFind());
          values.put(KEY_PRINCIPAL, contact.getPrincipal_Amount());
          values.put(KEY_INTEREST	, contact.getInterest());
          values.put(KEY_TENURE, contact.getTenure());
          values.put(KEY_EMI, contact.getEmi());
          values.put(KEY_TYPEOFINTEREST, contact.getTypeofInterest());
          values.put(KEY_DATETIME, contact.getDateTime());


        // Inserting Row
        db.insert(TABLE_CONTACTS, null, values);
        db.close(); // Closing database connection
    }

    // Getting single contact
    Loan_Db_Contact getContact(int id) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(TABLE_CONTACTS, new String[] { KEY_ID,
                        KEY_FIND, KEY_PRINCIPAL,KEY_INTEREST ,KEY_TENURE,KEY_EMI ,KEY_TYPEOFINTEREST,KEY_DATETIME}, KEY_ID + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        // If no row has this id, moveToFirst finds nothing and getString throws, so callers must
        // pass an id that exists.
        Loan_Db_Contact contact = new Loan_Db_Contact(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7));
        cursor.close();
        // return contact
        return contact;
    }

    // Getting All Contacts
    public List<Loan_Db_Contact> getAllContacts() {
        List<Loan_Db_Contact> contactList = new ArrayList<Loan_Db_Contact>();
        // Select All Query
        String selectQuery = "SELECT DISTINCT * FROM " + TABLE_CONTACTS +" ORDER BY _id" + " DESC " ;

        // The newest rows (highest _id) come first. Because _id is unique, DISTINCT keeps every
        // row. The column order of SELECT * follows the table definition, which the indexes below
        // depend on.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Loan_Db_Contact contact = new Loan_Db_Contact();
                // _id is read as text and parsed back to an int.
                contact.setId(Integer.parseInt(cursor.getString(0)));
                contact.setFind(cursor.getString(1));
                contact.setPrincipal_Amount(cursor.getString(2));
                contact.setInterest(cursor.getString(3));
                contact.setTenure(cursor.getString(4));
                contact.setEmi(cursor.getString(5));
                contact.setTypeofInterest(cursor.getString(6));
                contact.setDateTime(cursor.getString(7));

                // Adding contact to list
                contactList.add(contact);
            } while (cursor.moveToNext());
        }

        // When the table has no rows, moveToFirst is false and an empty list is returned.
        cursor.close();
        // return contact list
        return contactList;
    }

    // Updating single contact
    public int updateContact(Loan_Db_Contact contact) {
        // Locates the row by the contact's id and writes that same id back into _id. Returns the
        // number of rows changed, which is 0 when no row has that id.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_ID, contact.getId());
        values.put(KEY_FIND, contact.getFind());
        values.put(KEY_PRINCIPAL, contact.getPrincipal_Amount());
        values.put(KEY_INTEREST, contact.getInterest());
        values.put(KEY_TENURE, contact.getTenure());
        values.put(KEY_EMI, contact.getEmi());
        values.put(KEY_TYPEOFINTEREST, contact.getTypeofInterest());
        values.put(KEY_DATETIME, contact.getDateTime());

        // updating row
        return db.update(TABLE_CONTACTS, values, KEY_ID+" = ?", new String[] { String.valueOf(contact.getId()) });
    }

    // Deleting single contact
    public void deleteContact(Loan_Db_Contact contact) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes the row whose _id equals the contact's id; nothing happens if that id is absent.
        db.delete(TABLE_CONTACTS, KEY_ID + " = ?", new String[] { String.valueOf(contact.getId()) });
        db.close();
    }


    // Getting contacts Count
    public int getContactsCount() {
        String countQuery = "SELECT  * FROM " + TABLE_CONTACTS;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        // The count comes from loading every row, so the cost grows with the table.
        int count = cursor.getCount();
        cursor.close();

        // return count
        return count;
    }
    /**
     * Deletes the row whose _id is 1, if there is one. SQLite converts the quoted '1' to the
     * integer 1 before comparing it with the INTEGER key. Errors are printed to standard output.
     */
    public void removeSingleContactById() {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.execSQL("DELETE FROM loan_contacts2 WHERE _id= '1'");
            db.close();
        } catch (Exception e) {
            System.out.print("Error.................:" + e);
        }
    }
    /**
     * Runs the same statement as removeSingleContactById, deleting the row whose _id is 1.
     */
    public void RemoveDuplicateValue() {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
           db.execSQL("DELETE FROM loan_contacts2 WHERE _id= '1'");
            db.close();
        } catch (Exception e) {
            System.out.print("Error.................:" + e);
        }
    }


    /**
     * Deletes the oldest row, the one with the smallest _id; on an empty table it does nothing.
     */
    public void removeSingleContact() {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.execSQL("DELETE FROM loan_contacts2 WHERE _id= (SELECT MIN(_id) FROM loan_contacts2)");

            db.close();
        } catch (Exception e) {
            System.out.print("Error.................:" + e);
        }
    }



    /**
     * Shifts ids 2 to 10 down by one, in ascending order so each target id has just been vacated:
     * once row 1 is gone, rows 2 to 10 become 1 to 9. Rows above 10 keep their ids. If ids 1 and 2
     * both exist, the first UPDATE breaks the primary-key constraint, and the catch skips the
     * remaining statements.
     */
    public void updateDecreseRow() {
        try{
            SQLiteDatabase db = this.getWritableDatabase();

            db.execSQL("UPDATE loan_contacts2 SET _id = 1 WHERE _id = 2");
            db.execSQL("UPDATE loan_contacts2 SET _id = 2 WHERE _id = 3");
            db.execSQL("UPDATE loan_contacts2 SET _id = 3 WHERE _id = 4");
            db.execSQL("UPDATE loan_contacts2 SET _id = 4 WHERE _id = 5");
            db.execSQL("UPDATE loan_contacts2 SET _id = 5 WHERE _id = 6");
            db.execSQL("UPDATE loan_contacts2 SET _id = 6 WHERE _id = 7");
            db.execSQL("UPDATE loan_contacts2 SET _id = 7 WHERE _id = 8");
            db.execSQL("UPDATE loan_contacts2 SET _id = 8 WHERE _id = 9");
            db.execSQL("UPDATE loan_contacts2 SET _id = 9 WHERE _id = 10");

            db.close();

        } catch (Exception e) {
            System.out.print("error.........................:"+e);
        }
    }

    /**
     * Empties the table but keeps its schema. Since _id has no AUTOINCREMENT, the next insert into
     * the empty table gets _id 1 again.
     */
    public void deleteAllLoanHistory(){
        /**For Deleting All History Data from database*/

        SQLiteDatabase db = this.getReadableDatabase();
        try {
            db.execSQL("DELETE FROM loan_contacts2");
        } catch (Exception e){
            // Errors are ignored; the database is closed below
        } finally {
            if(db !=null){
                db.close();
            }
        }
    }
}
