/*
 * Stores deposit calculation history in one SQLite table, keeping every value except the id as
 * text. addContact inserts a row and getAllContacts returns rows newest id first. getContact,
 * updateContact and deleteContact work on a single row by id. The remove and renumber helpers
 * delete the oldest or first row and shift ids down. Several methods close the helper's shared
 * database handle after use, and the next getReadable/getWritableDatabase call reopens it. Raising
 * the version wipes the history, because onUpgrade drops the table.
 */
package com.lorlavel.android.emibestcalculator.Deposit_package;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class Deposit_DataBase extends SQLiteOpenHelper {


    /**
     * Raising this number makes onUpgrade run on existing installs, which deletes every saved row.
     */
    private static final int DATABASE_VERSION = 4;



    //database name.......

    private static final String DATABASE_NAME = "deposit_contactsManager";


    //contact table name........

    private static final String TABLE_CONTACTS = "deposit_contacts";




    // Contacts Table Columns names.............................................

    private static final String KEY_ID = "D_id";

    private static final String KEY_PRINCIPAL = "D_principal";

    private static final String KEY_INTEREST = "D_interest";

    private static final String KEY_TENURE = "D_tenure";

    private  static final String KEY_TENURE_DAYS="D_tenure_days";

    private static final String KEY_TYPEOFINTEREST = "D_typeofInterest";

    private static final String KEY_COMBY = "D_compoundBy";

    private static final String KEY_DATE = "D_Date";

    public Deposit_DataBase(Context context) {

        super(context, DATABASE_NAME,null, DATABASE_VERSION);

    }


    @Override

    public void onCreate(SQLiteDatabase db) {

        // D_id is INTEGER PRIMARY KEY, so SQLite fills it in when an insert leaves it out. Columns
        // declared STRING get NUMERIC affinity under SQLite's rules, so numeric-looking text may
        // be stored as a number, but getString still returns it as text.
        String CREATE_CONTACTS_TABLE = "CREATE TABLE IF  NOT EXISTS " + TABLE_CONTACTS + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_PRINCIPAL+ " TEXT,"
                + KEY_INTEREST + " TEXT,"
                + KEY_TENURE + " TEXT,"+KEY_TENURE_DAYS + " TEXT,"
                + KEY_TYPEOFINTEREST + " STRING," +
                KEY_COMBY + " STRING,"+
                KEY_DATE + " STRING)";

        db.execSQL(CREATE_CONTACTS_TABLE);

    }

    // Upgrading database


    @Override

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {

        // Drops the table and recreates it empty. Upgrading does not migrate any stored history.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACTS);

        onCreate(db);

    }


    /**
     * The id is not put into the values, so the database assigns it, normally one more than the
     * current largest id. Rows inserted later therefore sort first in getAllContacts.
     */
    void addContact(Deposit_Db_Contact contact) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values1 = new ContentValues();

        values1.put(KEY_PRINCIPAL, contact.getD_Principal_Amount());
        values1.put(KEY_INTEREST, contact.getD_Interest());
        values1.put(KEY_TENURE, contact.getD_Tenure());
        values1.put(KEY_TENURE_DAYS,contact.getD_Tenure_Days());
        values1.put(KEY_TYPEOFINTEREST,contact.getD_TypeofInterest());
        values1.put(KEY_COMBY,contact.getD_CompoundBy());
        values1.put(KEY_DATE,contact.getD_DateTime());

        db.insert(TABLE_CONTACTS, null, values1);
        db.close(); // Closing database connection

    }


    // Getting single contact.........................................\.........................

    Deposit_Db_Contact getContact(int id) {


        SQLiteDatabase db = this.getReadableDatabase();



        // The id is passed as a bound argument for "?". The projection order fixes the column
        // indexes 0 to 7 read below.
        Cursor cursor = db.query(TABLE_CONTACTS, new String[]{KEY_ID, KEY_PRINCIPAL,
                        KEY_INTEREST,KEY_TENURE,KEY_TENURE_DAYS,KEY_TYPEOFINTEREST,KEY_COMBY,KEY_DATE}, KEY_ID + "=?",
                new String[]{String.valueOf(id)}, null, null, null, null);

        // When no row has this id, moveToFirst leaves the cursor before any row, and the getString
        // calls below throw. The history screen's click handlers catch that exception.
        if (cursor != null)

            cursor.moveToFirst();


        // The id comes back as text and is parsed to int. The other seven columns go in the order
        // the full Deposit_Db_Contact constructor expects.
        Deposit_Db_Contact contact1 = new Deposit_Db_Contact(Integer.parseInt(cursor.getString(0)),

                cursor.getString(1),

                cursor.getString(2),
                cursor.getString(3),
                cursor.getString(4),
                cursor.getString(5),
                cursor.getString(6),
                cursor.getString(7));


        cursor.close();
// return contact

        return contact1;

    }



    // Getting All Contacts......................................../.........................

    public List<Deposit_Db_Contact> getAllContacts() {

        // If the table is empty, moveToFirst fails, and this empty list is returned.
        List<Deposit_Db_Contact> contactList = new ArrayList<Deposit_Db_Contact>();

// Select All Query


        String selectQuery = "SELECT * FROM " + TABLE_CONTACTS +" ORDER BY "+KEY_ID+" DESC ";



        SQLiteDatabase db = this.getWritableDatabase();

        // SELECT * follows the column order of the CREATE statement, which the indexes 0 to 7
        // below depend on. DESC puts the highest, newest id first.
        Cursor cursor = db.rawQuery(selectQuery, null);

// looping through all rows and adding to list



        if (cursor.moveToFirst()) {


            // A do-while is used because moveToFirst has already placed the cursor on the first
            // row.
            do {


                Deposit_Db_Contact contact = new Deposit_Db_Contact();

                contact.setD_id(Integer.parseInt(cursor.getString(0)));
                contact.setD_Principal_Amount(cursor.getString(1));
                contact.setD_Interest(cursor.getString(2));
                contact.setD_Tenure(cursor.getString(3));
                contact.setD_Tenure_Days(cursor.getString(4));
                contact.setD_TypeofInterest(cursor.getString(5));
                contact.setD_CompoundBy(cursor.getString(6));
                contact.setD_DateTime(cursor.getString(7));





                contactList.add(contact);


            } while (cursor.moveToNext());

        }





        cursor.close();
// return contact list

        return contactList;

    }

