/*
 * Deposit calculator screen that reads a principal, an annual interest rate in percent, a tenure
 * in months and extra days, and works out either compound or simple interest. The two radio
 * buttons pick the mode: compound shows a spinner for the compounding period, simple hides it, and
 * both clear the shown results. Calculate checks the inputs in a fixed order, saves the raw inputs
 * with a timestamp through Deposit_DataBase, then writes the rounded principal, interest and final
 * amount into read-only text views. Report repeats most of the checks and hands the raw strings to
 * Deposit_ReportActivity, while the other buttons reset the form, open the history or launch a
 * calculator.
 */
package com.lorlavel.android.emibestcalculator.Deposit_package;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import java.math.RoundingMode;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Fragment whose whole behaviour is wired up in onCreateView; the fields below are filled there
 * and then shared by the button, radio and spinner listeners.
 */
public class Deposit_Fragment  extends Fragment {

    EditText DepositPrincipalAmount,DepositInterest,DepositTenure,DepositTenuerDays;
    Button but1_Calculate,but3_Reset,but2_Reports,but4_History,but5_calculator;
    TextView CompoundBy,TotalCompoundInterest,EndOfAmount,TotalPrincipal;
    Spinner spinner1;
    LinearLayout spinerlayout1,D_spinner_liear;
    Deposit_DataBase db;
    String Graph_FnialTotalPrincipal="",Graph_FnialEMIAmt="",Graph_FnialTotalInterest="",Graph_FnialTotalRepayments="";
    PieChart EMI_barchart;
    TextView txt_repayment_percentage,txt_principal_percentage,txt_interest_percentage;
    Deposit_Report_item cem;

    RadioGroup radioGroup1;
    RadioButton radioButton1,radioButton2;
    /**
     * Text of the spinner entry currently selected; it starts empty until the spinner listener
     * fires, and both the calculation and the report intent compare or pass this string.
     */
    String item="";
    /**
     * Mode label ("Compound" or "Simple") sent to the report screen; if neither radio button is
     * checked it keeps whatever value it held before.
     */
    String Report="";
    /**
     * Mode label stored with each history row, set the same way as Report but only by the
     * calculate button.
     */
    String db_Report="";

