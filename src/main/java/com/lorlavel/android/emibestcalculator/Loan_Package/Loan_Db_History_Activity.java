/*
 * Lists saved loan calculations from Loan_DataBase and lets the user open or delete each one.
 * onCreate reads every stored Loan_Db_Contact once, copies each into a Loan_Db_History_ListItems
 * row and gives the list to the inner ListAdapter. A row's delete icon removes the stored record
 * and restarts this activity, so the list is rebuilt from the database. Tapping the row body looks
 * the record up again by id and opens Loan_ReportActivity with its values as string extras, marked
 * with page "dbLoanHistory".
 */
package com.lorlavel.android.emibestcalculator.Loan_Package;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lorlavel.android.emibestcalculator.R;

import java.util.ArrayList;
import java.util.List;

public class Loan_Db_History_Activity extends AppCompatActivity {
    ListView simpleList;
    ListAdapter adapter;
    Loan_DataBase db;
    private Toolbar toolbar;
    private AdView mBannerAd;

    /**
     * The toolbar's up arrow acts like the back button; returning true marks the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {

        onBackPressed();
        return true;
    }

    /**
     * Loads a banner into mBannerAd, so it may run only after mBannerAd has been found in the
     * layout.
     */
    private void showBannerAd() {

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mBannerAd.loadAd(adRequest);
    }

    /**
     * Filled once in onCreate and handed by reference to the adapter.
     */
    ArrayList<Loan_Db_History_ListItems> historyList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loan_db_history_activity);
        db = new Loan_DataBase(this);

        simpleList = findViewById(R.id.simpleListView12);
        mBannerAd = findViewById(R.id.banner_AdView);
        showBannerAd();
        toolbar = findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);
        // The action bar exists here because setSupportActionBar was just given the toolbar; this
        // turns on the up arrow.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // If reading or copying the records throws, the error is printed and the rows added so far
        // are still shown, which may be none.
        try {

            List<Loan_Db_Contact> contacts = db.getAllContacts();
            for (Loan_Db_Contact cn : contacts) {
                if (contacts.size() > 0) {
                    int id = cn.getId();
                    String Find = cn.getFind();
                    String Principal = cn.getPrincipal_Amount();
                    String Interest = cn.getInterest();
                    String Tenure = cn.getTenure();
                    String Emi = cn.getEmi();
                    String TypeofInterest = cn.getTypeofInterest();
                    String DateTime = cn.getDateTime();
                    historyList.add(new Loan_Db_History_ListItems(id, Find, Principal, Interest, Tenure, Emi, TypeofInterest, DateTime));
                }
            }
        } catch (Exception ex) {
            System.out.print("Error................" + ex);
        }
        // The adapter holds this same historyList object, so its rows and the activity's list are
        // one list.
        adapter = new ListAdapter(this, R.layout.loan_db_history_list, historyList);
        simpleList.setAdapter(adapter);
    }

    /**
     * Inner and non-static, so its click handlers can call the activity's finish, startActivity
     * and getIntent.
     */
    public class ListAdapter extends ArrayAdapter<Loan_Db_History_ListItems> {
        /**
         * Replaced in the constructor by the list passed in.
         */
        ArrayList<Loan_Db_History_ListItems> historyList = new ArrayList<>();
        /**
         * The item of the most recently clicked row.
         */
        Loan_Db_History_ListItems item;
        /**
         * The adapter's own database helper, separate from the activity's db; it is set in
         * getView.
         */
        Loan_DataBase db;

        public ListAdapter(Context context, int simple_listview_items, ArrayList<Loan_Db_History_ListItems> historyList) {
            super(context, simple_listview_items, historyList);
            this.historyList = historyList;
        }

        @Override
        public int getCount() {
            return super.getCount();
        }

        /**
         * Inflates a new row on every call without reusing convertView, fills it from historyList
         * at position, and attaches two click handlers that capture that position.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE); // use for layout xml
            convertView = layoutInflater.inflate(R.layout.loan_db_history_list, null);

            LinearLayout Listlayout = convertView.findViewById(R.id.ListLayout);
            final TextView principal = convertView.findViewById(R.id.H_principal);
            TextView interest = convertView.findViewById(R.id.H_interest);
            TextView tenure = convertView.findViewById(R.id.H_tenure);
            TextView emi = convertView.findViewById(R.id.H_EMI);
            TextView date = convertView.findViewById(R.id.H_Date);
            ImageView delete_H = convertView.findViewById(R.id.H_report_img_delete);

            principal.setText(historyList.get(position).getPrincipal());
            // Example: interest "10" with type "Compound" shows as 10%(Compound).
            interest.setText(historyList.get(position).getInterest() + "%" + "(" + historyList.get(position).getTypeofInterest() + ")");
            tenure.setText(historyList.get(position).getTenure());
            emi.setText(historyList.get(position).getEmi());
            date.setText(historyList.get(position).getDateTime());

            LinearLayout report_layout = convertView.findViewById(R.id.H_report_layout);

            delete_H.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {


                        // The record is fetched by id and then deleted. Finishing and starting
                        // this activity's own intent recreates the screen, which re-reads the
                        // database.
                        item = getItem(position);
                        if (historyList.size() > 0) {

                            Loan_Db_Contact db_Contact = db.getContact(item.getId());
                            db.deleteContact(db_Contact);
                            finish();
                            startActivity(getIntent());


                        }

                    } catch (Exception e) {
                        System.out.println("=======================Loan History error 1 =====================" + e);
                    }
                }
            });
            // Assigned before either handler can run, since clicks only arrive after getView has
            // returned.
            db = new Loan_DataBase(getContext());
            report_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Hides the soft keyboard with the row's window token before leaving the
                        // screen.
                        closeKeyboard(Loan_Db_History_Activity.this, principal.getWindowToken());
                        item = getItem(position);
                        if (historyList.size() > 0) {
                            Loan_Db_Contact db_Contact = db.getContact(item.getId());

                            String find_Report = db_Contact.getFind();
                            String principal_Report = db_Contact.getPrincipal_Amount();
                            String interest_Report = db_Contact.getInterest();
                            String ten_Report = db_Contact.getTenure();
                            String emi_Report = db_Contact.getEmi();
                            String typeofInterest_Report = db_Contact.getTypeofInterest();

                            // The extra keys must match what Loan_ReportActivity reads. Page
                            // "dbLoanHistory" makes it take the amount from "principal".
                            Intent r = new Intent(Loan_Db_History_Activity.this, Loan_ReportActivity.class);
                            r.putExtra("find", find_Report);
                            r.putExtra("principal", principal_Report);
                            r.putExtra("interest", interest_Report);
                            r.putExtra("ten", ten_Report);
                            r.putExtra("emi", emi_Report);
                            r.putExtra("Report", typeofInterest_Report);
                            r.putExtra("page", "dbLoanHistory");

                            startActivity(r);
                        }

                    } catch (Exception e) {
                        System.out.println("=======================Loan History error 2 =====================" + e);
                    }
                }
            });

            return convertView;
        }

        /**
         * Asks the input method manager to hide the keyboard for the window that owns windowToken;
         * flag 0 adds no extra hide conditions.
         */
        public void closeKeyboard(Context c, IBinder windowToken) {
            InputMethodManager mgr = (InputMethodManager) c
                    .getSystemService(INPUT_METHOD_SERVICE);
            mgr.hideSoftInputFromWindow(windowToken, 0);
        }

    }
}
