/*
 * Drives the Deposit calculator through its screen under Robolectric. Each test types principal,
 * rate, months and extra days, clicks Calculate or Report, and checks the on-screen figures, the
 * report rows and the saved history list. Each test launches its own MainActivity through Screen,
 * and reaches report and history screens by following the activity a click starts. The expected
 * figures are rounded to two decimals, so a change in a formula or in its rounding shows up here.
 */
package com.lorlavel.android.emibestcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lorlavel.android.emibestcalculator.Deposit_package.Deposit_DataBase;
import com.lorlavel.android.emibestcalculator.Deposit_package.Deposit_Db_History_Activity;
import com.lorlavel.android.emibestcalculator.Deposit_package.Deposit_ReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DepositTest {

    private static Screen deposit() {
        return Screen.launch(R.id.deposit_button);
    }

    /**
     * All four inputs are set even when a value is empty, so text left from a previous case never
     * carries into the next calculation.
     */
    private static Screen enter(Screen screen, String principal, String rate, String months, String days) {
        return screen.type(R.id.Ins_PrincipalAmount, principal).type(R.id.Ins_Interest, rate)
                .type(R.id.Ins_LoanTenue, months).type(R.id.Ins_LoanTenue_Days, days);
    }

    /**
     * Joins principal, maturity and interest with spaces. When all three are empty the result is
     * two spaces, which is how the tests check that nothing was computed.
     */
    private static String results(Screen screen) {
        return screen.text(R.id.Ins_TotalPrincipal) + " " + screen.text(R.id.Ins_EndTotalAmount) + " "
                + screen.text(R.id.Ins_TotalCompoIns);
    }

    private static Screen history(Screen screen) {
        return screen.click(R.id.Ins_History).follow();
    }

    @Test
    public void compoundMaturityByEachPeriodWithExtraDays() {
        Screen screen = deposit();
        // With no compounding picked, the expected 11255.09 is 10000 × 1.03^4, the quarterly
        // result.
        enter(screen, "10000", "12", "12", "").click(R.id.Ins_Calculate);
        assertEquals("10000.00 11255.09 1255.09", results(screen));
        // The 15 extra days add 11255.09 × 0.12 × 15/365 ≈ 55.50 on the matured amount, giving
        // 11310.59.
        enter(screen, "10000", "12", "12", "15").click(R.id.Ins_Calculate);
        assertEquals("10000.00 11310.59 1310.59", results(screen));

        // Spinner positions 0 to 3 give 10000 × 1.01^12, × 1.03^4, × 1.06^2 and × 1.12, that is
        // monthly, quarterly, half-yearly and yearly compounding of 12% a year. Position 1 with
        // "0" days matches the default run with empty days.
        String[] byPeriod = {"11268.25", "11255.09", "11236.00", "11200.00"};
        for (int period = 0; period < 4; period++) {
            screen.pick(R.id.sp01, period);
            enter(screen, "10000", "12", "12", "0").click(R.id.Ins_Calculate);
            assertEquals(byPeriod[period], screen.text(R.id.Ins_EndTotalAmount));
        }
    }

    @Test
    public void simpleInterestHidesTheCompoundingChoice() {
        // Simple mode hides the whole compounding row. Interest is 10000 × 0.12 × 6/12 = 600, and
        // 15 days add 10000 × 0.12 × 15/365 ≈ 49.32 on the principal, not on the matured amount.
        Screen screen = deposit().click(R.id.r2);
        assertEquals(View.GONE, screen.view(R.id.D_sipnner_linear).getVisibility());
        enter(screen, "10000", "12", "6", "").click(R.id.Ins_Calculate);
        assertEquals("10000.00 10600.00 600.00", results(screen));
        enter(screen, "10000", "12", "6", "15").click(R.id.Ins_Calculate);
        assertEquals("10000.00 10649.32 649.32", results(screen));

        // Switching back to compound must show the row and its spinner again.
        screen.click(R.id.r1);
        assertEquals(View.VISIBLE, screen.view(R.id.D_sipnner_linear).getVisibility());
        assertEquals(View.VISIBLE, screen.view(R.id.sp01).getVisibility());
    }

    @Test
    public void inputChecks() {
        Screen screen = deposit();
        // Each case breaks one rule: empty principal, empty interest, interest over 100, more than
        // 30 extra days, or no tenure. The toast text must match exactly and no result may appear.
        String[][] cases = {
                {"", "12", "12", "0", "Please Fill Principal Amount !"},
                {"10000", "", "12", "0", "Please Fill Interest !"},
                {"10000", "101", "12", "0", "Please Fill Interest 0 To 100 Only !"},
                {"10000", "12", "12", "31", "Please Fill Tenure Days 0 To 30 Only !"},
                {"10000", "12", "", "", "Please Fill Tensure!"},
        };
        for (String[] c : cases) {
            enter(screen, c[0], c[1], c[2], c[3]).click(R.id.Ins_Calculate);
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
            assertEquals("  ", results(screen));
        }
        // Rejected input must not be saved, so the history list opened afterwards is empty.
        assertEquals(0, history(screen).rows(R.id.simpleListView12));
    }

    @Test
    public void resetClearsInputsAndResults() {
        Screen screen = deposit();
        enter(screen, "10000", "12", "12", "5").click(R.id.Ins_Calculate).click(R.id.Ins_Reset);
        assertEquals("", screen.text(R.id.Ins_PrincipalAmount) + screen.text(R.id.Ins_Interest)
                + screen.text(R.id.Ins_LoanTenue) + screen.text(R.id.Ins_LoanTenue_Days));
        assertEquals("  ", results(screen));
    }

    @Test
    public void reportCreditsInterestEachPeriodAndTheLeftoverDays() {
        Screen screen = deposit();
        enter(screen, "10000", "12", "12", "15");
        Screen report = screen.click(R.id.Ins_report).follow();
        assertTrue(report.activity instanceof Deposit_ReportActivity);
        // There are 12 monthly rows plus one row for the 15 leftover days. With quarterly
        // crediting the first months show no interest. The third row carries 10000 × 0.03 = 300.00
        // and raises the amount to 10300.00.
        assertEquals(13, report.rows(R.id.simpleListView2));
        assertEquals("0.00", Screen.text(report.row(R.id.simpleListView2, 1), R.id.Ins_rep_balance));
        View third = report.row(R.id.simpleListView2, 2);
        assertEquals("300.00", Screen.text(third, R.id.Ins_rep_balance));
        assertEquals("10300.00", Screen.text(third, R.id.Ins_rep_payment));
        // Row 12 is the leftover-days row, and its amount equals the on-screen maturity of
        // 11310.59.
        View days = report.row(R.id.simpleListView2, 12);
        assertEquals("15", Screen.text(days, R.id.Ins_rep_day));
        assertEquals("11310.59", Screen.text(days, R.id.Ins_rep_payment));
    }

    @Test
    public void simpleReportGivesTheLeftoverDaysInterestOnThePrincipal() {
        Screen screen = deposit().click(R.id.r2);
        enter(screen, "10000", "12", "6", "15");
        Screen report = screen.click(R.id.Ins_report).follow();
        View days = report.row(R.id.simpleListView2, 6);
        assertEquals("49.32", Screen.text(days, R.id.Ins_rep_balance));
        assertEquals("10649.32", Screen.text(days, R.id.Ins_rep_payment));
    }

    @Test
    public void reportOfAPartMonthShowsAnErrorAndNoRows() {
        Screen screen = deposit();
        // A fractional month count gives an error toast on the report screen and an empty list.
        enter(screen, "10000", "12", "1.5", "0");
        Screen report = screen.click(R.id.Ins_report).follow();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error:"));
        assertEquals(0, report.rows(R.id.simpleListView2));
    }

    @Test
    public void historyListsOpensAndDeletes() {
        Screen screen = deposit();
        enter(screen, "10000", "12", "12", "").click(R.id.Ins_Calculate);
        // The second entry uses simple interest with days, so the two history rows differ in both
        // the mode label and the days column.
        screen.click(R.id.r2);
        enter(screen, "20000", "9", "6", "10").click(R.id.Ins_Calculate);

        Screen history = history(screen);
        // The list is newest first, so the 20000 entry saved last is row 0. An empty days field is
        // stored and shown as "0".
        assertEquals(2, history.rows(R.id.simpleListView12));
        View newest = history.row(R.id.simpleListView12, 0);
        assertEquals("20000", Screen.text(newest, R.id.D_H_principal));
        assertEquals("9%(Simple)", Screen.text(newest, R.id.D_H_interest));
        assertEquals("6", Screen.text(newest, R.id.D_H_tenure_moth));
        assertEquals("10", Screen.text(newest, R.id.D_H_tenure_days));
        View oldest = history.row(R.id.simpleListView12, 1);
        assertEquals("12%(Compound)", Screen.text(oldest, R.id.D_H_interest));
        assertEquals("0", Screen.text(oldest, R.id.D_H_tenure_days));
        assertTrue(Screen.text(oldest, R.id.D_H_Date).length() > 0);

        // Opening a saved entry rebuilds its report from the stored values. With no extra days
        // there are 12 rows, and the last one matches 11255.09.
        oldest.findViewById(R.id.D_H_report_layout).performClick();
        Screen report = history.follow();
        assertEquals(12, report.rows(R.id.simpleListView2));
        assertEquals("11255.09", Screen.text(report.row(R.id.simpleListView2, 11), R.id.Ins_rep_payment));

        // Deleting starts the history screen anew, and the new list holds only the remaining
        // entry.
        oldest.findViewById(R.id.D_H_report_img_delete).performClick();
        Screen reopened = history.follow();
        assertTrue(reopened.activity instanceof Deposit_Db_History_Activity);
        assertEquals(1, reopened.rows(R.id.simpleListView12));
        assertEquals("20000", Screen.text(reopened.row(R.id.simpleListView12, 0), R.id.D_H_principal));
    }

    @Test
    public void historyKeepsTheTenNewest() {
        Screen screen = deposit();
        // Twelve saves use principals from 1000 to 12000. Only the ten newest survive, so 12000 is
        // first, 3000 is last, and 1000 and 2000 are gone.
        for (int i = 1; i <= 12; i++) {
            enter(screen, String.valueOf(1000 * i), "12", "12", "").click(R.id.Ins_Calculate);
        }
        Screen history = history(screen);
        assertEquals(10, history.rows(R.id.simpleListView12));
        assertEquals("12000", Screen.text(history.row(R.id.simpleListView12, 0), R.id.D_H_principal));
        assertEquals("3000", Screen.text(history.row(R.id.simpleListView12, 9), R.id.D_H_principal));
        // The oldest entry is renumbered to 1 after each overflow.
        assertEquals(1, new Deposit_DataBase(history.activity).getAllContacts().get(9).getD_id());
    }
}
