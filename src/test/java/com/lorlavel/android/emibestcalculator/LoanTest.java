/*
 * Exercises the Loan calculator through its screen. It covers EMI from principal and principal
 * from EMI, each in compound and simple mode, plus the input checks, reset, the monthly repayment
 * report and the saved history. Values go into three inputs and results come from four result
 * fields. Report and history screens are run by following the activity a click starts. Compound
 * figures match the EMI formula at a monthly rate of the yearly rate over 12, rounded to two
 * decimals.
 */
package com.lorlavel.android.emibestcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lorlavel.android.emibestcalculator.Loan_Package.Loan_Db_History_Activity;
import com.lorlavel.android.emibestcalculator.Loan_Package.Loan_ReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoanTest {

    private static Screen loan() {
        return Screen.launch(R.id.loan_button);
    }

    private static Screen enter(Screen screen, String amount, String rate, String months) {
        return screen.type(R.id.PrincipalAmount, amount).type(R.id.Interest, rate).type(R.id.LoanTenue, months);
    }

    /**
     * Checks all four result fields together, so a test also catches a field that should have
     * stayed empty.
     */
    private static void assertResults(Screen screen, String principal, String emi, String repayment, String interest) {
        assertEquals(principal, screen.text(R.id.Final_Principal));
        assertEquals(emi, screen.text(R.id.Final_Emi));
        assertEquals(repayment, screen.text(R.id.Final_Repayment));
        assertEquals(interest, screen.text(R.id.Final_Interest));
    }

    private static Screen history(Screen screen) {
        return screen.click(R.id.history).follow();
    }

    @Test
    public void emiFromPrincipal() {
        Screen screen = loan();
        // The monthly rate is 0.01 over 12 months, so EMI = 100000 × 0.01 × 1.01^12 / (1.01^12 −
        // 1) = 8884.88. Repayment is 12 × 8884.88 = 106618.56, and interest is 6618.56.
        enter(screen, "100000", "12", "12").click(R.id.Calculate);
        assertResults(screen, "100000.00", "8884.88", "106618.56", "6618.56");

        // Changing to simple mode clears the old results. Simple interest of 120000 × 0.12 × 1
        // year = 14400 is added up front, and the total of 134400 is split into 12 payments of
        // 11200.
        screen.click(R.id.r2);
        assertResults(screen, "", "", "", "");
        enter(screen, "120000", "12", "12").click(R.id.Calculate);
        assertResults(screen, "120000.00", "11200.00", "134400.00", "14400.00");
    }

    @Test
    public void principalFromEmi() {
        // Spinner position 1 switches to finding the principal and swaps which input block is
        // visible. Working back from the rounded EMI of 8884.88 gives 100000.01, and interest
        // becomes 106618.56 − 100000.01 = 6618.55.
        Screen screen = loan().pick(R.id.Sp1, 1);
        assertEquals(View.VISIBLE, screen.view(R.id.findPrincipal).getVisibility());
        assertEquals(View.GONE, screen.view(R.id.findEmi).getVisibility());
        enter(screen, "8884.88", "12", "12").click(R.id.Calculate);
        assertResults(screen, "100000.01", "8884.88", "106618.56", "6618.55");

        screen.click(R.id.r2);
        enter(screen, "11200", "12", "12").click(R.id.Calculate);
        assertResults(screen, "120000.00", "11200.00", "134400.00", "14400.00");
    }

    @Test
    public void inputChecks() {
        Screen screen = loan();
        // Each call breaks only one field, and each failed check stops the calculation with its
        // own toast.
        enter(screen, "", "12", "12").click(R.id.Calculate);
        assertEquals("Please Fill Principal Amount !", ShadowToast.getTextOfLatestToast());
        enter(screen, "100000", "", "12").click(R.id.Calculate);
        assertEquals("Please Fill Interest !", ShadowToast.getTextOfLatestToast());
        enter(screen, "100000", "12", "").click(R.id.Calculate);
        assertEquals("Please Fill Loan Tenure !", ShadowToast.getTextOfLatestToast());
        // An interest over 100 also empties the interest field. Since no case passed, nothing was
        // saved to history.
        enter(screen, "100000", "120", "12").click(R.id.Calculate);
        assertEquals("Please Fill Interest 0 To 100 Only !", ShadowToast.getTextOfLatestToast());
        assertEquals("", screen.text(R.id.Interest));
        assertResults(screen, "", "", "", "");
        assertEquals(0, history(screen).rows(R.id.simpleListView12));
    }

    @Test
    public void resetClearsInputsAndResults() {
        Screen screen = loan();
        enter(screen, "100000", "12", "12").click(R.id.Calculate).click(R.id.Reset);
        assertEquals("", screen.text(R.id.PrincipalAmount) + screen.text(R.id.Interest) + screen.text(R.id.LoanTenue));
        assertResults(screen, "", "", "", "");
    }

    @Test
    public void reportListsEachMonth() {
        Screen screen = loan();
        enter(screen, "100000", "12", "12").click(R.id.Calculate);
        Screen report = screen.click(R.id.report).follow();
        assertTrue(report.activity instanceof Loan_ReportActivity);
        // In the report, l_principal holds the monthly payment. Month 1 pays 8884.88, of which
        // 100000 × 0.01 = 1000.00 is interest and 7884.88 is principal, leaving 92115.12
        // outstanding. The twelfth row ends at 0.00.
        assertEquals(12, report.rows(R.id.simpleListView));
        View first = report.row(R.id.simpleListView, 0);
        assertEquals("1", Screen.text(first, R.id.l_month));
        assertEquals("8884.88", Screen.text(first, R.id.l_principal));
        assertEquals("1000.00", Screen.text(first, R.id.l_interest));
        assertEquals("7884.88", Screen.text(first, R.id.l_balance));
        assertEquals("92115.12", Screen.text(first, R.id.O_payment));
        assertEquals("0.00", Screen.text(report.row(R.id.simpleListView, 11), R.id.O_payment));
    }

    @Test
    public void reportAtZeroRateRepaysInEqualParts() {
        Screen screen = loan();
        // At 0% the EMI formula's denominator 1^12 − 1 is zero, so the expected rows are plain
        // equal parts. That gives 12000 / 12 = 1000.00 a month, and in principal-from-EMI mode
        // 1000 × 12 = 12000.00.
        enter(screen, "12000", "0", "12");
        Screen report = screen.click(R.id.report).follow();
        assertEquals("1000.00", Screen.text(report.row(R.id.simpleListView, 0), R.id.l_principal));
        assertEquals("0.00", Screen.text(report.row(R.id.simpleListView, 11), R.id.O_payment));

        screen.pick(R.id.Sp1, 1);
        enter(screen, "1000", "0", "12");
        report = screen.click(R.id.report).follow();
        assertEquals("12000.00", report.text(R.id.report_principal));
        assertEquals("1000.00", Screen.text(report.row(R.id.simpleListView, 0), R.id.l_principal));
    }

    @Test
    public void historyListsOpensAndDeletes() {
        Screen screen = loan();
        enter(screen, "100000", "12", "12").click(R.id.Calculate);
        enter(screen, "50000", "10", "24").click(R.id.Calculate);

        Screen history = history(screen);
        assertEquals(2, history.rows(R.id.simpleListView12));
        View newest = history.row(R.id.simpleListView12, 0);
        assertEquals("50000", Screen.text(newest, R.id.H_principal));
        assertEquals("10%(Compound)", Screen.text(newest, R.id.H_interest));
        assertEquals("24", Screen.text(newest, R.id.H_tenure));
        // 50000 at 10% for 24 months gives an EMI of 2307.25. History rows are listed newest
        // first.
        assertEquals("2307.25", Screen.text(newest, R.id.H_EMI));
        assertTrue(Screen.text(newest, R.id.H_Date).length() > 0);

        View oldest = history.row(R.id.simpleListView12, 1);
        // A report opened from history carries the page extra "dbLoanHistory" and is rebuilt from
        // the stored entry.
        oldest.findViewById(R.id.H_report_layout).performClick();
        Screen report = history.follow();
        assertEquals("dbLoanHistory", report.activity.getIntent().getStringExtra("page"));
        assertEquals(12, report.rows(R.id.simpleListView));
        assertEquals("8884.88", Screen.text(report.row(R.id.simpleListView, 0), R.id.l_principal));

        // Deleting finishes the current history screen and starts a fresh one that lists the
        // remaining entry.
        oldest.findViewById(R.id.H_report_img_delete).performClick();
        assertTrue(history.activity.isFinishing());
        Screen reopened = history.follow();
        assertTrue(reopened.activity instanceof Loan_Db_History_Activity);
        assertEquals(1, reopened.rows(R.id.simpleListView12));
        assertEquals("50000", Screen.text(reopened.row(R.id.simpleListView12, 0), R.id.H_principal));
    }

    @Test
    public void historyKeepsTheTenNewest() {
        Screen screen = loan();
        // Twelve saves run from 1000 to 12000, and the ten newest remain, from 12000 down to 3000.
        for (int i = 1; i <= 12; i++) {
            enter(screen, String.valueOf(1000 * i), "12", "12").click(R.id.Calculate);
        }
        Screen history = history(screen);
        assertEquals(10, history.rows(R.id.simpleListView12));
        assertEquals("12000", Screen.text(history.row(R.id.simpleListView12, 0), R.id.H_principal));
        assertEquals("3000", Screen.text(history.row(R.id.simpleListView12, 9), R.id.H_principal));
    }

    @Test
    public void historyStoresPrincipalAndEmiInTheirOwnFieldsInEitherMode() {
        Screen screen = loan();
        enter(screen, "100000", "12", "12").click(R.id.Calculate);
        screen.pick(R.id.Sp1, 1);
        // In either mode, the history row keeps the principal in the principal column and the EMI
        // in the EMI column. A report reopened from the principal-mode row uses the computed
        // 100000.01.
        enter(screen, "8884.88", "12", "12").click(R.id.Calculate);

        Screen history = history(screen);
        View principalMode = history.row(R.id.simpleListView12, 0);
        assertEquals("100000.01", Screen.text(principalMode, R.id.H_principal));
        assertEquals("8884.88", Screen.text(principalMode, R.id.H_EMI));
        View emiMode = history.row(R.id.simpleListView12, 1);
        assertEquals("100000", Screen.text(emiMode, R.id.H_principal));
        assertEquals("8884.88", Screen.text(emiMode, R.id.H_EMI));

        principalMode.findViewById(R.id.H_report_layout).performClick();
        Screen report = history.follow();
        assertEquals("100000.01", report.text(R.id.report_principal));
        assertEquals(12, report.rows(R.id.simpleListView));
    }
}