//............................................................


    // updating single contact........................./......

    public int updateContact(Deposit_Db_Contact contact) {

        // Only the id, principal, interest and interest type are written. Tenure, tenure days,
        // compound-by and date keep their stored values. The method returns the number of rows
        // changed, which is 0 if no row has the id.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values1 = new ContentValues();

        values1.put(KEY_ID, contact.getD_id());


        values1.put(KEY_PRINCIPAL, contact.getD_Principal_Amount());

        values1.put(KEY_INTEREST, contact.getD_Interest());


        values1.put(KEY_TYPEOFINTEREST, contact.getD_TypeofInterest());



// updating row



        return db.update(TABLE_CONTACTS, values1, KEY_ID + " = ?", new String[]{ String.valueOf(contact.getD_id())});

    }


    // Deleting single contact.....................................................


    public void deleteContact(Deposit_Db_Contact contact) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Matches by id only. If no row has that id, nothing is deleted.
        db.delete(TABLE_CONTACTS, KEY_ID + " = ?",
                new String[]{String.valueOf(contact.getD_id())});
        db.close();
    }




    // Getting contacts CoUnt......................................................................


    public int getContactsCount() {
        // The count comes from loading every row into a cursor and reading getCount.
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

            // Deletes only the row whose id is 1, if there is one. Other rows keep their ids.
            db.execSQL("DELETE FROM " + TABLE_CONTACTS +" WHERE " + KEY_ID+ "= '1'");
            db.close();
        } catch (Exception ex) {
            System.out.print("Error.................:" + ex);
        }

    }


    public void removeSingleContact()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        try {

            // Deletes the row with the smallest id, which is the oldest insertion. For example,
            // with ids 3, 5 and 9 stored, row 3 is removed.
            db.execSQL("DELETE FROM " + TABLE_CONTACTS +" WHERE " + KEY_ID+ "= (SELECT MIN("+KEY_ID+") FROM " + TABLE_CONTACTS+")");
            db.close();
        } catch (Exception ex) {
            System.out.print("Error.................:" + ex);
        }

    }


    /**
     * Shifts ids 2 to 10 down by one, in ascending order. For example, ids 2, 3, 4 become 1, 2, 3.
     * Going up is what frees each id before the next row takes it. If id 1 still exists, the first
     * UPDATE violates the primary key, and the exception skips all remaining steps. Ids above 10
     * are never moved.
     */
    public void updateDecreseRow() {
        try {

            SQLiteDatabase db = this.getWritableDatabase();

            db.execSQL("UPDATE " + TABLE_CONTACTS +" SET " + KEY_ID + " = 1 WHERE " + KEY_ID + " = 2");

            db.execSQL("UPDATE " + TABLE_CONTACTS +" SET " + KEY_ID + " = 2 WHERE " + KEY_ID + " = 3");

            db.execSQL("UPDATE " + TABLE_CONTACTS +" SET " + KEY_ID + " = 3 WHERE " + KEY_ID + " = 4");

            db.execSQL("UPDATE " + TABLE_CONTACTS +" SET " + KEY_ID + " = 4 WHERE " + KEY_ID + " = 5");

            db.execSQL("UPDATE " + TABLE_CONTACTS +" SET " + KEY_ID + " = 5 WHERE " + KEY_ID + " = 6");

            db.execSQL("UPDATE " + TABLE_CONTACTS +" SET " + KEY_ID + " = 6 WHERE " + KEY_ID + " = 7");

            db.execSQL("UPDATE " + TABLE_CONTACTS +" SET " + KEY_ID + " = 7 WHERE " + KEY_ID + " = 8");

            db.execSQL("UPDATE " + TABLE_CONTACTS +" SET " + KEY_ID + " = 8 WHERE " + KEY_ID + " = 9");

            db.execSQL("UPDATE " + TABLE_CONTACTS +" SET " + KEY_ID + " = 9 WHERE " + KEY_ID + " = 10");


            db.close();

        }catch (Exception er)
        {

            System.out.print("error.........................:" + er);
        }

    }

    public void deleteAllDepositHistory()
    {
        // getReadableDatabase normally returns the same writable handle, so the DELETE can run on
        // it. The finally block closes the handle whether or not the delete fails.
        SQLiteDatabase sql1=this.getReadableDatabase();
        try {
            if (sql1!=null)
            {
                String delete_all_history="DELETE FROM "+ TABLE_CONTACTS;
                sql1.execSQL(delete_all_history);

            }
        }catch (Exception ex)
        {
            // failure is ignored; the database is still closed below
        }
        finally {

            if (sql1!=null)
                sql1.close();
        }

    }

}
