/*
 * Shows the saved RD calculations as a list, newest first, under a toolbar whose up button acts as
 * back and beside a banner ad. onCreate reads every row through Rd_DataBase.getAllContacts, copies
 * each into an Rd_Db_History_ListItem and hands that list to the inner ListAdapter. Each row shows
 * principal, interest with its type, tenure and date. The row's delete icon removes the matching
 * table row and restarts the activity so the list is rebuilt from the database. Tapping the row
 * opens Rd_ReportActivity with that row's stored values.
 */
package com.lorlavel.android.emibestcalculator.RD_Package;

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

public class Rd_Db_History_Activity extends AppCompatActivity {
    Rd_DataBase db;
    ListView simpleList3;
    ListAdapter adapter;
    /**
     * Filled once in onCreate and shared by reference with the adapter, so its order is the
     * descending-id order from the database.
     */
    ArrayList<Rd_Db_History_ListItem> historyList3=new ArrayList<Rd_Db_History_ListItem>();
     private Toolbar toolbar;
    private AdView mBannerAd;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    //Method to load the banner ad
    private void showBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // mBannerAd must already be found in the layout, which is why onCreate calls this only
        // after findViewById.
        mBannerAd.loadAd(adRequest);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rd_db_history_avtivity);

        db=new Rd_DataBase(this);
        simpleList3 = findViewById(R.id.rd_simpleListView);

        mBannerAd = findViewById(R.id.banner_AdView3);
        //Method for show banner ad
        showBannerAd();

        toolbar = findViewById(R.id.toolbar3);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these two
        // calls must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        try {



            // A failure while reading stops the copying and is only printed; the list then shows
            // the rows copied so far.
            List<Rd_Db_Contact> contacts = db.getAllContacts();
            for (Rd_Db_Contact cn : contacts) {


                if (contacts.size()>0){
                    historyList3.add(new Rd_Db_History_ListItem(cn.getRd_id(), cn.getRd_Principal_Amount(),cn.getRd_Installment_Type(), cn.getRd_Interest(),cn.getRd_Tenure(),cn.getRd_TypeofInterest(),cn.getRd_CompoundBy(),cn.getRd_Date()));

                }



            }

        } catch (Exception e) {
            System.out.print("Error................" + e);
        }

        // The adapter's list is the same object as historyList3, and getView inflates the same row
        // layout itself.
        adapter = new ListAdapter(this,R.layout.rd_db_history_list, historyList3);
        simpleList3.setAdapter(adapter);
    }

    public class ListAdapter extends ArrayAdapter<Rd_Db_History_ListItem> {

        /**
         * These fields shadow the activity's historyList3 and db; the constructor replaces this
         * empty list with the list passed in.
         */
        ArrayList<Rd_Db_History_ListItem> historyList3=new ArrayList<Rd_Db_History_ListItem>();
        Rd_Db_History_ListItem item;
        Rd_DataBase db;

        public ListAdapter(Context context, int textViewResourceId, ArrayList<Rd_Db_History_ListItem> objects) {
            super(context, textViewResourceId, objects);
            this.historyList3 = objects;

        }


        @Override
        public int getCount() {
            return super.getCount();
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new row view is inflated on each call rather than reusing convertView.
            View view = inflater.inflate(R.layout.rd_db_history_list, null);

            final TextView principal = view.findViewById(R.id.Rd_D_H_principal);
            TextView interest = view.findViewById(R.id.Rd_D_H_interest);
            TextView tenure = view.findViewById(R.id.Rd_D_H_tenure);
            TextView date = view.findViewById(R.id.Rd_D_H_Date);
            ImageView deleteimage = view.findViewById(R.id.RD_D_H_report_img_delete);


            principal.setText(historyList3.get(position).getRd_Principal_Amount());
            // Shows interest and its type together: interest 7.5 with type T is shown as 7.5%(T).
            interest.setText(historyList3.get(position).getRd_Interest() + "%(" + historyList3.get(position).getRd_TypeofInterest() + ")");
            tenure.setText(historyList3.get(position).getRd_Tenure());
            date.setText(historyList3.get(position).getRd_Date());
            LinearLayout llreport = view.findViewById(R.id.Rd_D_H_report_layout);

            db = new Rd_DataBase(getContext());
            deleteimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        // The row's id is looked up again in the database, so the row must still
                        // exist; a missing row makes getContact throw, and the error is only
                        // printed.
                        item = getItem(position);
                        if (historyList3.size() > 0) {
                            Rd_Db_Contact rd_data = db.getContact(item.getRd_id());
                            db.deleteContact(rd_data);
                            // Finishing and restarting with the same intent rebuilds historyList3
                            // from the database, so the deleted row no longer appears.
                            finish();
                            startActivity(getIntent());
                        }

                    } catch (Exception e) {
                        System.out.println("=======================RD History error 1 ====================="+e);
                    }

                }
            });


            llreport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Hides the soft keyboard using the window token of this row's principal
                        // view before the report screen opens.
                        closeKeyboard(Rd_Db_History_Activity.this,principal.getWindowToken());
                        item = getItem(position);
                        if (historyList3.size() > 0) {
                            Rd_Db_Contact rd_data = db.getContact(item.getRd_id());
                            String Principal = rd_data.getRd_Principal_Amount();
                            String InstallType = rd_data.getRd_Installment_Type();
                            String Interest = rd_data.getRd_Interest();
                            String Tenure = rd_data.getRd_Tenure();
                            String Report = rd_data.getRd_TypeofInterest();
                            // This local String shadows the adapter's item field inside this
                            // block.
                            String item = rd_data.getRd_CompoundBy();

                            //=============report screen====================
                            Intent i = new Intent(Rd_Db_History_Activity.this, Rd_ReportActivity.class);
                            // Six stored values are passed under these keys; the date is not sent.
                            i.putExtra("principal3", Principal);
                            i.putExtra("installItem3", InstallType);
                            i.putExtra("interest3", Interest);
                            i.putExtra("ten3", Tenure);
                            i.putExtra("Report3", Report);
                            i.putExtra("item3", item);

                            startActivity(i);
                        }


                    } catch (Exception e) {
                        System.out.println("=======================RD History error 2 ====================="+e);
                    }
                }
            });

            return view;
        }

       public void closeKeyboard(Context c, IBinder windowToken) {
            InputMethodManager mgr = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.hideSoftInputFromWindow(windowToken, 0);
        }

    }


}
