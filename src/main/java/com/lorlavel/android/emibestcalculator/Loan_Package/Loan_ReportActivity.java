/*
 * Builds a month-by-month repayment schedule from loan values passed in the starting Intent and
 * shows it in a list. onCreate chooses the principal from the extras according to "page" and
 * "find", then parses principal, yearly rate and tenure in months. It fills ReportList with one
 * Loan_Report_Item per month, by the reducing-balance ("Compound") or flat ("Simple") method.
 * Amounts are rounded half-up to two decimals only for display, while the running balance stays
 * unrounded. Loan_ReportAdapter then renders ReportList.
 */
package com.lorlavel.android.emibestcalculator.Loan_Package;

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

/*

  For calculating each month report of loan on your given input of variable.
 */

public class Loan_ReportActivity extends AppCompatActivity {
    /**
     * Rows of the schedule, one per month, in month order.
     */
    ArrayList<Loan_Report_Item> ReportList = new ArrayList<>();
    /**
     * Stays empty unless one of the page/find cases below matches.
     */
    String amt_principal = "";
    String db_find = "";
    ListView simpleList;
    TextView report_interest1;
    TextView report_tenue1;
    TextView report_principal1;
    TextView report_interest_type1;
    private Toolbar toolbar;
    private AdView mBannerAd;

    @Override
    public boolean onSupportNavigateUp() {

        onBackPressed();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loan_report_activity);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        report_principal1 = findViewById(R.id.report_principal);
        report_interest1 = findViewById(R.id.report_interest);
        report_interest_type1 = findViewById(R.id.report_interest_type);
        report_tenue1 = findViewById(R.id.report_tonue);

        // The summary fields only display values, so they are disabled to keep them from being
        // edited.
        report_principal1.setEnabled(false);
        report_interest1.setEnabled(false);
        report_interest_type1.setEnabled(false);
        report_tenue1.setEnabled(false);
        mBannerAd = findViewById(R.id.banner_AdView);
        showBannerAd();

