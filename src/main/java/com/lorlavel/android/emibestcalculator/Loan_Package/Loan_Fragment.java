/*
 * Shows a loan calculator screen that works out either the monthly instalment from a principal, or
 * the principal from a monthly instalment, using the standard amortized (compound) formula or a
 * flat simple-interest formula. onCreateView inflates the layout, binds every input, result view
 * and button, and attaches listeners that share state through fields: item, db_Find, db_FinalEmi,
 * db_Report and Report carry the chosen mode and the last result from one handler to the next. The
 * spinner picks what to find and clears the form, and the radio buttons pick the interest type.
 * Calculate validates the three inputs, fills the four result views and appends a row to the
 * Loan_DataBase history. Report recomputes the figure and hands the raw inputs to
 * Loan_ReportActivity as intent extras, while Reset, History and Calculator clear the form or open
 * other screens.
 */
package com.lorlavel.android.emibestcalculator.Loan_Package;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lorlavel.android.emibestcalculator.Activity.Common_Method;
import com.lorlavel.android.emibestcalculator.R;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Single fragment that owns all of its views and listeners; everything is built in onCreateView,
 * and the handlers read the inputs directly when clicked.
 */
public class Loan_Fragment extends Fragment {
    TextView Emi_txt_amount,Principal_txt_amoumt,txt_principal_percentage, txt_interest_percentage,txt_repayment_percentage;
    TextView findEmi, findPrincipal,TotalInterest,TotalPrincipal,TotalRepayments,EMIAmount;
    EditText LoanPrincipalAmount,LoanInterest,LoanTenure;
    RadioGroup RadioGroup;
    RadioButton Loan_Compound_RadioButton,Loan_Simple_RadioButton;
    Button CalculateButton,ResetButton,ReportButton,HistoryButton,CalculatorButton;
    PieChart EMI_barchart;
    /**
     * item holds the spinner label last read, db_Find holds "EMI" or "PrincipalAmount" for the
     * history row, db_FinalEmi holds the last computed figure as a two-decimal string (the EMI in
     * EMI mode, the principal in principal mode), db_Report and Report hold "Compound" or
     * "Simple".
     */
    String item = "",Report="",db_Find ="",db_Report = "",db_FinalEmi = "",
            Graph_FnialTotalPrincipal = "",Graph_FnialEMIAmt = "",Graph_FnialTotalInterest = "",Graph_FnialTotalRepayments = "";
    Spinner LoanFindSpinner;
    /**
     * History store, created once per view with the hosting activity as context and used only by
     * the Calculate handler.
     */
    Loan_DataBase db;
    private AdView mBannerAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.loan_fragment, container, false);

        LoanPrincipalAmount = v.findViewById(R.id.PrincipalAmount);
        LoanInterest = v.findViewById(R.id.Interest);
        LoanTenure = v.findViewById(R.id.LoanTenue);

        TotalInterest = v.findViewById(R.id.Final_Interest);
        EMIAmount = v.findViewById(R.id.Final_Emi);
        TotalRepayments = v.findViewById(R.id.Final_Repayment);
        TotalPrincipal= v.findViewById(R.id.Final_Principal);

        // The four result views are disabled from the start so they act as output-only fields.
        TotalPrincipal.setEnabled(false);
        TotalRepayments.setEnabled(false);
        EMIAmount.setEnabled(false);
        TotalInterest.setEnabled(false);

        findEmi = v.findViewById(R.id.findEmi);
        findPrincipal = v.findViewById(R.id.findPrincipal);

        CalculateButton = v.findViewById(R.id.Calculate);
        ResetButton = v.findViewById(R.id.Reset);
        ReportButton = v.findViewById(R.id.report);
        HistoryButton = v.findViewById(R.id.history);
        CalculatorButton = v.findViewById(R.id.calcultors);
        final NestedScrollView loan_scroll_view = v.findViewById(R.id.loan_scrollview);

        RadioGroup = v.findViewById(R.id.rg);
        Loan_Compound_RadioButton = v.findViewById(R.id.r1);
        Loan_Simple_RadioButton = v.findViewById(R.id.r2);

        LoanFindSpinner = v.findViewById(R.id.Sp1);


        // NEXT on the first two fields moves the keyboard's action key from principal to interest
        // to tenure, and DONE on tenure closes the sequence.
        LoanPrincipalAmount.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        LoanInterest.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        LoanTenure.setImeOptions(EditorInfo.IME_ACTION_DONE);

        closeKeyboard(getActivity(), LoanPrincipalAmount.getWindowToken());

        db =new Loan_DataBase(getActivity());

        // The order of this list fixes the spinner positions: position 0 is EMI mode and position
        // 1 is principal mode, and the handlers compare labels, not positions, against the same
        // string resources.
        List<String> list = new ArrayList<String>();
        list.add(getString(R.string.Spinner_EMI_Amount));
        list.add(getString(R.string.Spinner_Principal_Amount));

        ArrayAdapter<String> dataAdapter;
        dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        LoanFindSpinner.setAdapter(dataAdapter);


        LoanFindSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Android also reports the initial selection once the spinner is laid out, so item
                // and db_Find are normally set before any button is pressed.
                item = LoanFindSpinner.getSelectedItem().toString();
                if (item.equals(getString(R.string.Spinner_EMI_Amount))) {

                    findPrincipal.setVisibility(View.GONE);
                    findEmi.setVisibility(View.VISIBLE);
                    // This exact string is matched in Calculate's history step; any other value
                    // makes that step skip adding a row.
                    db_Find = "EMI";

                    // The amount field changes meaning between modes (principal versus EMI), so
                    // all inputs and results are wiped to avoid mixing figures from the other
                    // mode.
                    LoanPrincipalAmount.setText("");
                    LoanPrincipalAmount.requestFocus();
                    LoanInterest.setText("");
                    LoanTenure.setText("");

                    TotalPrincipal.setText("");
                    EMIAmount.setText("");
                    TotalInterest.setText("");
                    TotalRepayments.setText("");


                }

                else if (item.equals(getString(R.string.Spinner_Principal_Amount))) {

                    findPrincipal.setVisibility(View.VISIBLE);
                    findEmi.setVisibility(View.GONE);
                    db_Find = "PrincipalAmount";


                    LoanPrincipalAmount.setText("");
                    LoanPrincipalAmount.requestFocus();
                    LoanInterest.setText("");
                    LoanTenure.setText("");

                    TotalPrincipal.setText("");
                    EMIAmount.setText("");
                    TotalInterest.setText("");
                    TotalRepayments.setText("");


                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Switching interest type clears the results so figures worked out under the other method
        // are not left on screen next to the new choice.
        Loan_Simple_RadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TotalPrincipal.setText("");
                EMIAmount.setText("");
                TotalPrincipal.setText("");
                TotalInterest.setText("");
                TotalRepayments.setText("");

            }
        });



        Loan_Compound_RadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TotalPrincipal.setText("");
                EMIAmount.setText("");
                TotalPrincipal.setText("");
                TotalInterest.setText("");
                TotalRepayments.setText("");

            }
        });


        // Only the GO action is handled: it runs the Reset handler through performClick, which
        // clears inputs and results, and the result views are then cleared once more.
        LoanPrincipalAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_GO:
                        ResetButton.performClick();
                        EMIAmount.setText("");
                        TotalPrincipal.setText("");
                        TotalInterest.setText("");
                        TotalRepayments.setText("");
                        break;
                    default:
                }
                // Returning false lets the keyboard's default handling of the action run as well.
                return false;
            }
        });

        CalculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The outer try catches parse failures from Double.parseDouble, so non-numeric
                // text in any field ends the click silently, leaving the results as they were.
                try {

                    String principal = LoanPrincipalAmount.getText().toString();
                    final String interest = LoanInterest.getText().toString();
                    final String ten = LoanTenure.getText().toString();

                    closeKeyboard(getActivity(), LoanPrincipalAmount.getWindowToken());
                    double a,emi,totalInterest,totalRepayment;

                    // Checks run in a fixed order (principal, interest, interest range, tenure);
                    // each failure shows a toast, clears the results and returns, so no history
                    // row is written for invalid input.
                    if (principal.isEmpty()) {
                        Toast.makeText(getActivity(), "Please Fill Principal Amount !", Toast.LENGTH_SHORT).show();
                        TotalPrincipal.setText("");
                        EMIAmount.setText("");
                        TotalInterest.setText("");
                        TotalRepayments.setText("");
                        return;
                    }
                    else if (interest.isEmpty()){
                        Toast.makeText(getActivity(), "Please Fill Interest !", Toast.LENGTH_SHORT).show();
                        TotalPrincipal.setText("");
                        EMIAmount.setText("");
                        TotalInterest.setText("");
                        TotalRepayments.setText("");
                        return;
                    }
                    else if (!( Double.parseDouble(LoanInterest.getText().toString()) >= 1 & Double.parseDouble(LoanInterest.getText().toString()) <= 100)) {
                        Toast.makeText(getActivity(), "Please Fill Interest 0 To 100 Only !", Toast.LENGTH_SHORT).show();
                        TotalPrincipal.setText("");
                        LoanInterest.getText().clear();
                        EMIAmount.setText("");
                        TotalInterest.setText("");
                        TotalRepayments.setText("");
                        return;
                    }
                    else if (ten.isEmpty()){
                        Toast.makeText(getActivity(), "Please Fill Loan Tenure !", Toast.LENGTH_SHORT).show();
                        TotalPrincipal.setText("");
                        EMIAmount.setText("");
                        TotalInterest.setText("");
                        TotalRepayments.setText("");
                        return;
                    }
                    else {

                        // The spinner label is re-read here so the branch below follows the
                        // spinner's current selection.
                        item = LoanFindSpinner.getSelectedItem().toString();

                        double interesttext = Double.parseDouble(LoanInterest.getText().toString());
                        double principaltext = Double.parseDouble(LoanPrincipalAmount.getText().toString());
                        // Tenure is treated as a count of months, since the monthly rate is
                        // applied per period and the EMI is multiplied by it to get the total
                        // repayment.
                        double tentext = Double.parseDouble(LoanTenure.getText().toString());
                        // monthly rate from the yearly percentage
                        double rate = interesttext / 1200;


                        if (Loan_Compound_RadioButton.isChecked()) {//Compound
                            // a is the growth factor (1 + r)^n; for 12% over 12 months, r = 0.01
                            // and a = 1.01^12 ≈ 1.126825.
                            a = Math.pow(rate + 1, tentext);
                            if (item.equals(getString(R.string.Spinner_EMI_Amount ))) {

                                // Despite its name, totalInterest holds the factor a / (a - 1),
                                // about 8.884878 in the 12%, 12-month example.
                                totalInterest = (a / (a - 1.0));
                                // EMI = P × r × a / (a - 1); with P = 100000 this gives 100000 ×
                                // 0.01 × 8.884878 ≈ 8884.88.
                                emi = ((principaltext * rate * totalInterest));
                                BigDecimal emiamt = new BigDecimal(emi);
                                // The EMI is rounded to two decimals before the totals, so the
                                // repayment is built from the shown EMI: 8884.88 × 12 = 106618.56,
                                // and interest = 106618.56 − 100000 = 6618.56.
                                emi = emiamt.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                totalRepayment = (emi * tentext);
                                double totalInterestRate = (totalRepayment - principaltext);


                                // Each total is turned into a BigDecimal and rounded half-up to
                                // two places to strip binary floating-point noise before display.
                                BigDecimal totInterestRate = new BigDecimal(totalInterestRate);
                                BigDecimal principlePlusRepayment = new BigDecimal(totalRepayment);
                                totalInterestRate = totInterestRate.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                totalRepayment = principlePlusRepayment.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                TotalRepayments.setEnabled(false);//This line box is disabled
                                EMIAmount.setEnabled(false);//This line box is disabled
                                TotalInterest.setEnabled(false);//This line box is disabled
                                TotalPrincipal.setEnabled(false);//This line box is disabled

                                TotalPrincipal.setText(String.format("%.2f",principaltext));
                                EMIAmount.setText(String.format("%.2f",emi));
                                // The formatted EMI is kept in db_FinalEmi so the history step
                                // below can store the same figure the user sees.
                                db_FinalEmi =  String.format("%.2f",emi);
                                TotalInterest.setText(String.format("%.2f",totalInterestRate));
                                TotalRepayments.setText(String.format("%.2f",totalRepayment));
                                // Scrolls the screen to the bottom so the freshly filled results
                                // come into view.
                                loan_scroll_view.fullScroll(View.FOCUS_DOWN);

                            }
                            else if (item.equals(getString(R.string.Spinner_Principal_Amount))){

                                // here the amount field holds the EMI
                                totalInterest = (a / (a - 1.0));
                                // The total repayment must be taken while principaltext still
                                // holds the entered EMI, because the next line overwrites it with
                                // the derived principal.
                                totalRepayment = (principaltext * tentext);
                                // Inverts the EMI formula: P = EMI / (r × a / (a - 1)); an entered
                                // EMI of 8884.88 at 12% for 12 months gives back about 100000.
                                principaltext = (principaltext / (rate * totalInterest));

                                BigDecimal emiamt = new BigDecimal(principaltext);
                                principaltext = emiamt.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                // Interest is what is paid over the term beyond the derived
                                // principal, here EMI × months minus principal.
                                double totalInterestRate = (totalRepayment - principaltext);

                                BigDecimal totInterestRate = new BigDecimal(totalInterestRate);
                                BigDecimal principlePlusRepayment = new BigDecimal(totalRepayment);
                                totalInterestRate = totInterestRate.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                totalRepayment = principlePlusRepayment.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                TotalRepayments.setEnabled(false);//This line box is disabled
                                EMIAmount.setEnabled(false);//This line box is disabled
                                TotalInterest.setEnabled(false);//This line box is disabled
                                TotalPrincipal.setEnabled(false);//This line box is disabled

                                TotalPrincipal.setText(String.format("%.2f",principaltext));
                                // In this mode the entered amount is the EMI, so it is shown back
                                // in the EMI view re-parsed and formatted to two decimals.
                                EMIAmount.setText(String.format("%.2f", Double.parseDouble(LoanPrincipalAmount.getText().toString())));
                                // In principal mode db_FinalEmi holds the derived principal, not
                                // an EMI.
                                db_FinalEmi = String.format("%.2f",principaltext);
                                TotalInterest.setText(String.format("%.2f",totalInterestRate));
                                TotalRepayments.setText(String.format("%.2f",totalRepayment));
                                loan_scroll_view.fullScroll(View.FOCUS_DOWN);

                            }


                        } else if (Loan_Simple_RadioButton.isChecked()) {//Simple
                            if (item.equals(getString(R.string.Spinner_EMI_Amount ))) {

                                // Flat-rate method: the monthly interest is the full principal
                                // times the monthly rate, so for P = 12000 at 12% it is 12000 ×
                                // 0.01 = 120 every month.
                                totalInterest = principaltext * rate;
                                // EMI = monthly interest + principal / months; for 12 months that
                                // is 120 + 1000 = 1120, so the repayment is 13440 and the interest
                                // 1440.
                                emi = totalInterest + (principaltext / tentext);
                                totalRepayment = (emi * tentext);
                                double totalInterestRate = (totalRepayment - principaltext);


                                BigDecimal emiamt = new BigDecimal(emi);
                                BigDecimal totInterestRate = new BigDecimal(totalInterestRate);
                                BigDecimal principlePlusRepayment = new BigDecimal(totalRepayment);
                                // Here the EMI is rounded only after the totals are computed, so
                                // the totals come from the unrounded value and each figure is
                                // rounded on its own.
                                emi = emiamt.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                totalInterestRate = totInterestRate.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                totalRepayment = principlePlusRepayment.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                TotalRepayments.setEnabled(false);//This line box is disabled
                                EMIAmount.setEnabled(false);//This line box is disabled
                                TotalInterest.setEnabled(false);//This line box is disabled
                                TotalPrincipal.setEnabled(false);//This line box is disabled

                                TotalPrincipal.setText(String.format("%.2f",principaltext));
                                EMIAmount.setText(String.format("%.2f",emi));
                                db_FinalEmi = String.format("%.2f",emi);
                                TotalInterest.setText(String.format("%.2f",totalInterestRate));
                                TotalRepayments.setText(String.format("%.2f",totalRepayment));
                                loan_scroll_view.fullScroll(View.FOCUS_DOWN);

                            }
                            else if (item.equals(getString(R.string.Spinner_Principal_Amount))){

                                // As in the compound branch, the repayment (EMI × months) is taken
                                // before principaltext is replaced by the derived principal.
                                totalRepayment = principaltext * tentext;
                                // Inverts the flat-rate formula: P = EMI × n / (1 + r × n); with
                                // an EMI of 1120 at 12% for 12 months, 13440 / 1.12 = 12000.
                                principaltext = (totalRepayment / (1.0 + rate * tentext));
                                double totalInterestRate = totalRepayment - principaltext;


                                BigDecimal emiamt = new BigDecimal(principaltext);
                                BigDecimal totInterestRate = new BigDecimal(totalInterestRate);
                                BigDecimal principlePlusRepayment = new BigDecimal(totalRepayment);
                                principaltext = emiamt.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                totalInterestRate = totInterestRate.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                totalRepayment = principlePlusRepayment.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                TotalRepayments.setEnabled(false);//This line box is disabled
                                EMIAmount.setEnabled(false);//This line box is disabled
                                TotalInterest.setEnabled(false);//This line box is disabled
                                TotalPrincipal.setEnabled(false);//This line box is disabled

                                TotalPrincipal.setText(String.format("%.2f",principaltext));
                                EMIAmount.setText(String.format("%.2f", Double.parseDouble(LoanPrincipalAmount.getText().toString())));
                                db_FinalEmi = String.format("%.2f",principaltext);
                                TotalInterest.setText(String.format("%.2f",totalInterestRate));
                                TotalRepayments.setText(String.format("%.2f",totalRepayment));
                                loan_scroll_view.fullScroll(View.FOCUS_DOWN);

                            }
                        }

                    }

                    // The history write has its own try so a database error is only printed and
                    // does not undo the results already shown.
                    try
                    {


                        // The full list is read here only to count the stored rows.
                        List<Loan_Db_Contact> contacts = db.getAllContacts();
                        String principle_text = LoanPrincipalAmount.getText().toString();
                        String interest_text = LoanInterest.getText().toString();
                        String ten_text = LoanTenure.getText().toString();

                        // If neither radio button is checked, db_Report keeps whatever value it
                        // had from an earlier run.
                        if(Loan_Compound_RadioButton.isChecked()){
                            db_Report = "Compound";
                        }
                        else if(Loan_Simple_RadioButton.isChecked()){
                            db_Report = "Simple";
                        }

                        // The timestamp is formatted with the device's default date-time style and
                        // locale and stored as text in the row.
                        String currentDateTimeString = DateFormat.getDateTimeInstance().format(new Date());
                        // history keeps at most 10 entries
                        if(contacts.size() == 10){
                            // At ten rows, removeSingleContact is called before the new row is
                            // added and updateDecreseRow after it, so the count is checked against
                            // the table as it was before this save.
                            db.removeSingleContact();
                            if(db_Find.equals("EMI")) {
                                // In EMI mode the second slot gets the entered principal and the
                                // fifth the computed EMI.
                                db.addContact(new Loan_Db_Contact(db_Find, principle_text, interest_text, ten_text, db_FinalEmi,db_Report,currentDateTimeString));
                            }
                            else  if(db_Find.equals("PrincipalAmount")) {
                                // The arguments are swapped in principal mode (computed principal
                                // second, entered EMI fifth), so the same slots hold the principal
                                // and the EMI in both modes.
                                db.addContact(new Loan_Db_Contact(db_Find, db_FinalEmi, interest_text, ten_text, principle_text,db_Report,currentDateTimeString));
                            }

                            db.updateDecreseRow();


                        }
                        else {

                            if(db_Find.equals("EMI")) {
                                db.addContact(new Loan_Db_Contact(db_Find, principle_text, interest_text, ten_text, db_FinalEmi,db_Report,currentDateTimeString));

                            }
                            else if(db_Find.equals("PrincipalAmount")) {
                                db.addContact(new Loan_Db_Contact(db_Find, db_FinalEmi, interest_text, ten_text, principle_text,db_Report,currentDateTimeString));
                            }


                        }

                    }
                    catch (Exception e){
                        // Database errors are written to standard output only; nothing is shown to
                        // the user.
                        System.out.print("Error......:" +e);
                    }

                }catch (Exception e){
                    // Reached mainly when a field holds text that Double.parseDouble rejects, such
                    // as a lone "."; the message goes to standard output and the screen is left
                    // unchanged.
                    System.out.println("=======================Loan Fragment error 1 ====================="+e);
                }

            }


        });


        // Same validation chain as Calculate, but each failure only clears the results and falls
        // through without opening the report.
        ReportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    String principal = LoanPrincipalAmount.getText().toString();
                    final String interest = LoanInterest.getText().toString();
                    final String ten = LoanTenure.getText().toString();


                    closeKeyboard(getActivity(), LoanPrincipalAmount.getWindowToken());
                    double a, totalInterest, totalRepayment;

                    if (principal.isEmpty()) {
                        Toast.makeText(getActivity(), "Please Fill Principal Amount !", Toast.LENGTH_SHORT).show();
                        TotalPrincipal.setText("");
                        EMIAmount.setText("");
                        TotalInterest.setText("");
                        TotalRepayments.setText("");
                    } else if (interest.isEmpty()) {
                        Toast.makeText(getActivity(), "Please Fill Interest !", Toast.LENGTH_SHORT).show();
                        TotalPrincipal.setText("");
                        EMIAmount.setText("");
                        TotalInterest.setText("");
                        TotalRepayments.setText("");
                    } else if (!(Double.parseDouble(LoanInterest.getText().toString()) <= 100 & Double.parseDouble(LoanInterest.getText().toString()) >= 0)) {
                        Toast.makeText(getActivity(), "Please Fill Interest 0 To 100 Only !", Toast.LENGTH_SHORT).show();
                        LoanInterest.getText().clear();
                        TotalPrincipal.setText("");
                        EMIAmount.setText("");
                        TotalInterest.setText("");
                        TotalRepayments.setText("");
                    } else if (ten.isEmpty()) {
                        Toast.makeText(getActivity(), "Please Fill Loan Tenure !", Toast.LENGTH_SHORT).show();
                        TotalPrincipal.setText("");
                        EMIAmount.setText("");
                        TotalInterest.setText("");
                        TotalRepayments.setText("");
                    } else {
                        // The fields are parsed after the empty checks above. Non-numeric input
                        // ends in the catch at the end of this handler.
                        double interesttext = Double.parseDouble(LoanInterest.getText().toString());
                        double principaltext = Double.parseDouble(LoanPrincipalAmount.getText().toString());
                        double tentext = Double.parseDouble(LoanTenure.getText().toString());
                        double rate = interesttext / 1200;

                        if (Loan_Compound_RadioButton.isChecked()) {//Compound
                            // Report records the interest type for the report screen, separately
                            // from db_Report used for history.
                            Report = "Compound";
                            a = Math.pow(rate + 1, tentext);
                            // This compares the item field, which was last set by the spinner
                            // listener or by the Calculate handler, not a fresh spinner read.
                            if (item.equals(getString(R.string.Spinner_Principal_Amount))) {

                                totalInterest = (a / (a - 1.0));
                                // At a zero rate the principal is the EMI times the months.
                                principaltext = rate == 0 ? principaltext * tentext : (principaltext / (rate * totalInterest));

                                BigDecimal emiamt = new BigDecimal(principaltext);
                                principaltext = emiamt.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                // Only principal mode recomputes db_FinalEmi here; in EMI mode
                                // neither branch touches it, so the extra below carries whatever
                                // the last Calculate stored.
                                db_FinalEmi = String.format("%.2f", principaltext);

                            }

                        } else if (Loan_Simple_RadioButton.isChecked()) {//Simple
                            Report = "Simple";
                            if (item.equals(getString(R.string.Spinner_Principal_Amount))) {

                                totalRepayment = principaltext * tentext;
                                // Same flat-rate inversion as in Calculate; at a zero rate the
                                // divisor is 1 and the principal is EMI × months.
                                principaltext = (totalRepayment / (1.0 + rate * tentext));

                                BigDecimal emiamt = new BigDecimal(principaltext);
                                principaltext = emiamt.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                db_FinalEmi = String.format("%.2f", principaltext);

                            }
                        }


                        // The inputs are passed as the raw strings typed by the user, not as
                        // parsed numbers, and the report screen receives the mode and interest
                        // type alongside them.
                        Intent intent = new Intent(getActivity(), Loan_ReportActivity.class);

                        intent.putExtra("principal", principal);
                        intent.putExtra("interest", interest);
                        intent.putExtra("ten", ten);
                        intent.putExtra("item", item);
                        intent.putExtra("Report", Report);
                        intent.putExtra("find", db_Find);
                        intent.putExtra("emi", db_FinalEmi);
                        // Tags the caller so the report screen can tell this fragment started it.
                        intent.putExtra("page", "LoanFrg");

                        startActivity(intent);
                    }

                }catch (Exception e){
                    System.out.println("=======================Loan Fragment error 2 ====================="+e);
                }

            }
        });

        // Clears all three inputs and all four results, then puts the cursor back in the principal
        // field ready for a new entry.
        ResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    closeKeyboard(getActivity(), LoanPrincipalAmount.getWindowToken());
                    LoanPrincipalAmount.getText().clear();
                    LoanPrincipalAmount.requestFocus();
                    LoanInterest.getText().clear();
                    LoanTenure.getText().clear();
                    TotalPrincipal.setText("");
                    EMIAmount.setText("");
                    TotalInterest.setText("");
                    TotalRepayments.setText("");

                    // TotalPrincipal was cleared just above, so this stores an empty string.
                    Graph_FnialTotalPrincipal = TotalPrincipal.getText().toString();

                }catch (Exception e){
                    System.out.println("=======================Loan Fragment error 3 ====================="+e);
                }

            }
        });

        // Opens the saved-calculation history screen after hiding the keyboard.
        HistoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    closeKeyboard(getActivity(), LoanPrincipalAmount.getWindowToken());
                    Intent intent = new Intent(getActivity(), Loan_Db_History_Activity.class);
                    startActivity(intent);

                }catch (Exception e){
                    System.out.println("=======================Loan Fragment error 4 ====================="+e);
                }

            }
        });

        // Hides the keyboard, then calls the two Common_Method launchers in turn with the hosting
        // activity.
        CalculatorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    closeKeyboard(getActivity(), LoanPrincipalAmount.getWindowToken());
                    Common_Method.launchCalculator(getActivity());
                    Common_Method.launchCalculatorsumsug(getActivity());
                }catch (Exception e){
                    System.out.println("=======================Loan Fragment error 5 ====================="+e);
                }

            }
        });



        return v;
    }

    /**
     * Static helper that asks the system input method service to hide the soft keyboard for the
     * window holding the given token, passing 0 as the flags.
     */
    public static void closeKeyboard(Context c, IBinder windowToken) {
        InputMethodManager mgr = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(windowToken, 0);
    }

    /**
     * Builds a default ad request and hands it to the banner view for loading.
     */
    private void showBannerAd() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad.
        mBannerAd.loadAd(adRequest);
    }
}
