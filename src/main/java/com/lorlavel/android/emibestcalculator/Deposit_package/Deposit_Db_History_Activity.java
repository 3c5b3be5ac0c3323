/*
 * Lists the saved deposit calculations, newest first, below a banner ad. onCreate copies every
 * Deposit_DataBase row into historyList1 and hands that same list to the inner ListAdapter. Each
 * row shows the principal, the interest with its type, the tenure in months and days, and the
 * date. Tapping a row's delete icon removes it from the database and restarts the activity so the
 * list reloads. Tapping the row itself re-reads it by id and opens Deposit_ReportActivity with the
 * stored values. Errors while loading or handling taps are printed, not shown.
 */
package com.lorlavel.android.emibestcalculator.Deposit_package;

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

public class Deposit_Db_History_Activity extends AppCompatActivity {

    ListAdapter adapter;
    /**
     * The adapter is built over this list object, so it shows exactly what onCreate adds here.
     */
    ArrayList<Deposit_Db_History_ListItems> historyList1 = new ArrayList<Deposit_Db_History_ListItems>();
    Deposit_DataBase db;
    ListView simpleList1;


    private Toolbar toolbar;
    private AdView mBannerAd;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    private void showBannerAd() {
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mBannerAd.loadAd(adRequest1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deposit_db_history_activity);

        db = new Deposit_DataBase(this);
        simpleList1 = findViewById(R.id.simpleListView12);
        mBannerAd = findViewById(R.id.banner_AdView);

        // mBannerAd must be looked up before this call, because showBannerAd loads the ad into it.
        showBannerAd();



        toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);

       // The action bar exists only after setSupportActionBar above, so this line must follow it.
       getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        try {


            // getAllContacts already orders the rows by descending id, so the list needs no
            // sorting.
            List<Deposit_Db_Contact> contacts = db.getAllContacts(); // Get All Contacts
            // looping through all rows and adding to list

            for (Deposit_Db_Contact contact : contacts)
            {

                if (contacts.size()> 0) // Check if contacts are available.

                {


                    historyList1.add(new Deposit_Db_History_ListItems(contact.getD_id(),contact.getD_Principal_Amount(),contact.getD_Interest(),contact.getD_Tenure(),contact.getD_Tenure_Days(),contact.getD_TypeofInterest(),contact.getD_CompoundBy(),contact.getD_DateTime()));

                }
            }
        }
        catch (Exception er1) {


            // If reading fails partway, the adapter below still shows whatever rows were added
            // before the failure, or an empty list.
            System.out.print("Error................" + er1);
        }

        // The adapter receives historyList1 itself, so the activity and adapter share one list.
        adapter = new ListAdapter(this, R.layout.deposit_db_history_list, historyList1);
        simpleList1.setAdapter(adapter);

    }
    /**
     * An inner, non-static class, so the click handlers can call the activity's finish, getIntent
     * and startActivity.
     */
    public class ListAdapter extends ArrayAdapter<Deposit_Db_History_ListItems> {
        Deposit_DataBase db;

        ArrayList<Deposit_Db_History_ListItems> historyList1 = new ArrayList<Deposit_Db_History_ListItems>();
        Deposit_Db_History_ListItems item;

        public ListAdapter(Context context, int textViewResourceId, ArrayList<Deposit_Db_History_ListItems> cList) {
            super(context, textViewResourceId, cList);

            // Replaces the field's empty list with the caller's list, which is also the
            // ArrayAdapter's backing list.
            historyList1 = cList;

        }

        @Override
        public int getCount() {
            return super.getCount();
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new row view is inflated on every call, and convertView is not reused. Passing a
            // null parent means the row's root layout parameters are not applied.
            View v = vi.inflate(R.layout.deposit_db_history_list, null);
            final TextView principal = v.findViewById(R.id.D_H_principal);
            TextView interest = v.findViewById(R.id.D_H_interest);
            TextView tenuremonth = v.findViewById(R.id.D_H_tenure_moth);
            TextView tenureday = v.findViewById(R.id.D_H_tenure_days);
            TextView datetime = v.findViewById(R.id.D_H_Date);


            ImageView img_delete = v.findViewById(R.id.D_H_report_img_delete);

            principal.setText(historyList1.get(position).getD_Principal_Amount());
            // Shows the interest followed by its type in parentheses. For example, interest "7.5"
            // with type T shows as "7.5%(T)".
            interest.setText(historyList1.get(position).getD_Interest()+"%("+historyList1.get(position).getD_TypeofInterest()+")");

            tenuremonth.setText(historyList1.get(position).getD_Tenure());
            tenureday.setText(historyList1.get(position).getD_Tenure_Days());
            datetime.setText(historyList1.get(position).getD_DateTime());

            LinearLayout report_layout=v.findViewById(R.id.D_H_report_layout);
            db = new Deposit_DataBase(getContext());


            img_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    try {
                        // position is captured as final when the row is built, so each handler
                        // acts on the item that was bound to its own row.
                        item = getItem(position);
                        if (historyList1.size() > 0) // Check if contacts are available.
                        {
                            // The row is fetched again by id before deleting. If another delete
                            // already removed it, getContact throws, and the catch prints the
                            // error.
                            Deposit_Db_Contact contact = db.getContact(item.getD_id()); // Current Contact

                            db.deleteContact(contact);
                            // Rather than updating the adapter, the screen finishes and restarts
                            // with the same intent, which reruns onCreate and reloads the list
                            // from the database.
                            finish();
                            startActivity(getIntent());
                        }
                    } catch (Exception er) {

                        System.out.println("=======================Deposit History error 1 =====================" + er);
                    }
                }
            });

            report_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try
                    {
                        // Hides any open soft keyboard, using the principal view's window token.
                        closeKeyboard(Deposit_Db_History_Activity.this, principal.getWindowToken());
                        item = getItem(position);
                        if (historyList1.size() > 0) // Check if contacts are available.
                        {
                            // Values are read from the database row, not from the list item, so
                            // the report uses what is stored now.
                            Deposit_Db_Contact contact = db.getContact(item.getD_id()); // Current Contact

                            String K_Principal = contact.getD_Principal_Amount();

                            String K_interest = contact.getD_Interest();

                            String K_tenure = contact.getD_Tenure();

                            String K_tenure_days = contact.getD_Tenure_Days();

                            String K_TypeofInterest = contact.getD_TypeofInterest();

                            String K_Comby = contact.getD_CompoundBy();

                            // The interest type goes under "Report" and the compound-by value
                            // under "item". The stored date is not passed to the report.
                            Intent intent = new Intent(Deposit_Db_History_Activity.this, Deposit_ReportActivity.class);
                            intent.putExtra("principal2", K_Principal);
                            intent.putExtra("interest2", K_interest);
                            intent.putExtra("ten2", K_tenure);
                            intent.putExtra("R_Ten_day", K_tenure_days);
                            intent.putExtra("Report", K_TypeofInterest);
                            intent.putExtra("item", K_Comby);
                            startActivity(intent);

                        }

                    } catch (Exception e) {
                        System.out.println("=======================Deposit History error 2 =====================" + e);
                    }


                }

            });

            return v;

        }
        /**
         * Asks the input method manager to hide the keyboard attached to the given window token,
         * with no flags.
         */
        public void closeKeyboard(Context c, IBinder windowToken) {
            InputMethodManager mgr = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.hideSoftInputFromWindow(windowToken, 0);
        }

    }

}
