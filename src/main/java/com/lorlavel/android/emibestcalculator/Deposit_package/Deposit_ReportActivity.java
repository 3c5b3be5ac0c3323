/*
 * Builds and shows a month-by-month deposit growth schedule from values passed in the launching
 * Intent. onCreate reads the principal, annual rate, whole months, extra days, interest type and
 * compounding period as strings and copies them into the header TextViews. It then computes one
 * Deposit_Report_item per month, plus one extra row for leftover days, and appends each to
 * ReportList2. A parse or null failure is caught and shown in a toast, and the rows built so far
 * are still handed to Deposit_ReportAdapter for simpleList2. A banner ad is requested before the
 * computation starts.
 */
package com.lorlavel.android.emibestcalculator.Deposit_package;

import android.content.Intent;
import android.os.Bundle;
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

public class Deposit_ReportActivity extends AppCompatActivity {
    ListView simpleList2;
    private AdView mBannerAd;
   TextView report_principal_ins1,report_interest_ins1,report_interest_type_ins1,report_tenue_ins1,report_tenue_ins_day;
    private Toolbar toolbar;

    /**
     * Schedule rows in display order; filled in onCreate before the adapter is created, so the
     * adapter sees the finished list.
     */
    ArrayList<Deposit_Report_item> ReportList2 = new ArrayList<>();


