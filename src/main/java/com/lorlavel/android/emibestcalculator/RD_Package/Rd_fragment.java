/*
 * Recurring-deposit calculator screen. The same installment is paid at a fixed spacing of months,
 * and each payment is grown for the months left in the tenure. Two spinner listeners keep the
 * chosen labels in install_item and CompoundFreq_item, and the click handlers read them back. A
 * radio pair picks compound or simple growth, and in simple mode the compounding controls are
 * hidden. Calculate checks the inputs, saves them as a history row in Rd_DataBase, and then sums
 * the maturity of every installment into four output fields. Report sends the raw inputs to
 * Rd_ReportActivity, and History opens the saved-history screen.
 */
package com.lorlavel.android.emibestcalculator.RD_Package;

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

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lorlavel.android.emibestcalculator.Activity.Common_Method;
import com.lorlavel.android.emibestcalculator.Deposit_package.Deposit_Report_item;
import com.lorlavel.android.emibestcalculator.R;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Builds its whole view and wires every listener in onCreateView, so all behaviour depends on that
 * method having run; the fields below are only set there.
 */
public class Rd_fragment extends Fragment {

    /**
     * Inputs: the amount paid per installment, the annual rate as a percentage, and the tenure in
     * months. The calculation treats tenure as months, dividing by 12 for years and stepping down
     * by the installment spacing in months.
     */
    EditText Rd_PrincipalAmount1, Rd_Interest1, Rd_LoanTenue1;
    /**
     * Of these, RD_installment_amount, Rd_TotalPrincipal, Rd_TotalCompoundInterest and
     * Rd_EndOfAmount are the four result fields. Calculate writes them, and any change of mode or
     * spinner selection clears them.
     */
    TextView txt_repayment_percentage, Rd_CompoundBy, RD_installment_amount, txt_interest_percentage, Rd_TotalCompoundInterest, Rd_EndOfAmount, Rd_TotalPrincipal, txt_principal_percentage;
    LinearLayout Rd_spinerlayout1, Rd_spinner_liear;
    Button Rd_CalculateBut, Rd_ResetBut, Rd_ReportBut, Rd_HistoryBut, but5_calculator;
    PieChart EMI_barchart;
    RadioGroup Rd_radioGroup1;
    RadioButton Rd_radioButton1, Rd_radioButton2;
    Spinner Rd_spinner1, RD_sp_ins_amt;
    /**
     * install_item and CompoundFreq_item hold the displayed label of the current spinner choice,
     * and each starts as an empty string until its listener runs. Report and db_Report hold
     * "Compound" or "Simple" from the radio pair and keep their last value if neither radio is
     * checked.
     */
    String install_item = "", CompoundFreq_item = "", Report = "", db_Report = "";
    String Graph_FnialTotalPrincipal = "", Graph_FnialEMIAmt = "", Graph_FnialTotalInterest = "", Graph_FnialTotalRepayments = "";
    Deposit_Report_item cem;
    /**
     * Opened once per view creation with the hosting activity as context; Calculate uses it to
     * keep the input history.
     */
    Rd_DataBase db;
    private AdView mBannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.rd_fragment, container, false);
        Rd_PrincipalAmount1 = view.findViewById(R.id.RD_PrincipalAmount);
        Rd_Interest1 = view.findViewById(R.id.RD_Interest);
        Rd_LoanTenue1 = view.findViewById(R.id.RD_LoanTenue);
        Rd_radioGroup1 = view.findViewById(R.id.RD_rg);
        Rd_radioButton1 = view.findViewById(R.id.RD_r1);
        Rd_radioButton2 = view.findViewById(R.id.RD_r2);

        // Hides any soft keyboard as the screen is built, using the window token of the principal
        // field.
        closeKeyboard(getActivity(), Rd_PrincipalAmount1.getWindowToken());

        Rd_spinner1 = view.findViewById(R.id.RD_sp01);
        RD_sp_ins_amt = view.findViewById(R.id.RD_sp_ins_amt);
        Rd_CompoundBy = view.findViewById(R.id.RD_Compound_by);
        RD_installment_amount = view.findViewById(R.id.RD_installment_amount);
        Rd_TotalCompoundInterest = view.findViewById(R.id.RD_TotalCompoIns);
        Rd_EndOfAmount = view.findViewById(R.id.RD_EndTotalAmount);
        Rd_TotalPrincipal = view.findViewById(R.id.RD_TotalPrincipal);

        NestedScrollView rd_scroll_view = view.findViewById(R.id.rd_scroll_view);

        // The result fields are disabled so they only display values; the Calculate branches
        // disable them again before writing.
        RD_installment_amount.setEnabled(false);
        Rd_TotalPrincipal.setEnabled(false);
        Rd_TotalCompoundInterest.setEnabled(false);
        Rd_EndOfAmount.setEnabled(false);

        Rd_CalculateBut = view.findViewById(R.id.RD_Calculate);
        Rd_ResetBut = view.findViewById(R.id.RD_Reset);
        Rd_ReportBut = view.findViewById(R.id.RD_report);
        Rd_HistoryBut = view.findViewById(R.id.RD_History);
        but5_calculator = view.findViewById(R.id.RD_Calculator);

        Rd_spinerlayout1 = view.findViewById(R.id.RD_sipner1);
        Rd_spinner_liear = view.findViewById(R.id.Rd_sipnner_linear);

        // Each new view builds its own Rd_DataBase helper against the current activity.
        db = new Rd_DataBase(getActivity());

        // Next moves focus from principal to interest to tenure, and Done on tenure ends the
        // chain.
        Rd_PrincipalAmount1.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        Rd_Interest1.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        Rd_LoanTenue1.setImeOptions(EditorInfo.IME_ACTION_DONE);

        //----------------------Installment Mode : Start---------------------------------------//

        List<String> details = new ArrayList<>();
        // The order here fixes the positions, so position 1 is Quarterly; the match against
        // install_item in Calculate uses these same resource strings.
        details.add(getString(R.string.Spinner_RD_Monthly));
        details.add(getString(R.string.Spinner_RD_Quarterly));
        details.add(getString(R.string.Spinner_RD_perHalfYear));
        details.add(getString(R.string.Spinner_RD_per_Year));

        ArrayAdapter<String> dataAdapter12 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, details);
        dataAdapter12.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        RD_sp_ins_amt.setAdapter(dataAdapter12);
        // With four items the test always passes, so installments start as Quarterly. The listener
        // then copies that label into install_item when the selection is delivered.
        if (RD_sp_ins_amt.getCount() > 1) {
            RD_sp_ins_amt.setSelection(1);
        }
        RD_sp_ins_amt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The label, not the position, is stored, so every later comparison goes through
                // getString and follows the device language. All four branches do the same thing:
                // any new spacing wipes the results so old numbers never sit beside a changed
                // mode.
                install_item = RD_sp_ins_amt.getSelectedItem().toString();

                if (install_item.equals(getString(R.string.Spinner_RD_Monthly))) {
                    Rd_TotalPrincipal.setText("");
                    Rd_TotalCompoundInterest.setText("");
                    Rd_EndOfAmount.setText("");
                    RD_installment_amount.setText("");

                } else if (install_item.equals(getString(R.string.Spinner_RD_Quarterly))) {

                    Rd_TotalPrincipal.setText("");
                    Rd_TotalCompoundInterest.setText("");
                    Rd_EndOfAmount.setText("");
                    RD_installment_amount.setText("");

                } else if (install_item.equals(getString(R.string.Spinner_RD_perHalfYear))) {

                    Rd_TotalPrincipal.setText("");
                    Rd_TotalCompoundInterest.setText("");
                    Rd_EndOfAmount.setText("");
                    RD_installment_amount.setText("");

                } else if (install_item.equals(getString(R.string.Spinner_RD_per_Year))) {

                    Rd_TotalPrincipal.setText("");
                    Rd_TotalCompoundInterest.setText("");
                    Rd_EndOfAmount.setText("");
                    RD_installment_amount.setText("");
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //----------------------Frequency Mode : Start---------------------------------------//

        List<String> details1 = new ArrayList<>();
        // Compounding choices in periods-per-year order: month, quarter, half year, year.
        // Calculate maps them to 12, 4, 2 and 1.
        details1.add(getString(R.string.Spinner_RD_Month));
        details1.add(getString(R.string.Spinner_RD_Quarter));
        details1.add(getString(R.string.Spinner_RD_HalfYear));
        details1.add(getString(R.string.Spinner_RD_Year));

        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, details1);
        dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Rd_spinner1.setAdapter(dataAdapter1);
        // Starts compounding at position 1, the Quarter label, matching the quarterly default of
        // the installment spinner.
        if (Rd_spinner1.getCount() > 1) {
            Rd_spinner1.setSelection(1);
        }
        Rd_spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same pattern as the installment listener: the chosen label is stored for
                // Calculate and Report, and the four results are cleared whatever the choice.
                CompoundFreq_item = Rd_spinner1.getSelectedItem().toString();

                if (CompoundFreq_item.equals(getString(R.string.Spinner_RD_Month))) {
                    Rd_TotalPrincipal.setText("");
                    Rd_TotalCompoundInterest.setText("");
                    Rd_EndOfAmount.setText("");
                    RD_installment_amount.setText("");
                } else if (CompoundFreq_item.equals(getString(R.string.Spinner_RD_Quarter))) {

                    Rd_TotalPrincipal.setText("");
                    Rd_TotalCompoundInterest.setText("");
                    Rd_EndOfAmount.setText("");
                    RD_installment_amount.setText("");

                } else if (CompoundFreq_item.equals(getString(R.string.Spinner_RD_HalfYear))) {

                    Rd_TotalPrincipal.setText("");
                    Rd_TotalCompoundInterest.setText("");
                    Rd_EndOfAmount.setText("");
                    RD_installment_amount.setText("");

                } else if (CompoundFreq_item.equals(getString(R.string.Spinner_RD_Year))) {

                    Rd_TotalPrincipal.setText("");
                    Rd_TotalCompoundInterest.setText("");
                    Rd_EndOfAmount.setText("");
                    RD_installment_amount.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Simple mode hides the compounding spinner and its labels. CompoundFreq_item keeps its
        // last value and is still saved and passed to Report, but the simple calculation never
        // reads it.
        Rd_radioButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Rd_spinner1.setVisibility(View.GONE);
                Rd_CompoundBy.setVisibility(View.GONE);
                Rd_spinner_liear.setVisibility(View.GONE);
                Rd_spinerlayout1.setVisibility(View.GONE);
                Rd_TotalPrincipal.setText("");
                Rd_TotalCompoundInterest.setText("");
                Rd_EndOfAmount.setText("");
                RD_installment_amount.setText("");
            }
        });

        // Compound mode shows the compounding controls again and clears the results so they must
        // be recalculated under the new mode.
        Rd_radioButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Rd_spinner1.setVisibility(View.VISIBLE);
                Rd_CompoundBy.setVisibility(View.VISIBLE);
                Rd_spinner_liear.setVisibility(View.VISIBLE);
                Rd_spinerlayout1.setVisibility(View.VISIBLE);
                Rd_TotalPrincipal.setText("");
                Rd_TotalCompoundInterest.setText("");
                Rd_EndOfAmount.setText("");
                RD_installment_amount.setText("");
            }
        });

        //------------------------Calculate Value----------------------------------------//

        Rd_CalculateBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Any parse failure, for example a rate of "abc", ends up in the catch at the
                // bottom. There it is only printed, with no toast and the results left unchanged.
                try {
                    double interestRate, totalamt, amount;

                    String iPrincipal = Rd_PrincipalAmount1.getText().toString();
                    String iinterst = Rd_Interest1.getText().toString();
                    String iTenuer = Rd_LoanTenue1.getText().toString();
                    //hide keypad
                    closeKeyboard(getActivity(), Rd_PrincipalAmount1.getWindowToken());
                    boolean ratecheck;
                    // Checks run in a fixed order: principal not empty, interest not empty, rate
                    // in range, then tenure not empty. The first failure shows its toast and
                    // clears three of the result fields.
                    if (!iPrincipal.isEmpty()) {
                        if (!iinterst.isEmpty()) {
                            // Parsed before the range test, so a non-numeric rate throws here and
                            // skips every check that follows.
                            double rlValue = Double.parseDouble(Rd_Interest1.getText().toString());
                            // Both ends are inclusive, so 0 and 100 pass. A parsed NaN fails both
                            // comparisons and is rejected like an out-of-range rate.
                            ratecheck = (rlValue >= 0.0) & (rlValue <= 100.0);
                            if (ratecheck) {

                                if (!iTenuer.isEmpty()) {
                                    try {
                                        // The history row is written before any amount is parsed
                                        // for the sums, so inputs that later fail to parse are
                                        // still saved.
                                        List<Rd_Db_Contact> allContacts = db.getAllContacts();
                                        if (Rd_radioButton1.isChecked()) {
                                            // The mode word saved with the row; if neither radio
                                            // is checked, db_Report keeps whatever it held before.
                                            db_Report = "Compound";
                                        } else if (Rd_radioButton2.isChecked()) {
                                            db_Report = "Simple";
                                        }
                                        // The save time is stored as text in the device's default
                                        // date-time format.
                                        String currentDateTimeString = DateFormat.getDateTimeInstance().format(new Date());
                                        // When exactly ten rows exist, one is removed before the
                                        // new row is added, and updateDecreseRow runs after the
                                        // add. With fewer rows the new one is simply added.
                                        if (allContacts.size() == 10) {
                                            db.removeSingleContact();
                                            db.addContact(new Rd_Db_Contact(iPrincipal, install_item, iinterst, iTenuer, db_Report, CompoundFreq_item, currentDateTimeString));
                                            db.updateDecreseRow();
                                        } else {
                                            db.addContact(new Rd_Db_Contact(iPrincipal, install_item, iinterst, iTenuer, db_Report, CompoundFreq_item, currentDateTimeString));
                                        }
                                    } catch (Exception e) {
                                        // A database failure is printed and swallowed, so the
                                        // calculation below still runs.
                                        System.out.print("Error......:" + e);
                                    }
                                    // The mode is read again here from the radio state, not from
                                    // db_Report.
                                    if (Rd_radioButton1.isChecked()) {
                                        double annualInterestRat = Double.parseDouble(Rd_Interest1.getText().toString());
                                        double principal1 = Double.parseDouble(Rd_PrincipalAmount1.getText().toString());

                                        double tenureMonthes = Double.parseDouble(Rd_LoanTenue1.getText().toString());
                                        // Compounding periods per year, from the label of the
                                        // compounding spinner.
                                        double compoundingFrequency = 0.0;
                                        double emiperiods;
                                        if (CompoundFreq_item.equals(getString(R.string.Spinner_RD_Month))) {
                                            compoundingFrequency = 12;
                                        } else if (CompoundFreq_item.equals(getString(R.string.Spinner_RD_Quarter))) {
                                            compoundingFrequency = 4;
                                        } else if (CompoundFreq_item.equals(getString(R.string.Spinner_RD_HalfYear))) {
                                            compoundingFrequency = 2;
                                        } else if (CompoundFreq_item.equals(getString(R.string.Spinner_RD_Year))) {
                                            compoundingFrequency = 1;
                                        }

                                        // Months between installments; if install_item matches no
                                        // label, such as while it is still empty, the spacing
                                        // falls back to one month.
                                        if (install_item.equals(getString(R.string.Spinner_RD_Monthly))) {
                                            emiperiods = 1;
                                        } else if (install_item.equals(getString(R.string.Spinner_RD_Quarterly))) {
                                            emiperiods = 3;
                                        } else if (install_item.equals(getString(R.string.Spinner_RD_perHalfYear))) {
                                            emiperiods = 6;
                                        } else if (install_item.equals(getString(R.string.Spinner_RD_per_Year))) {
                                            emiperiods = 12;
                                        } else {
                                            emiperiods = 1;
                                        }

                                        // The percentage is turned into a fraction, so 12 becomes
                                        // 0.12.
                                        double r = (annualInterestRat / 100);

                                        double singleEMIamount = 0.0, amount1 = 0.0;
                                        // Each pass values one installment, with tenureMonthes as
                                        // the months it still has to grow, then steps back one
                                        // spacing. For 1000 per month at 12% compounded monthly
                                        // over 3 months, the installments grow for 3, 2 and 1
                                        // months. That gives 1030.30, 1020.10 and 1010.00, which
                                        // sum to 3060.40. A tenure that is not a multiple of the
                                        // spacing counts a last short period, so 7 months
                                        // quarterly values installments at 7, 4 and 1 months. A
                                        // tenure of 0 or less skips the loop and every result is
                                        // 0.00.
                                        while (tenureMonthes > 0) {
                                            // The compound-interest formula A = P(1 + r/n)^(n·t),
                                            // with t = months left / 12. Part-year exponents are
                                            // allowed, so growth is not limited to whole
                                            // compounding periods.
                                            amount = principal1 * Math.pow(1 + r / compoundingFrequency, compoundingFrequency * (tenureMonthes / 12));
                                            singleEMIamount = singleEMIamount + amount;
                                            amount1 = amount1 + principal1;
                                            tenureMonthes = tenureMonthes - emiperiods;
                                        }
                                        // The results shown: the per-installment amount, the sum
                                        // of all matured installments, the total paid in
                                        // (amount1), and their difference as the interest. With
                                        // the worked example above these are 1000.00, 3060.40,
                                        // 3000.00 and 60.40.
                                        double monthlyEMI = principal1;
                                        double totalInterestPayable = singleEMIamount - amount1;
                                        double totalLoanAmount = amount1;
                                        double loanamount = singleEMIamount;

                                        BigDecimal interestRate1 = new BigDecimal(singleEMIamount);
                                        interestRate1 = interestRate1.setScale(2, BigDecimal.ROUND_HALF_UP);
                                        interestRate = interestRate1.doubleValue();

                                        BigDecimal interestRate2 = new BigDecimal(singleEMIamount - amount1);
                                        interestRate2 = interestRate2.setScale(2, BigDecimal.ROUND_HALF_UP);
                                        interestRate = interestRate2.doubleValue();

                                        Rd_EndOfAmount.setEnabled(false);
                                        Rd_TotalCompoundInterest.setEnabled(false);
                                        Rd_TotalPrincipal.setEnabled(false);
                                        RD_installment_amount.setEnabled(false);

                                        // %.2f rounds half-up and uses the device locale, so the
                                        // decimal separator can be a comma.
                                        RD_installment_amount.setText(String.format("%.2f", monthlyEMI));
                                        Rd_TotalCompoundInterest.setText(String.format("%.2f", totalInterestPayable));
                                        Rd_EndOfAmount.setText(String.format("%.2f", loanamount));
                                        Rd_TotalPrincipal.setText(String.format("%.2f", totalLoanAmount));

                                        // Scrolls to the bottom so the freshly written results
                                        // come into view.
                                        rd_scroll_view.fullScroll(View.FOCUS_DOWN);

                                    } else if (Rd_radioButton2.isChecked()) {
                                        double annualInterestRate = Double.parseDouble(Rd_Interest1.getText().toString());
                                        double principal = Double.parseDouble(Rd_PrincipalAmount1.getText().toString());
                                        double tenureMonthes = Double.parseDouble(Rd_LoanTenue1.getText().toString());
                                        // Only checks that the tenure is numeric; a part month
                                        // such as 6.5 is accepted, as in the compound branch.
                                        Double.parseDouble(iTenuer);
                                        double emiperiods = 0.0;

                                        // Months between installments, taken from the installment
                                        // spinner. The compounding spinner plays no part in the
                                        // simple branch.
                                        if (install_item.equals(getString(R.string.Spinner_RD_Monthly))) {
                                            emiperiods = 1;
                                        } else if (install_item.equals(getString(R.string.Spinner_RD_Quarterly))) {
                                            emiperiods = 3;
                                        } else if (install_item.equals(getString(R.string.Spinner_RD_perHalfYear))) {
                                            emiperiods = 6;
                                        } else if (install_item.equals(getString(R.string.Spinner_RD_per_Year))) {
                                            emiperiods = 12;
                                        }

                                        // The rate as a fraction, used below for simple interest
                                        // on each installment.
                                        double r = (annualInterestRate / 100);

                                        double singleEMIamount = 0.0, amount1 = 0.0;
                                        // Each installment earns simple interest for the months it
                                        // has left. For 1000 per month at 12% over 3 months, the
                                        // installments add 1030, 1020 and 1010, so the maturity is
                                        // 3060 and the interest is 60. As in compound mode, a
                                        // leftover part period counts as one more installment.
                                        while (tenureMonthes > 0) {
                                            // Interest is principal × r × years left, added on top
                                            // of the installment itself and then onto the running
                                            // maturity total; amount receives the same running
                                            // total.
                                            amount = singleEMIamount = singleEMIamount + principal + ((principal * r) * (tenureMonthes / 12));
                                            amount1 = amount1 + principal;
                                            tenureMonthes = tenureMonthes - emiperiods;
                                        }

                                        // Same four results as in the compound branch, formatted
                                        // the same way.
                                        double monthlyEMI = principal;
                                        double totalInterestPayable = singleEMIamount - amount1;
                                        double totalLoanAmount = amount1;
                                        double loanamount = singleEMIamount;

                                        BigDecimal interestRate1 = new BigDecimal(loanamount);
                                        interestRate1 = interestRate1.setScale(2, BigDecimal.ROUND_HALF_UP);
                                        totalamt = interestRate1.doubleValue();

                                        BigDecimal interestRate2 = new BigDecimal(loanamount - amount1);
                                        interestRate2 = interestRate2.setScale(2, BigDecimal.ROUND_HALF_UP);
                                        interestRate = interestRate2.doubleValue();

                                        Rd_EndOfAmount.setEnabled(false);
                                        Rd_TotalCompoundInterest.setEnabled(false);
                                        Rd_TotalPrincipal.setEnabled(false);
                                        RD_installment_amount.setEnabled(false);

                                        RD_installment_amount.setText(String.format("%.2f", monthlyEMI));
                                        Rd_TotalCompoundInterest.setText(String.format("%.2f", totalInterestPayable));
                                        Rd_EndOfAmount.setText(String.format("%.2f", loanamount));
                                        Rd_TotalPrincipal.setText(String.format("%.2f", totalLoanAmount));

                                        // Brings the results into view, as in the compound branch.
                                        rd_scroll_view.fullScroll(View.FOCUS_DOWN);

                                    } else {
                                        // Reached when neither radio is checked; the history row
                                        // has already been saved by then.
                                        Toast.makeText(getActivity(), "Please Select Tenure field", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    // An empty tenure stops the calculation here; like the other
                                    // failure branches it clears three results and leaves the
                                    // installment field as it was.
                                    Toast.makeText(getActivity(), "Please Fill Tenure !", Toast.LENGTH_SHORT).show();
                                    Rd_TotalPrincipal.setText("");
                                    Rd_TotalCompoundInterest.setText("");
                                    Rd_EndOfAmount.setText("");
                                }
                            } else {
                                // An out-of-range rate also empties the interest field, so the
                                // user has to type it again.
                                Toast.makeText(getActivity(), "Please Fill Interest 0 To 100 Only !", Toast.LENGTH_SHORT).show();
                                Rd_Interest1.getText().clear();
                                Rd_TotalPrincipal.setText("");
                                Rd_TotalCompoundInterest.setText("");
                                Rd_EndOfAmount.setText("");
                            }
                        } else {
                            Toast.makeText(getActivity(), "Please Fill Interest !", Toast.LENGTH_SHORT).show();
                            Rd_TotalPrincipal.setText("");
                            Rd_TotalCompoundInterest.setText("");
                            Rd_EndOfAmount.setText("");
                        }
                    } else {
                        Toast.makeText(getActivity(), "Please Fill Principal Amount !", Toast.LENGTH_SHORT).show();
                        Rd_TotalPrincipal.setText("");
                        Rd_TotalCompoundInterest.setText("");
                        Rd_EndOfAmount.setText("");
                    }
                } catch (Exception e) {
                    System.out.println("=======================RD Fragment error 1 =====================" + e);
                }
            }
        });
        //-----------------------Report----------------------------------------------//

        Rd_ReportBut.setOnClickListener(new View.OnClickListener() {
            // Runs the same checks as Calculate, but saves nothing and computes nothing. It
            // forwards the raw field text so Rd_ReportActivity can do the calculation itself.
            @Override
            public void onClick(View view) {
                try {
                    double rlValue;
                    boolean ratecheck;
                    String iPrincipal3 = Rd_PrincipalAmount1.getText().toString();
                    String iinterst3 = Rd_Interest1.getText().toString();
                    String iTenuer3 = Rd_LoanTenue1.getText().toString();
                    //hide keypad
                    closeKeyboard(getActivity(), Rd_PrincipalAmount1.getWindowToken());
                    if (!iPrincipal3.isEmpty()) {
                        if (!iinterst3.isEmpty()) {
                            rlValue = Double.parseDouble(Rd_Interest1.getText().toString());
                            ratecheck = (rlValue <= 100.0) & (rlValue >= 0.0);
                            if (ratecheck) {
                                if (!iTenuer3.isEmpty()) {
                                    // The report screen gets the inputs only as extras, so it
                                    // relies on the key names below staying the same.
                                    Intent intent = new Intent(getActivity(), Rd_ReportActivity.class);
                                    if (Rd_radioButton1.isChecked()) {
                                        // Report keeps its previous value when neither radio is
                                        // checked, as db_Report does in Calculate.
                                        Report = "Compound";
                                    } else if (Rd_radioButton2.isChecked()) {
                                        Report = "Simple";
                                    }
                                    intent.putExtra("principal3", iPrincipal3);
                                    // Both spinner values are passed as their displayed labels, so
                                    // the receiver has to compare them in the same language.
                                    intent.putExtra("installItem3", install_item);
                                    intent.putExtra("interest3", iinterst3);
                                    intent.putExtra("ten3", iTenuer3);
                                    intent.putExtra("item3", CompoundFreq_item);
                                    intent.putExtra("Report3", Report);
                                    // Launched with the fragment's own startActivity, so no result
                                    // comes back to this screen.
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(getActivity(), "Please Fill Tenure !", Toast.LENGTH_SHORT).show();
                                    Rd_TotalPrincipal.setText("");
                                    Rd_TotalCompoundInterest.setText("");
                                    Rd_EndOfAmount.setText("");
                                }
                            } else {
                                Toast.makeText(getActivity(), "Please Fill Interest 0 To 100 Only !", Toast.LENGTH_SHORT).show();
                                Rd_Interest1.getText().clear();
                                Rd_TotalPrincipal.setText("");
                                Rd_TotalCompoundInterest.setText("");
                                Rd_EndOfAmount.setText("");
                            }
                        } else {
                            Toast.makeText(getActivity(), "Please Fill Interest !", Toast.LENGTH_SHORT).show();
                            Rd_TotalPrincipal.setText("");
                            Rd_TotalCompoundInterest.setText("");
                            Rd_EndOfAmount.setText("");
                        }
                    } else {
                        Toast.makeText(getActivity(), "Please Fill Principal Amount !", Toast.LENGTH_SHORT).show();
                        Rd_TotalPrincipal.setText("");
                        Rd_TotalCompoundInterest.setText("");
                        Rd_EndOfAmount.setText("");
                    }
                } catch (Exception e) {
                    System.out.println("=======================RD Fragment error 2 =====================" + e);
                }
            }
        });
        //----------------------Reset--------------------------------------------

        Rd_ResetBut.setOnClickListener(new View.OnClickListener() {
            // Clears the three inputs and four results and puts focus on the principal field. The
            // spinners and the compound/simple choice keep their current values.
            @Override
            public void onClick(View view) {
                try {
                    closeKeyboard(getActivity(), Rd_PrincipalAmount1.getWindowToken());
                    Rd_PrincipalAmount1.getText().clear();
                    Rd_PrincipalAmount1.requestFocus();
                    Rd_Interest1.getText().clear();
                    Rd_LoanTenue1.getText().clear();
                    Rd_TotalPrincipal.setText("");
                    Rd_TotalCompoundInterest.setText("");
                    Rd_EndOfAmount.setText("");
                    RD_installment_amount.setText("");
                } catch (Exception e) {
                    System.out.println("=======================RD Fragment error 3 =====================" + e);
                }
            }
        });

        // Opens the saved-history screen with no extras; the list it shows comes from what
        // Calculate stored.
        Rd_HistoryBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    closeKeyboard(getActivity(), Rd_PrincipalAmount1.getWindowToken());
                    Intent intent = new Intent(getActivity(), Rd_Db_History_Activity.class);
                    startActivity(intent);
                } catch (Exception e) {
                    System.out.println("=======================RD Fragment error 4 =====================" + e);
                }
            }
        });

        // Calls the two Common_Method helpers in this order with the hosting activity; any
        // exception they throw is printed and swallowed.
        but5_calculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    closeKeyboard(getActivity(), Rd_PrincipalAmount1.getWindowToken());
                    Common_Method.launchCalculator(getActivity());
                    Common_Method.launchCalculatorsumsug(getActivity());
                } catch (Exception e) {
                    System.out.println("=======================RD Fragment error 5 =====================" + e);
                }
            }
        });

        return view;
    }

    /**
     * Static so any handler can call it with a context and a window token. It asks the input
     * method service to hide the keyboard for that window, with flags 0.
     */
    public static void closeKeyboard(Context c, IBinder windowToken) {
        InputMethodManager mgr = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(windowToken, 0);
    }

    /**
     * Builds a default AdRequest and loads it into the banner view held in mBannerAd.
     */
    private void showBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mBannerAd.loadAd(adRequest);
    }

}
