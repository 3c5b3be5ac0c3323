/*
 * Builds a month-by-month recurring deposit schedule from values that another screen passes in the
 * launching Intent, and shows it below a summary of those inputs. onCreate copies the extras into
 * text views and parses them. It then runs either the compound or the simple model, adding one
 * Rd_Report_item per month to ReportList3 with every amount already formatted as text. The list
 * goes to Rd_Report_Adapter after the try block, so if parsing or a lookup fails, the rows built
 * so far still show, next to a toast with the error.
 */
package com.lorlavel.android.emibestcalculator.RD_Package;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lorlavel.android.emibestcalculator.R;

import java.math.BigDecimal;
import java.util.ArrayList;

public class Rd_ReportActivity extends AppCompatActivity {

    TextView report_principal_ins2,report_interest_type_rd_in,
            report_interest_ins2,report_interest_type_ins2,report_tenue_ins2;

    private Toolbar toolbar;
    /**
     * Holds one row per month of the term, filled in onCreate before the adapter is attached; the
     * adapter reads this same list object.
     */
    ArrayList<Rd_Report_item> ReportList3 = new ArrayList<Rd_Report_item>();
    ListView simpleList3;
    private AdView mBannerAd;

    /**
     * Makes the toolbar's up arrow act like the back button; returning true reports the navigation
     * as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Asks the input method service to hide the soft keyboard for the window that owns
     * windowToken, with no flags.
     */
    public static void closeKeyboard(Context context, IBinder windowToken) {
        InputMethodManager mgr = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(windowToken, 0);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rd__report_activity);

        // toolbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar); // Setting toolbar as the ActionBar with setSupportActionBar() call
        // Shows the up arrow that onSupportNavigateUp answers.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //---------------------------- banner_AdView -----------------------
        mBannerAd = findViewById(R.id.banner_AdView);

        report_principal_ins2 = findViewById(R.id.report_principal_rd);
        report_interest_type_rd_in = findViewById(R.id.report_interest_type_rd_in);
        report_interest_ins2 = findViewById(R.id.report_interest_rd);
        report_interest_type_ins2 = findViewById(R.id.report_interest_type_rd);
        report_tenue_ins2 = findViewById(R.id.report_tonue_rd);
        simpleList3 = findViewById(R.id.simpleListView3);

        // These summary fields only display the Intent values set below.
        report_principal_ins2.setEnabled(false);
        report_interest_ins2.setEnabled(false);
        report_interest_type_ins2.setEnabled(false);
        report_tenue_ins2.setEnabled(false);

        closeKeyboard(this, report_principal_ins2.getWindowToken());

        showBannerAd();