    /**
     * The toolbar's up arrow acts like the back button and closes this screen.
     */
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deposit_report_activity);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Works on the toolbar installed by setSupportActionBar on the line before, which is what
        // makes the up arrow appear there.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mBannerAd = findViewById(R.id.banner_AdView);
        report_principal_ins1 = findViewById(R.id.report_principal_ins);
        report_interest_ins1 = findViewById(R.id.report_interest_ins);
        report_interest_type_ins1 = findViewById(R.id.report_ins_type_ins);
        report_tenue_ins1 = findViewById(R.id.report_tonue_ins);
        report_tenue_ins_day = findViewById(R.id.report_tonue_days_ins);
        simpleList2 = findViewById(R.id.simpleListView2);

        report_principal_ins1.setEnabled(false);
        report_interest_ins1.setEnabled(false);
        report_interest_type_ins1.setEnabled(false);
        report_tenue_ins1.setEnabled(false);
        showBannerAd();
        try {
            // All six extras are read as strings under these keys. A missing one yields null, and
            // parsing or comparing it throws. The catch below then turns that into a toast, and
            // the list keeps whatever rows were added before the failure.
            final Intent intent = getIntent();
            String principal = intent.getStringExtra("principal2");
            String interest = intent.getStringExtra("interest2");
            String tenure = intent.getStringExtra("ten2");
            String tenure_days = intent.getStringExtra("R_Ten_day");
            String compound_by = intent.getStringExtra("item");
            String interest_type = intent.getStringExtra("Report");

            report_principal_ins1.setText(principal);
            report_interest_ins1.setText(interest);
            report_interest_type_ins1.setText(interest_type);
            report_tenue_ins1.setText(tenure);
            report_tenue_ins_day.setText(tenure_days);

            int R_Ten_month = 0;
            double P_Value1 = Double.parseDouble(principal);
            double R_Value1 = Double.parseDouble(interest);
            // Only validates that the tenure is numeric
            Double.parseDouble(tenure);
            double Ten_Day = Double.parseDouble(tenure_days);
            // The tenure must be a whole number of months: "6.5" passes the check above but throws
            // here. Zero or a negative value produces no monthly rows.
            R_Ten_month = Integer.parseInt(tenure);

            // Comparisons are case-sensitive. Any type other than "Compound" or "Simple" adds no
            // rows, so the list stays empty.
            if (interest_type.equals("Compound")) {

                // Compounding period in months; monthly unless another period is chosen
                int period_months = 1;
                if (compound_by.equals("Month")) {

                    period_months = 1;
                } else if (compound_by.equals("Quarter")) {
                    period_months = 3;

                } else if (compound_by.equals("Half-Year")) {
                    period_months = 6;

                } else if (compound_by.equals("Year")) {
                    period_months = 12;
                }

                // Converts the annual percentage to a monthly fraction: 12 becomes 0.01.
                double monthly_rate = R_Value1 / 1200;
                // Interest is credited only at the end of each full period and added to the
                // balance, so later periods earn on it. Example: 10000 at 12% compounded quarterly
                // over 6 months. Months 1 and 2 add 0, month 3 adds 10000×0.01×3 = 300 (balance
                // 10300), months 4 and 5 add 0, and month 6 adds 309 (balance 10609). Months after
                // the last full period add nothing.
                for (int i = 1; i <= R_Ten_month; i++) {
                    double intval = 0;
                    double inst_int_payment;
                    if (i % period_months == 0) {
                       double inst_int = P_Value1 * monthly_rate * period_months;
                        inst_int_payment = P_Value1 + inst_int;
                        intval = inst_int;
                    } else {
                        intval = 0;
                        inst_int_payment = P_Value1;
                    }

                    // Each amount is rounded half-up to 2 decimals through BigDecimal and then
                    // printed with %.2f, which uses the default locale's decimal separator.
                    String intervalbalance = String.format("%.2f", new BigDecimal(intval).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                    String principalbalance = String.format("%.2f", new BigDecimal(P_Value1).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                    // The carried balance is rounded to 2 decimals every month, so the next
                    // period's interest is computed on the rounded figure.
                    P_Value1 = new BigDecimal(inst_int_payment).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    String PAMount = String.format("%.2f", P_Value1);
                    String month = Integer.toString(i);


                    // Arguments are month, days, balance before interest, interest, and balance
                    // after.
                    ReportList2.add(new Deposit_Report_item(month, "0", principalbalance, intervalbalance,PAMount));


                }
                // Leftover days earn simple daily interest at rate/365 percent on the final
                // compounded balance, in a row with month "0". Example: 10609 at 12% for 15 days
                // gives 10609×12/36500×15 ≈ 52.32, for a closing balance of 10661.32. This
                // interest is not added back into P_Value1.
                if(Ten_Day != 0)
                {

                    double inst_int2 = R_Value1 / 36500;

                    double inst_int3 = inst_int2 * P_Value1 * Ten_Day;


                    String intervalbalance = String.format("%.2f", new BigDecimal(inst_int3).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                    String principalbalance = String.format("%.2f", new BigDecimal(P_Value1).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                    double Total = inst_int3 + P_Value1;
                    String PAMount = String.format("%.2f", new BigDecimal(Total).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                    String month = "0";


                    // The (int) cast drops any fraction from the day count shown, although
                    // inst_int3 used the full value.
                    ReportList2.add(new Deposit_Report_item(month, ""+ (int) Ten_Day, principalbalance, intervalbalance,PAMount));


                }


            } else if (interest_type.equals("Simple")) {

                // P_Value1 stays equal to the principal for every month here, while P_Value2 is
                // the displayed closing balance.
                double P_Value2 = P_Value1;
                // Unrounded running total; P_Value2 holds its rounded value
                double Total_Value = P_Value2;

                // Every month adds the same interest on the principal, and the opening column
                // repeats the principal. Example: 10000 at 12% for 3 months adds 100 each month,
                // giving closing balances of 10100, 10200 and 10300.
                for (int i = 1; i <= R_Ten_month; i++) {
                   double inst_int = P_Value1 * R_Value1 / 1200;
                    Total_Value = Total_Value + inst_int;

                    String intervalbalance = String.format("%.2f", new BigDecimal(inst_int).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                    P_Value1 = new BigDecimal(P_Value1).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    String principalbalance = String.format("%.2f", P_Value1);
                    P_Value2 = new BigDecimal(Total_Value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    String PAMount = String.format("%.2f", P_Value2);
                    String month = Integer.toString(i);


                    ReportList2.add(new Deposit_Report_item(month, "0", principalbalance, intervalbalance,PAMount));


                }
                // Example continuing the one above with 15 extra days: 10000×12/36500×15 ≈ 49.32,
                // added to 10300 for a closing balance of 10349.32.
                if(Ten_Day != 0)
                {

                    double inst_int2 = R_Value1 / 36500;

                    // Simple interest: the leftover days earn interest on the principal alone, as
                    // on the calculator screen.
                    double inst_int3 = inst_int2 * P_Value1 * Ten_Day;


                    String intervalbalance = String.format("%.2f", new BigDecimal(inst_int3).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());

                    // Unlike the monthly rows, the day row's opening column shows the accumulated
                    // balance P_Value2, and the days' interest is added to that balance.
                    String principalbalance = String.format("%.2f", new BigDecimal(P_Value2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                    double Total = inst_int3 + P_Value2;
                    String PAMount = String.format("%.2f", new BigDecimal(Total).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                    String month = "0";


                    ReportList2.add(new Deposit_Report_item(month, "" + (int) Ten_Day, principalbalance, intervalbalance,PAMount));


                }

            }

        } catch (
                Exception e) {
            // The toast shows the exception's message and cause. Execution then falls through, so
            // the list is still attached.
            Toast.makeText(this, "Error:" + e.getMessage() + ",Caus:" + e.getCause(), Toast.LENGTH_SHORT).show();

        }
        // Runs after the try block, so the adapter is attached even when the computation stopped
        // partway, showing whatever rows were added.
        Deposit_ReportAdapter adapter = new Deposit_ReportAdapter(this, R.layout.deposit_report_list, ReportList2);
        simpleList2.setAdapter(adapter);


    }

    //Banner ad section
    private void showBannerAd() {

        // Loads a default ad request into the banner view. It must run after onCreate has assigned
        // mBannerAd.
        AdRequest adRequest = new AdRequest.Builder().build();
        mBannerAd.loadAd(adRequest);


    }
}
