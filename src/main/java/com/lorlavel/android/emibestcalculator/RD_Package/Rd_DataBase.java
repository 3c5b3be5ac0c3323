/*
 * Stores saved RD calculation records in one SQLite table and returns them as Rd_Db_Contact
 * objects. SQLiteOpenHelper creates the table on first open and drops and recreates it when
 * DATABASE_VERSION rises, so an upgrade loses every stored row. Callers insert with addContact,
 * list newest first with getAllContacts, look one row up by id with getContact and remove it with
 * deleteContact, as the history screen does. The other helpers delete the lowest-id row, delete id
 * 1, renumber ids 2 to 10 down by one, or clear the table. Each method opens its connection
 * through the helper, and several close it afterward.
 */
package com.lorlavel.android.emibestcalculator.RD_Package;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class Rd_DataBase extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 4;

    // Database Name
    private static final String DATABASE_NAME = "Rd_contactsManager";

    // Contacts table name
    private static final String TABLE_CONTACTS = "Rd_contacts";

    // Contacts Table Columns names
    private static final String KEY_ID = "RD_id";
    /**
     * Every column except the id is stored and read back as a string; the Rd_Db_Contact getters
     * supply the values unchanged.
     */
    private static final String KEY_PRINCIPAL = "RD_principal";
    private static final String KEY_INSTALLMENT_TYPE = "RD_installment_type";
    private static final String KEY_INTEREST = "RD_interest";
    private static final String KEY_TENURE = "RD_tenure";
    private static final String KEY_TYPEOFINTEREST = "RD_typeofInterest";
    private static final String KEY_COMBY = "RD_compoundBy";
    private static final String KEY_DATE = "RD_date";


    /**
     * Passing DATABASE_VERSION makes the helper call onCreate for a new file and onUpgrade when
     * the stored version is lower; the file is opened only on the first getReadableDatabase or
     * getWritableDatabase call.
     */
    public Rd_DataBase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // INTEGER PRIMARY KEY makes RD_id an alias of the SQLite rowid, so an insert without an id
        // gets the next number. Columns declared STRING take SQLite's numeric affinity and TEXT
        // columns take text affinity, but every column is read back with getString.
        String CREATE_CONTACTS_TABLE = "CREATE TABLE IF  NOT EXISTS " + TABLE_CONTACTS + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_PRINCIPAL + " TEXT,"
                + KEY_INSTALLMENT_TYPE + " STRING," + KEY_INTEREST + " TEXT,"
                + KEY_TENURE + " TEXT," + KEY_TYPEOFINTEREST + " STRING,"
                + KEY_COMBY + " STRING," + KEY_DATE + " STRING" + ")";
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
     void addContact(Rd_Db_Contact contact) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // RD_id is not put, so SQLite assigns it and any Rd_id already set on the contact is
        // ignored.
        values.put(KEY_PRINCIPAL, contact.getRd_Principal_Amount());
        values.put(KEY_INSTALLMENT_TYPE, contact.getRd_Installment_Type());
        values.put(KEY_INTEREST, contact.getRd_Interest());
        values.put(KEY_TENURE, contact.getRd_Tenure());
        values.put(KEY_TYPEOFINTEREST, contact.getRd_TypeofInterest());
        values.put(KEY_COMBY, contact.getRd_CompoundBy());
        values.put(KEY_DATE, contact.getRd_Date());
        // Inserting Row
        db.insert(TABLE_CONTACTS, null, values);
        // Closing database connection
        db.close();
    }

    // Getting single contact
     Rd_Db_Contact getContact(int id) {
        SQLiteDatabase db = this.getReadableDatabase();

        // Selects all eight columns in table order, so cursor positions 0 to 7 below are id,
        // principal, installment type, interest, tenure, interest type, compound-by and date.
        Cursor cursor = db.query(TABLE_CONTACTS, new String[]{KEY_ID,
                        KEY_PRINCIPAL, KEY_INSTALLMENT_TYPE, KEY_INTEREST, KEY_TENURE, KEY_TYPEOFINTEREST, KEY_COMBY, KEY_DATE}, KEY_ID + "=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        // When no row has this id, moveToFirst returns false and the getString calls throw, so the
        // id must exist, for example one taken from getAllContacts.
        Rd_Db_Contact contact = new Rd_Db_Contact(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7));
        cursor.close();
        // return contact
        return contact;
    }

    // Getting All Contacts
    public List<Rd_Db_Contact> getAllContacts() {
        List<Rd_Db_Contact> contactList = new ArrayList<Rd_Db_Contact>();
        // Select All Query

        String selectQuery = "SELECT  * FROM " + TABLE_CONTACTS + " ORDER BY " + KEY_ID + " DESC ";

        SQLiteDatabase db = this.getWritableDatabase();
        // Descending ids put the most recently inserted row first; rows with ids 1, 2 and 3 come
        // back as 3, 2, 1.
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // The loop runs only after moveToFirst succeeded, so an empty table returns an empty
            // list without reading any row.
            do {
                Rd_Db_Contact contact = new Rd_Db_Contact();
                // The id column is read as text and parsed back to an int.
                contact.setRd_id(Integer.parseInt(cursor.getString(0)));
                contact.setRd_Principal_Amount(cursor.getString(1));
                contact.setRd_Installment_Type(cursor.getString(2));
                contact.setRd_Interest(cursor.getString(3));
                contact.setRd_Tenure(cursor.getString(4));
                contact.setRd_TypeofInterest(cursor.getString(5));
                contact.setRd_CompoundBy(cursor.getString(6));
                contact.setRd_Date(cursor.getString(7));
                // Adding contact to list
                contactList.add(contact);
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return contact list
        return contactList;
    }

    // Updating single contact
    public int updateContact(Rd_Db_Contact contact) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Only id, principal, interest and interest type are written; installment type, tenure,
        // compound-by and date keep their stored values. The result is the number of rows changed,
        // 0 when no row has that id.
        values.put(KEY_ID, contact.getRd_id());
        values.put(KEY_PRINCIPAL, contact.getRd_Principal_Amount());
        values.put(KEY_INTEREST, contact.getRd_Interest());
        values.put(KEY_TYPEOFINTEREST, contact.getRd_TypeofInterest());

        // updating row
        return db.update(TABLE_CONTACTS, values, KEY_ID + " = ?",
                new String[]{String.valueOf(contact.getRd_id())});
    }

    // Deleting single contact
    public void deleteContact(Rd_Db_Contact contact) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Only the contact's id selects the row; its other fields play no part.
        db.delete(TABLE_CONTACTS, KEY_ID + " = ?",
                new String[]{String.valueOf(contact.getRd_id())});
        db.close();
    }


    // Getting contacts Count
    public int getContactsCount() {

        // The count comes from loading every row and taking the cursor's size.
        String countQuery = "SELECT  * FROM " + TABLE_CONTACTS;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();

        // return count
        return count;
    }

    public void removeSingleContactById() {
        SQLiteDatabase db = this.getWritableDatabase();

        try {
            // Removes only the row whose id is 1; the quoted '1' still matches because the id
            // column has integer affinity, and nothing changes when that row is absent.
            db.execSQL("DELETE FROM " + TABLE_CONTACTS + " WHERE " + KEY_ID + "= '1'");
            db.close();

        } catch (Exception e) {
            // Errors only go to standard output, and db.close is skipped on this path.
            System.out.print("Error.................:" + e);

        }
    }

    public void removeSingleContact() {

        SQLiteDatabase db = this.getWritableDatabase();

        try {

            // The subquery picks the smallest id, the oldest row while ids are assigned on insert;
            // on an empty table nothing is deleted.
            db.execSQL("DELETE FROM " + TABLE_CONTACTS + " WHERE " + KEY_ID + "= (SELECT MIN(" + KEY_ID + ") FROM " + TABLE_CONTACTS + ")");
            db.close();

        } catch (Exception e) {
            System.out.print("Error.................:" + e);

        }

    }


    public void updateDecreseRow() {

        try {

            SQLiteDatabase db = this.getWritableDatabase();
            // Statements run in ascending order so each target id was just freed by the step
            // before: with id 1 deleted and ids 2 to 10 present, 2 becomes 1, then 3 becomes 2, up
            // to 10 becoming 9. Ids above 10 are untouched. If a row still holds a target id, the
            // primary key rejects the update and the catch ends the sequence, so the later
            // statements do not run.
            db.execSQL("UPDATE " + TABLE_CONTACTS + " SET " + KEY_ID + " = 1 WHERE " + KEY_ID + " = 2");
            db.execSQL("UPDATE " + TABLE_CONTACTS + " SET " + KEY_ID + " = 2 WHERE " + KEY_ID + " = 3");
            db.execSQL("UPDATE " + TABLE_CONTACTS + " SET " + KEY_ID + " = 3 WHERE " + KEY_ID + " = 4");
            db.execSQL("UPDATE " + TABLE_CONTACTS + " SET " + KEY_ID + " = 4 WHERE " + KEY_ID + " = 5");
            db.execSQL("UPDATE " + TABLE_CONTACTS + " SET " + KEY_ID + " = 5 WHERE " + KEY_ID + " = 6");
            db.execSQL("UPDATE " + TABLE_CONTACTS + " SET " + KEY_ID + " = 6 WHERE " + KEY_ID + " = 7");
            db.execSQL("UPDATE " + TABLE_CONTACTS + " SET " + KEY_ID + " = 7 WHERE " + KEY_ID + " = 8");
            db.execSQL("UPDATE " + TABLE_CONTACTS + " SET " + KEY_ID + " = 8 WHERE " + KEY_ID + " = 9");
            db.execSQL("UPDATE " + TABLE_CONTACTS + " SET " + KEY_ID + " = 9 WHERE " + KEY_ID + " = 10");
            db.close();


        } catch (Exception e) {
            System.out.print("error.........................:" + e);
        }
    }

    public void deleteAllRdHistory() {

        // Clears every row with one DELETE; the connection is closed on success and on an
        // Exception, and on any other Throwable it is closed before the error is rethrown.
        SQLiteDatabase db = getReadableDatabase();
        if (db != null) {

            try {
                db.execSQL("DELETE FROM " + TABLE_CONTACTS);

            } catch (Exception e) {
                db.close();
                return;
            } catch (Throwable e) {
                db.close();
                throw e;
            }
        }
        if (db == null) {
            return;
        }
        db.close();
    }

}