        // A missing extra or an unparsable number ends in this catch, which shows the error. No
        // schedule is then shown.
        try {
            Intent intent = getIntent();

            String page = intent.getStringExtra("page");
            db_find = intent.getStringExtra("find");

            // From "LoanFrg", find "PrincipalAmount" reads the amount from the "emi" extra and
            // "EMI" reads it from "principal". Any other find leaves amt_principal empty, and
            // Double.parseDouble("") then throws into the catch.
            if (page.equals("LoanFrg")) {
                if (db_find.equals("PrincipalAmount")) {
                    amt_principal = intent.getStringExtra("emi");
                } else if (db_find.equals("EMI")) {
                    amt_principal = intent.getStringExtra("principal");
                }
            } else if (page.equals("dbLoanHistory")) {
                amt_principal = intent.getStringExtra("principal");
            }
            String interest_value = intent.getStringExtra("interest");
            String principal_ten_year = intent.getStringExtra("ten");
            String interest_type = intent.getStringExtra("Report");

            report_principal1.setText(amt_principal);
            report_interest1.setText(interest_value);
            report_interest_type1.setText(interest_type);
            report_tenue1.setText(principal_ten_year);


            double finalprincipal_Amount = Double.parseDouble(amt_principal);
            double finalinterest_value = Double.parseDouble(interest_value);
            double finalprincipal_ten_year = Double.parseDouble(principal_ten_year);
            // Tenure is a count of months and must be a whole number here. "12.5" parses as a
            // double above but throws here.
            int loanTerm = Integer.parseInt(principal_ten_year);

            simpleList = findViewById(R.id.simpleListView);
            double I_paid, P_paid, O_paid;
            // Monthly rate from the yearly percentage
            double r = (finalinterest_value / 1200.0);
            double EMI = 0.00;
            // (1+r)^n over the whole tenure; with r = 0.01 and n = 12 it is about 1.1268.
            double factor = Math.pow(1 + r, finalprincipal_ten_year);
            if (interest_type.equals("Compound")) {
                I_paid = finalprincipal_Amount * r;
                // EMI = P·r·f/(f−1). With P = 100000, r = 0.01 and 12 months, interest is 1000 and
                // EMI ≈ 8884.88. At a zero rate the principal is repaid in equal parts.
                EMI = r == 0 ? finalprincipal_Amount / finalprincipal_ten_year : I_paid * (factor / (factor - 1));
                // Rounded once, and every row shows this same EMI.
                BigDecimal bigDecimal = new BigDecimal(EMI);
                bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                double roundOff = bigDecimal.doubleValue();
                // String.format uses the default locale, so the decimal separator follows the
                // device setting.
                String format_Emi = String.format("%.2f", roundOff);

                // First month's split: with P = 100000, r = 0.01 and EMI 8884.88, principal paid
                // is 7884.88 and the balance shown is 92115.12.
                P_paid = EMI - I_paid;
                O_paid = finalprincipal_Amount - P_paid;

                // Each pass adds the row for month i, then recomputes interest on the new balance.
                // Month 2 of the example gives interest 921.15, principal 7963.73 and balance
                // 84151.39.
                for (int i = 1; i <= loanTerm; i++) {
                    // Format the BigDecimal by setting two decimal places to the right of the decimal point and using the round-half-up algorithm
                    bigDecimal = new BigDecimal(I_paid);
                    bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                    roundOff = bigDecimal.doubleValue();
                    String Interest_Paid_Format = String.format("%.2f", roundOff);

                    // Format the BigDecimal by setting two decimal places to the right of the decimal point and using the round-half-up algorithm
                    bigDecimal = new BigDecimal(P_paid);
                    // Remaining balance after this month's unrounded principal payment
                    finalprincipal_Amount = finalprincipal_Amount - bigDecimal.doubleValue();
                    bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                    roundOff = bigDecimal.doubleValue();
                    String Total_Principal_Paid_Format = String.format("%.2f", roundOff);


                    // Format the BigDecimal by setting two decimal places to the right of the decimal point and using the round-half-up algorithm
                    bigDecimal = new BigDecimal(O_paid);
                    bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                    roundOff = bigDecimal.doubleValue();
                    String outstanding_Principal_Format = String.format("%.2f", roundOff);

                    ReportList.add(new Loan_Report_Item(Integer.toString(i), format_Emi, Interest_Paid_Format, Total_Principal_Paid_Format, outstanding_Principal_Format));

                    // Next month's values come from the reduced balance. The EMI stays fixed, so
                    // the principal share grows as the interest falls.
                    I_paid = finalprincipal_Amount * r;
                    P_paid = EMI - I_paid;
                    O_paid = finalprincipal_Amount - P_paid;
                }
            } else if (interest_type.equals("Simple")) {

                // Flat method: interest is always on the original principal and principal is
                // repaid in equal parts, so interest, principal and EMI are the same in every row.
                I_paid = finalprincipal_Amount * r;
                P_paid = finalprincipal_Amount / finalprincipal_ten_year;

                BigDecimal bigDecimal = new BigDecimal(I_paid);
                bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                double roundOff = bigDecimal.doubleValue();
                String Interest_Paid_Format = String.format("%.2f", roundOff);

                // Example: P = 120000, rate 12 and 12 months give interest 1200, principal 10000
                // and EMI 11200.
                bigDecimal = new BigDecimal(I_paid + P_paid);
                bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                roundOff = bigDecimal.doubleValue();
                String format_Emi = String.format("%.2f", roundOff);
                bigDecimal = new BigDecimal(P_paid);
                bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                roundOff = bigDecimal.doubleValue();
                String Total_Principal_Paid_Format = String.format("%.2f", roundOff);

                // Balance shown for month 1. Each loop pass lowers it by one principal share, so
                // the example runs from 110000.00 down to 0.00.
                O_paid = finalprincipal_Amount - P_paid;

                for (int i = 1; i <= loanTerm; i++) {
                    // Format the BigDecimal by setting two decimal places to the right of the decimal point and using the round-half-up algorithm
                    bigDecimal = new BigDecimal(O_paid);
                    bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                    roundOff = bigDecimal.doubleValue();
                    String outstanding_Principal_Format = String.format("%.2f", roundOff);
                    ReportList.add(new Loan_Report_Item(Integer.toString(i), format_Emi, Interest_Paid_Format, Total_Principal_Paid_Format, outstanding_Principal_Format));
                    O_paid = O_paid - P_paid;
                }
            }
            // If interest_type is neither "Compound" nor "Simple", ReportList is empty and the
            // list shows no rows.
            Loan_ReportAdapter adapter = new Loan_ReportAdapter(this, R.layout.loan_report_list, ReportList);
            simpleList.setAdapter(adapter);
        } catch (Exception ex) {
            System.out.println("=======================Loan Report error 1 =====================" + ex);
            Toast.makeText(this, "Error:" + ex.getMessage() + ",Caus:" + ex.getCause(), Toast.LENGTH_SHORT).show();
        }
    }

    private void showBannerAd() {

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mBannerAd.loadAd(adRequest);
    }
}