        try {
            // The keys must match what the launching screen puts: "Report3" is Compound or Simple,
            // "item3" is the compounding frequency, "installItem3" is the instalment frequency and
            // "ten3" is the term in months.
            Intent intent = getIntent();
            String principal3 = intent.getStringExtra("principal3");
            String interest3_rate = intent.getStringExtra("interest3");
            String totalterm3 = intent.getStringExtra("ten3");
            String term_used3 = intent.getStringExtra("item3");
            String type3 = intent.getStringExtra("Report3");
            String installment_type3 = intent.getStringExtra("installItem3");


            report_principal_ins2.setText(principal3);
            report_interest_type_rd_in.setText(installment_type3);

            report_interest_ins2.setText(interest3_rate);
            report_interest_type_ins2.setText(type3);
            report_tenue_ins2.setText(totalterm3);


            // Double.parseDouble and Integer.parseInt throw on null or non-numeric text, which
            // sends control to the catch with no rows built.
            double principal_n = 0, interest_n = 0;

            principal_n = Double.parseDouble(principal3);
            interest_n = Double.parseDouble(interest3_rate);

            // Turns the percentage into a fraction, so 12 becomes 0.12.
            double annual_interest3 = interest_n / 100;
            int nu_Month3 = Integer.parseInt(totalterm3);

            //==========================RD calculation==================================
            if (type3.equals("Compound")) {

                // compounding periods per year
                double Compound_Session_Year_Month3;
                if (term_used3.equals("Month")) {
                    Compound_Session_Year_Month3 = 12;
                } else if (term_used3.equals("Quarter")) {
                    Compound_Session_Year_Month3 = 4;
                } else if (term_used3.equals("Half-Year")) {
                    Compound_Session_Year_Month3 = 2;
                } else {
                    // "Year" and any other value compound once a year
                    Compound_Session_Year_Month3 = 1;
                }

                // months between two instalments
                double Comp_Installment_months3 = 0.0;
                if (installment_type3.equals("Monthly")) {
                    Comp_Installment_months3 = 1;
                } else if (installment_type3.equals("Quarterly")) {
                    Comp_Installment_months3 = 3;
                } else if (installment_type3.equals("per Half-Year")) {
                    Comp_Installment_months3 = 6;
                } else if (installment_type3.equals("per Year")) {
                    Comp_Installment_months3 = 12;
                }

                double Total3 = 0;      // principal paid so far
                double Total_Pay3 = 0;  // principal plus credited interest
                int nu = 0;             // months since the last compounding
                int months_per_year3 = 12;

                for (int month3 = 1; month3 <= nu_Month3; month3++) {
                    String instal_type3;
                    String instal_pri3;
                    // A deposit falls in months 1, 1+gap, 1+2*gap and so on, so quarterly gives 1,
                    // 4, 7, 10. The double remainder minus one is zero exactly then. A monthly gap
                    // needs the second test, because month % 1 is always 0 and the first test
                    // gives -1.
                    if (month3 % Comp_Installment_months3 - 1 == 0 || Comp_Installment_months3 == 1) {
                        Total3 = Total3 + principal_n;
                        Total_Pay3 = Total_Pay3 + principal_n;
                        instal_type3 = installment_type3;
                        // The instalment column repeats the principal text exactly as it arrived
                        // in the Intent.
                        instal_pri3 = principal3;
                    } else {
                        instal_type3 = "";
                        instal_pri3 = "";
                    }

                    // nu counts the months in the current compounding session.
                    nu = nu + 1;
                    double compounding;
                    // Interest is credited at the end of each session of 12/periods months: every
                    // month for Month, in months 3, 6, 9 and so on for Quarter, in months 6 and 12
                    // for Half-Year, and in months 12 and 24 for Year.
                    if (month3 % (months_per_year3 / Compound_Session_Year_Month3) == 0) {
                        compounding = 0;
                        // Runs ceil(nu / gap) times, since the int j is compared with a double.
                        // Each pass grows one principal_n at the per-period rate for (month3 -
                        // j*gap)*periods/12 periods. Example: 1000 monthly at 12% compounded
                        // quarterly gives nu = 3 in month 3, with exponents 1, 0.667 and 0.333 at
                        // 0.03. That is about 30.00 + 19.90 + 9.90 = 59.80, so the month 3 row
                        // shows 3000.00 paid and 3059.80 in total.
                        for (int j = 0; j < nu / Comp_Installment_months3; j++) {
                            if (nu / Comp_Installment_months3 >= 1) { // interest of each instalment paid in this session
                                compounding = compounding +
                                        principal_n * Math.pow((1 + (annual_interest3 / Compound_Session_Year_Month3)),
                                                (month3 - ((j) * (Comp_Installment_months3))) * Compound_Session_Year_Month3 / months_per_year3)
                                        - principal_n;
                            } else { // session shorter than one instalment period
                                // When a session is shorter than the gap, as with quarterly
                                // deposits and monthly compounding, the single pass grows the
                                // whole running total for nu months. For 1000 at 12%, this credits
                                // 10.00 in month 1 and 10.10 in month 2.
                                compounding = compounding +
                                        Math.pow((1 + (annual_interest3 / Compound_Session_Year_Month3)),
                                                Compound_Session_Year_Month3 * nu / months_per_year3) * Total_Pay3
                                        - Total_Pay3;
                            }

                        }

                        // The reset happens only after a credit, so the next session counts its
                        // months from zero.
                        nu = 0; //compound period reset
                        // Credited interest joins Total_Pay3, which only the shorter-session
                        // branch above compounds.
                        Total_Pay3 = Total_Pay3 + compounding;
                    } else {
                        compounding = 0;
                    }


                    String interest_show3 = String.format("%.2f", new BigDecimal(compounding).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                    // Total3 is stored back rounded, so the paid column carries its rounding into
                    // later months. Total_Pay3 stays unrounded and is rounded only for display.
                    Total3 = new BigDecimal(Total3).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    String p_show3 = String.format("%.2f", (Total3));
                    String Total_Pay = String.format("%.2f", new BigDecimal(Total_Pay3).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());

                    // Columns run in this order: month, instalment type, instalment amount, total
                    // paid, interest, total with interest. The type and amount are empty in months
                    // without a deposit.
                    ReportList3.add(new Rd_Report_item(Integer.toString(month3), instal_type3, instal_pri3, p_show3, interest_show3, Total_Pay));
                }

            } else if (type3.equals("Simple")) {
                // This branch runs only when type3 is exactly "Simple"; a type that is neither
                // this nor "Compound" leaves the list empty.
                double Totalprincipal=0.0;
                double Total_balance3=0.0;
                double installment_months3=0.0;

                if (installment_type3.equals("Monthly")) {
                    installment_months3 = 1;

                } else if (installment_type3.equals("Quarterly")) {
                    installment_months3 = 3;

                } else if (installment_type3.equals("per Half-Year")) {
                    installment_months3 = 6;

                } else if (installment_type3.equals("per Year")) {
                    installment_months3 = 12;

                }


                for (int i = 1; i <= nu_Month3; i++) {
                    String instal_type3;
                    String p_show;
                    // Uses the same deposit-month test as the compound branch.
                    if (i % installment_months3 - 1 == 0 || installment_months3 == 1)
                    {
                        Totalprincipal = Totalprincipal + principal_n;
                        Total_balance3 = Total_balance3 + principal_n;
                        // Shows the parsed double's text, such as "1000.0", rather than the
                        // entered string.
                        p_show = "" + principal_n;
                        instal_type3 = installment_type3;
                    } else {
                        p_show = "";
                        instal_type3 = "";
                    }
                    // monthly interest on the principal paid so far
                    double simpleInterest3 = Totalprincipal * interest_n / 1200;
                    // For 1000 monthly at 12%, interest is 1000*12/1200 = 10.00 in month 1 and
                    // 20.00 in month 2, so the balances read 1010.00 and 2030.00. Interest is
                    // figured on deposits only, never on earlier interest.
                    Total_balance3 = Total_balance3 + simpleInterest3;

                    String interest_show3 = String.format("%.2f", new BigDecimal(simpleInterest3).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                    // Rounded and stored back, the same way as Total3 in the compound branch.
                    Totalprincipal = new BigDecimal(Totalprincipal).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    String p_show3 = String.format("%.2f", (Totalprincipal));
                    String Total_Pay = String.format("%.2f", new BigDecimal(Total_balance3).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                    ReportList3.add(new Rd_Report_item(Integer.toString(i), instal_type3, p_show, p_show3, interest_show3, Total_Pay));


                }
            }
            //==========================End RD calculation==================================


        } catch (Exception e) {
            // Sends the error to standard output and a short toast, then carries on to attach the
            // adapter.
            System.out.println("================RD REPORT ERROR 1 ==============" + e);
            Toast.makeText(this, "Error:" + e.getMessage() + ",Caus:" + e.getCause(), Toast.LENGTH_SHORT).show();
        }

        // Attached outside the try so the list view gets an adapter even when the calculation
        // fails partway.
        Rd_Report_Adapter arrayAdapter = new Rd_Report_Adapter(this, R.layout.rd_report_list, ReportList3);
        simpleList3.setAdapter(arrayAdapter);
    }


    //====================banner ads=======================
    private void showBannerAd() {
        // Loads a default ad request into the banner found in onCreate, so this must run after
        // mBannerAd is assigned.
        AdRequest adRequest = new AdRequest.Builder().build();
        mBannerAd.loadAd(adRequest);

    }



}