    //banner ad
    private AdView mBannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.deposit_fragment,container,false);

        DepositPrincipalAmount = rootView.findViewById(R.id.Ins_PrincipalAmount);
        DepositInterest = rootView.findViewById(R.id.Ins_Interest);
        DepositTenure = rootView.findViewById(R.id.Ins_LoanTenue);
        DepositTenuerDays = rootView.findViewById(R.id.Ins_LoanTenue_Days);

        radioGroup1 = rootView.findViewById(R.id.rg);
        radioButton1 = rootView.findViewById(R.id.r1);
        radioButton2 = rootView.findViewById(R.id.r2);
        closeKeyboard(getActivity(),DepositPrincipalAmount.getWindowToken());

        //spinner1
        spinner1 = rootView.findViewById(R.id.sp01);
        CompoundBy = rootView.findViewById(R.id.Compound_by);
        TotalCompoundInterest = rootView.findViewById(R.id.Ins_TotalCompoIns);
        EndOfAmount = rootView.findViewById(R.id.Ins_EndTotalAmount);
        TotalPrincipal = rootView.findViewById(R.id.Ins_TotalPrincipal);
        // The result views are disabled so they only display output; each calculation disables
        // them again before writing.
        TotalPrincipal.setEnabled(false);
        TotalCompoundInterest.setEnabled(false);
        EndOfAmount.setEnabled(false);
        //buttons
        but1_Calculate = rootView.findViewById(R.id.Ins_Calculate);
        but3_Reset= rootView.findViewById(R.id.Ins_Reset);
        but2_Reports = rootView.findViewById(R.id.Ins_report);
        but4_History = rootView.findViewById(R.id.Ins_History);
        but5_calculator = rootView.findViewById(R.id.Ins_Calculator);
        spinerlayout1 = rootView.findViewById(R.id.sipner1);
        D_spinner_liear = rootView.findViewById(R.id.D_sipnner_linear);
        //scroll
        final NestedScrollView deposit_scroll_view = rootView.findViewById(R.id.deposit_scrollview);
        // One database helper per created view, built on the hosting activity as context and used
        // only by the calculate button.
        db = new Deposit_DataBase(getActivity());

        // Principal and interest move the keyboard on to the next field, while both tenure fields
        // close input with Done.
        DepositPrincipalAmount.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        DepositInterest.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        DepositTenure.setImeOptions(EditorInfo.IME_ACTION_DONE);
        DepositTenuerDays.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // for Spinner Selitem
        List<String> list = new ArrayList<String>();
        // The entries are localized strings, and the listener and the calculation match on this
        // exact text, so the four entries must keep these resources.
        list.add(getString(R.string.Spinner_Deposit_Month));
        list.add(getString(R.string.Spinner_Deposit_Quarter));
        list.add(getString(R.string.Spinner_Deposit_HalfYear));
        list.add(getString(R.string.Spinner_Deposit_Year));

        // simple_list_item_1 draws the closed spinner, and the dropdown resource set next draws
        // the open list.
        ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner1.setAdapter(adapter);
        // The list always holds four entries, so this always selects index 1, the quarter entry,
        // as the default compounding period.
        if(spinner1.getCount()>1){
            // 1 is a second Position
            spinner1.setSelection(1);
        }
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Every branch below clears the same three result views, so any change of period
                // wipes a result computed with the old one.
                item = spinner1.getSelectedItem().toString();
                // clear the results whenever the compounding period changes
                if (item.equals(getString(R.string.Spinner_Deposit_Month))) {

                    TotalPrincipal.setText("");
                    TotalCompoundInterest.setText("");
                    EndOfAmount.setText("");

                }else

                    if(item.equals(getString(R.string.Spinner_Deposit_Quarter)))
                    {
                        TotalPrincipal.setText("");
                        TotalCompoundInterest.setText("");
                        EndOfAmount.setText("");

                    }else

                        if (item.equals(getString(R.string.Spinner_Deposit_HalfYear)))
                        {
                            TotalPrincipal.setText("");
                            TotalCompoundInterest.setText("");
                            EndOfAmount.setText("");

                        }else
                            if (item.equals(getString(R.string.Spinner_Deposit_Year)))
                            {
                                TotalPrincipal.setText("");
                                TotalCompoundInterest.setText("");
                                EndOfAmount.setText("");
                            }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Simple mode: the compounding spinner, its label and both layouts around it are hidden,
        // and old results are cleared because they may come from compound mode.
        radioButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinner1.setVisibility(View.GONE);
                CompoundBy.setVisibility(View.GONE);
                D_spinner_liear.setVisibility(View.GONE);
                spinerlayout1.setVisibility(View.GONE);

                TotalPrincipal.setText("");
                TotalCompoundInterest.setText("");
                EndOfAmount.setText("");
            }
        });
        // Compound mode: shows the compounding controls again and clears results for the same
        // reason.
        radioButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinner1.setVisibility(View.VISIBLE);
                CompoundBy.setVisibility(View.VISIBLE);
                D_spinner_liear.setVisibility(View.VISIBLE);
                spinerlayout1.setVisibility(View.VISIBLE);


                TotalPrincipal.setText("");
                TotalCompoundInterest.setText("");
                EndOfAmount.setText("");
            }
        });

        //calculate button
        but1_Calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in this order: principal present, interest present, interest 0 to
                // 100, tenure days 0 to 30, then tenure or days nonzero; the first failure shows a
                // toast and clears the results.
                try {
                    //variables store
                    String Principal = DepositPrincipalAmount.getText().toString();
                    String Interest = DepositInterest.getText().toString();
                    String Tenuer = DepositTenure.getText().toString();
                    String Tenuer_Days = DepositTenuerDays.getText().toString();

                    // The keyboard is hidden on every press, before any check, whether or not the
                    // input passes.
                    closeKeyboard(getActivity(), DepositPrincipalAmount.getWindowToken());

                    //null variable check to button first
                    if (Principal.isEmpty()) {
                        Toast.makeText(getActivity(), "Please Fill Principal Amount !", Toast.LENGTH_SHORT).show();
                        TotalPrincipal.setText("");
                        TotalCompoundInterest.setText("");
                        EndOfAmount.setText("");

                    } else {
                        if (Interest.isEmpty()) {
                            Toast.makeText(getActivity(), "Please Fill Interest !", Toast.LENGTH_SHORT).show();
                            TotalPrincipal.setText("");
                            TotalCompoundInterest.setText("");
                            EndOfAmount.setText("");


                        } else {

                            // Parsing the field text can throw NumberFormatException, e.g. for "."
                            // or "-"; that skips to the outer catch, which only prints the error,
                            // so no toast is shown and old results stay.
                            double l_Inter = Double.parseDouble(DepositInterest.getText().toString());
                            // Both ends are inclusive, so 0 and 100 are accepted; the single &
                            // evaluates both comparisons, which gives the same result here.
                            if ((l_Inter >= 0) & (l_Inter <= 100)) {

                                // Empty tenure fields are written back as "0" both in the view and
                                // in the local string, so the parse below and the saved history
                                // row see a number.
                                if (Tenuer.isEmpty()) {
                                    DepositTenure.setText("0");
                                    Tenuer = "0";
                                }
                                if (Tenuer_Days.isEmpty()) {
                                    DepositTenuerDays.setText("0");
                                    Tenuer_Days = "0";
                                }

                                // Read again from the view, which now holds "0" if the days field
                                // was empty.
                                double l_TenD = Double.parseDouble(DepositTenuerDays.getText().toString());
                                if ((l_TenD >= 0) & (l_TenD <= 30)) {

                                    //check both field avilable or not
                                    if ((l_TenD != 0) | (Double.parseDouble(Tenuer) != 0)) {


                                        //   DB data save
                                        try {

                                            // The list is used only for its size.
                                            List<Deposit_Db_Contact> MainCalculatorList = db.getAllContacts();

                                            // report code
                                            if (radioButton1.isChecked()) {// first Compound
                                                db_Report = "Compound";

                                            } else if (radioButton2.isChecked()) {
                                                //seconf Simple
                                                db_Report = "Simple";

                                            }

                                            // At exactly 10 stored rows, removeSingleContact runs
                                            // before the new row is added and updateDecreseRow
                                            // after it; at any other count the row is just added.
                                            if (MainCalculatorList.size() == 10) {
                                                // history holds 10 entries: drop one before adding the new one
                                                db.removeSingleContact();
                                                // Timestamp in the device's default date and time
                                                // format, taken when the row is saved.
                                                String formatedDate = DateFormat.getDateTimeInstance().format(new java.util.Date());


                                                // The saved strings are the raw field texts, with
                                                // empty tenure fields already turned into "0", plus
                                                // the mode label and the spinner text.
                                                db.addContact(new Deposit_Db_Contact(Principal,Interest, Tenuer,Tenuer_Days,db_Report,item,formatedDate));

                                                db.updateDecreseRow();

                                            } else {
                                                String formatedDate = DateFormat.getDateTimeInstance().format(new java.util.Date());


                                                db.addContact(new Deposit_Db_Contact(Principal,Interest, Tenuer,Tenuer_Days,db_Report,item,formatedDate));
                                            }

                                        } catch (Exception e) {
                                            System.out.print("Error......:" + e);
                                        }

                                        // The mode comes from the radio buttons; the history row
                                        // above is saved even when neither is checked.
                                        if (radioButton1.isChecked()) {


                                            //Compound
                                            double Total_Interest,Total_Amount;

                                            double l_Deposit_Interest = Double.parseDouble(DepositInterest.getText().toString());
                                            double l_Deposit_Principal = Double.parseDouble(DepositPrincipalAmount.getText().toString());
                                            double l_Deposit_Tenuer = Double.parseDouble(DepositTenure.getText().toString());
                                            double l_Defosit_Tenuer_days = Double.parseDouble(DepositTenuerDays.getText().toString());

                                            // Spinner Tenuer_Month Change
                                            double l_Tenner_Month;

                                            // Months per compounding period: Month 1, Quarter 3,
                                            // Half Year 6, Year 12.
                                            if (item.equals(getString(R.string.Spinner_Deposit_Month))) {
                                                l_Tenner_Month = 1;
                                            } else if (item.equals(getString(R.string.Spinner_Deposit_Quarter))) {
                                                l_Tenner_Month = 3;

                                            } else if (item.equals(getString(R.string.Spinner_Deposit_HalfYear))) {
                                                l_Tenner_Month = 6;

                                            } else if (item.equals(getString(R.string.Spinner_Deposit_Year))) {
                                                l_Tenner_Month = 12;

                                            } else {
                                                l_Tenner_Month = 0;
                                            }

                                            // With days: the monthly part compounds at rate*m/1200
                                            // per period over tenure/m periods, then the days add
                                            // simple interest on that amount at rate/36500 per
                                            // day. Example: 10000 at 12% quarterly for 12 months
                                            // gives 10000*1.03^4 = 11255.0881; adding 15 days
                                            // gives 11255.0881*15*12/36500 = 55.5045, so
                                            // 11310.5926.
                                            if (l_Defosit_Tenuer_days != 0) {

                                                // day caluclated
                                                Total_Amount = l_Deposit_Principal*(Math.pow((1+(l_Deposit_Interest*l_Tenner_Month/1200)),l_Deposit_Tenuer/l_Tenner_Month));

                                                Total_Amount = Total_Amount + (Total_Amount*l_Defosit_Tenuer_days*l_Deposit_Interest/36500);

                                                // Interest is the whole growth over the principal,
                                                // including the day part; in the example 1310.5926.
                                                Total_Interest = Total_Amount - l_Deposit_Principal;

                                            } else if (l_Defosit_Tenuer_days != 0) {

                                                     Total_Interest = 0;
                                                     Total_Amount = 0;
                                            }else {
                                                //  months only
                                                Total_Amount = l_Deposit_Principal*(Math.pow((1+(l_Deposit_Interest*l_Tenner_Month/1200)),l_Deposit_Tenuer/l_Tenner_Month));
                                                // Months only, same formula without the day part;
                                                // 10000 at 12% quarterly for 12 months gives
                                                // 11255.0881 and interest 1255.0881.
                                                Total_Interest = Total_Amount - l_Deposit_Principal;

                                            }

                                            // new BigDecimal(double) keeps the exact binary value
                                            // before rounding half up to 2 places, e.g. 11310.5926
                                            // becomes 11310.59 and 1310.5926 becomes 1310.59.
                                            Total_Amount = new BigDecimal(Total_Amount).setScale(2,RoundingMode.HALF_UP).doubleValue();

                                            Total_Interest = new BigDecimal(Total_Interest).setScale(2,RoundingMode.HALF_UP).doubleValue();

                                            TotalPrincipal.setEnabled(false);
                                            EndOfAmount.setEnabled(false);
                                            TotalCompoundInterest.setEnabled(false);

                                            // String.format uses the default locale, so the
                                            // decimal separator shown may be a comma.
                                            TotalCompoundInterest.setText(String.format("%.2f",Total_Interest));
                                            EndOfAmount.setText(String.format("%.2f",Total_Amount));
                                            TotalPrincipal.setText(String.format("%.2f",l_Deposit_Principal));


                                            // Scrolls to the bottom of the scroll view once the
                                            // results are written.
                                            deposit_scroll_view.fullScroll(View.FOCUS_DOWN);

                                        }
                                        else
                                        if(radioButton2.isChecked()) {

                                            //Simple Interest
                                            double l_Deposit_Interest = Double.parseDouble(DepositInterest.getText().toString());
                                            // Simple interest reads the same four fields; the
                                            // compounding spinner plays no part here.
                                            double l_Deposit_Principal = Double.parseDouble(DepositPrincipalAmount.getText().toString());
                                            double l_Deposit_Tenuer = Double.parseDouble(DepositTenure.getText().toString());
                                            double l_Defosit_Tenuer_days = Double.parseDouble(DepositTenuerDays.getText().toString());
                                            // Whole months of the tenure; "1.5" gives 1.
                                            int l_Deposit_Tenuer_Int = (int) Double.parseDouble(Tenuer);
                                            double T_Interest,T_Amount;


                                            // With days, the interest is a month part plus a day
                                            // part, both on the original principal without
                                            // compounding.
                                            if (l_Defosit_Tenuer_days != 0) {


                                                // Day part at rate/36500 per day; e.g. 10000 at 12%
                                                // for 10 days gives 10000*12*10/36500 = 32.8767.
                                                double T_Interest_Days = l_Deposit_Principal * l_Deposit_Interest * l_Defosit_Tenuer_days / 36500;
                                                // Month part at rate/1200 per month; 10000 at 12%
                                                // for 6 months gives 600, so with the 10 days the
                                                // total is 632.8767, rounded below to 632.88, and
                                                // the amount is 10632.88.
                                                double T_Interest_Month = l_Deposit_Principal * l_Deposit_Interest * l_Deposit_Tenuer / 1200;

                                                T_Interest = T_Interest_Days + T_Interest_Month;
                                                T_Amount = l_Deposit_Principal + T_Interest;

                                            } else if (l_Defosit_Tenuer_days != 0) {


                                                T_Interest = 0;
                                                T_Amount = 0;
                                            } else {
                                                // Months only; 10000 at 12% for 6 months gives 600
                                                // interest and 10600 amount.
                                                T_Interest = (l_Deposit_Interest * l_Deposit_Principal * l_Deposit_Tenuer) / 1200;

                                                T_Amount = l_Deposit_Principal + T_Interest;

                                            }

                                            // Same half-up rounding to 2 places as in compound
                                            // mode, applied to interest and amount separately.
                                            T_Interest = new BigDecimal(T_Interest).setScale(2, RoundingMode.HALF_UP).doubleValue();

                                            T_Amount = new BigDecimal(T_Amount).setScale(2, RoundingMode.HALF_UP).doubleValue();

                                            TotalPrincipal.setEnabled(false);
                                            EndOfAmount.setEnabled(false);
                                            TotalCompoundInterest.setEnabled(false);


                                            TotalCompoundInterest.setText(String.format("%.2f", T_Interest));
                                            EndOfAmount.setText(String.format("%.2f", T_Amount));
                                            TotalPrincipal.setText(String.format("%.2f", l_Deposit_Principal));


                                            deposit_scroll_view.fullScroll(View.FOCUS_DOWN);


                                        }else {
                                           // Reached only when neither mode radio button is
                                           // checked; nothing is computed and the results are left
                                           // as they were.
                                           Toast.makeText(getActivity(),"Please Select Tenure field", Toast.LENGTH_SHORT).show();
                                        }


                                    } else {
                                        // Both tenure fields were zero, so nothing is saved or
                                        // computed.
                                        Toast.makeText(getActivity(), "Please Fill Tensure!", Toast.LENGTH_SHORT).show();
                                        TotalPrincipal.setText("");
                                        TotalCompoundInterest.setText("");
                                        EndOfAmount.setText("");
                                    }


                                } else {
                                    // Days are limited to 0 through 30 inclusive; at this point
                                    // nothing has been saved.
                                    Toast.makeText(getActivity(), "Please Fill Tenure Days 0 To 30 Only !", Toast.LENGTH_SHORT).show();
                                    TotalPrincipal.setText("");
                                    TotalCompoundInterest.setText("");
                                    EndOfAmount.setText("");
                                }


                            } else {
                                // Only the interest field is cleared; principal and tenure keep
                                // their text.
                                Toast.makeText(getActivity(), "Please Fill Interest 0 To 100 Only !", Toast.LENGTH_SHORT).show();
                                DepositInterest.getText().clear();
                                TotalPrincipal.setText("");
                                TotalCompoundInterest.setText("");
                                EndOfAmount.setText("");
                            }
                        }
                    }
                }catch (Exception e) {
                    // Catches any failure in the checks or formulas, including unparsable numbers,
                    // and only prints it to standard output.
                    System.out.println("=======================Deposit fragment error 1 =====================" + e);
                }
            }
        });


        // Report button: same principal and interest checks as calculate, but an empty tenure
        // stops here with a toast, and the days range and the nonzero check are not applied.
        but2_Reports.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    //report button: same checks as calculate, then opens the report screen
                    String principal = DepositPrincipalAmount.getText().toString();
                    String rate = DepositInterest.getText().toString();
                    String tenuer = DepositTenure.getText().toString();
                    String tenuer_minus_days = DepositTenuerDays.getText().toString();

                    // As with calculate, the keyboard is hidden before any check runs.
                    closeKeyboard(getActivity(), DepositPrincipalAmount.getWindowToken());

                    if (principal.isEmpty()) {
                        Toast.makeText(getActivity(), "Please Fill Principal Amount !", Toast.LENGTH_SHORT).show();
                        TotalPrincipal.setText("");
                        TotalCompoundInterest.setText("");
                        EndOfAmount.setText("");

                    } else {
                        if (rate.isEmpty()) {
                            Toast.makeText(getActivity(), "Please Fill Interest !", Toast.LENGTH_SHORT).show();
                            TotalPrincipal.setText("");
                            TotalCompoundInterest.setText("");
                            EndOfAmount.setText("");


                        } else {

                            double l_Rate = Double.parseDouble(DepositInterest.getText().toString());
                            // Same inclusive 0 to 100 range as the calculate button.
                            if ((l_Rate <= 100) & (l_Rate >= 0)) {

                                if (tenuer.isEmpty()) {

                                    Toast.makeText(getActivity(), "Please Fill Tenure !", Toast.LENGTH_SHORT).show();
                                    TotalPrincipal.setText("");
                                    TotalCompoundInterest.setText("");
                                    EndOfAmount.setText("");
                                } else  {

                                    if (tenuer.isEmpty()) {
                                        DepositTenure.setText("0");
                                        tenuer = "0";
                                    }
                                    // An empty days field is written back as "0" so the report
                                    // always receives a number string.
                                    if (tenuer_minus_days.isEmpty()) {
                                        DepositTenuerDays.setText("0");
                                        tenuer_minus_days = "0";
                                    }
                                    Intent intent = new Intent(getActivity(), Deposit_ReportActivity.class);


                                    // With neither radio button checked, Report keeps its earlier
                                    // value and that is what gets sent.
                                    if(radioButton1.isChecked()){
                                        Report = "Compound";

                                    }else if(radioButton2.isChecked()){
                                        Report = "Simple";

                                    }
                                    // The extras are the raw field strings, not parsed numbers;
                                    // the receiving activity must read these exact keys.
                                    intent.putExtra("principal2", principal);
                                    intent.putExtra("interest2", rate);
                                    intent.putExtra("ten2", tenuer);
                                    intent.putExtra("R_Ten_day",tenuer_minus_days);
                                    // Passes the spinner text, so the report matches the period by
                                    // the same localized strings.
                                    intent.putExtra("item",item);
                                    intent.putExtra("Report",Report);

                                    startActivity(intent);
                                }


                            } else {
                                Toast.makeText(getActivity(), "Please Fill Interest 0 To 100 Only !", Toast.LENGTH_SHORT).show();
                                DepositInterest.getText().clear();
                                TotalPrincipal.setText("");
                                TotalCompoundInterest.setText("");
                                EndOfAmount.setText("");
                            }
                        }
                    }
                }catch (Exception e) {
                    // Unparsable interest text lands here and is only printed; no report screen
                    // opens.
                    System.out.println("=======================Deposit fragment error 2 =====================" + e);
                }

            }
        });

        // Reset clears the four input fields and the results and puts focus on the principal, but
        // leaves the spinner and the chosen mode as they are.
        but3_Reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                //reset button clear all
                closeKeyboard(getActivity(), DepositPrincipalAmount.getWindowToken());

                DepositPrincipalAmount.getText().clear();
                DepositPrincipalAmount.requestFocus();

                DepositInterest.getText().clear();
                DepositTenure.getText().clear();
                // Setting empty text has the same effect as clearing the other fields.
                DepositTenuerDays.setText("");

                TotalPrincipal.setText("");
                TotalCompoundInterest.setText("");
                EndOfAmount.setText("");}catch (Exception e){
                    System.out.println("=======================Deposit fragment error 3 =====================" + e);
                }
            }
        });

        // Opens the stored history screen; nothing from the form is passed along.
        but4_History.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                closeKeyboard(getActivity(), DepositPrincipalAmount.getWindowToken());

                Intent intent = new Intent(getActivity(), Deposit_Db_History_Activity.class);
                startActivity(intent);

                }catch (Exception e) {
                    System.out.println("=======================Deposit fragment error 4 =====================" + e);
                }
            }
        });
        // Calls launchCalculator and then launchCalculatorsumsug in that order with the same
        // activity; an exception in either is printed and the click does nothing more.
        but5_calculator.setOnClickListener(new View.OnClickListener() { // to open calculator

            @Override
            public void onClick(View v) {

                try{

                closeKeyboard(getActivity(), DepositPrincipalAmount.getWindowToken());
                Common_Method.launchCalculator(getActivity());
                    Common_Method.launchCalculatorsumsug(getActivity());
                }catch (Exception e) {
                    System.out.println("=======================Deposit fragment error 5 =====================" + e);
                }
            }

        });

        return rootView;
    }
    /**
     * Static helper used by every button; it gets the input method service from the given context
     * and hides the soft keyboard for the given window token, with flag 0.
     */
    public static void closeKeyboard( Context context, IBinder windowToken) {
        InputMethodManager inputManager = (InputMethodManager) context .getSystemService( Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(windowToken,0);}

    //one banner add
    private void showBannerAd(){
        // mBannerAd must reference an AdView before this runs, since the request built here is
        // loaded straight into it.
        AdRequest adRequest = new AdRequest.Builder().build();
        mBannerAd.loadAd(adRequest);
    }
}
