/*
 * Exercises the recurring deposit calculator through its screen. Installment amount, rate and
 * months go in, and installment, total deposited, maturity and interest come out, along with a
 * month-by-month report and a saved history. With no spinner picked, the expected figures are
 * those of quarterly installments compounded quarterly, while monthly() picks position 0 on both
 * spinners. Report and history screens are run by following the activity a click starts.
 */
package com.lorlavel.android.emibestcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lorlavel.android.emibestcalculator.RD_Package.Rd_DataBase;
import com.lorlavel.android.emibestcalculator.RD_Package.Rd_Db_History_Activity;
import com.lorlavel.android.emibestcalculator.RD_Package.Rd_ReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RdTest {

    private static Screen rd() {
        return Screen.launch(R.id.rd_button);
    }

    /** Monthly installments, compounded by month. */
    private static Screen monthly(Screen screen) {
        // Both spinners are set here. Picking only one would leave the other at its default.
        return screen.pick(R.id.RD_sp_ins_amt, 0).pick(R.id.RD_sp01, 0);
    }

    private static Screen enter(Screen screen, String installment, String rate, String months) {
        return screen.type(R.id.RD_PrincipalAmount, installment).type(R.id.RD_Interest, rate).type(R.id.RD_LoanTenue, months);
    }

    private static String results(Screen screen) {
        // Joins four fields with spaces, so three spaces means no result is shown.
        return screen.text(R.id.RD_installment_amount) + " " + screen.text(R.id.RD_TotalPrincipal) + " "
                + screen.text(R.id.RD_EndTotalAmount) + " " + screen.text(R.id.RD_TotalCompoIns);
    }

    private static Screen history(Screen screen) {
        return screen.click(R.id.RD_History).follow();
    }

    @Test
    public void compoundMaturity() {
        Screen screen = rd();
        // Quarterly installments of 1000 over 12 months are four deposits, 4000 in all. At 3% a
        // quarter they grow to 1000 × (1.03^4 + 1.03^3 + 1.03^2 + 1.03) = 4309.14.
        enter(screen, "1000", "12", "12").click(R.id.RD_Calculate);
        assertEquals("1000.00 4000.00 4309.14 309.14", results(screen));
        // Monthly for 3 months at 1% a month gives 1000 × (1.01^3 + 1.01^2 + 1.01) = 3060.40.
        enter(monthly(screen), "1000", "12", "3").click(R.id.RD_Calculate);
        assertEquals("1000.00 3000.00 3060.40 60.40", results(screen));
    }

    @Test
    public void simpleInterestHidesTheCompoundingChoice() {
        // Simple mode hides the compounding row. Interest is 1000 × 0.01 × (3 + 2 + 1) = 60, one
        // month's simple interest per installment for each month it is held.
        Screen screen = monthly(rd()).click(R.id.RD_r2);
        assertEquals(View.GONE, screen.view(R.id.Rd_sipnner_linear).getVisibility());
        enter(screen, "1000", "12", "3").click(R.id.RD_Calculate);
        assertEquals("1000.00 3000.00 3060.00 60.00", results(screen));

        screen.click(R.id.RD_r1);
        assertEquals(View.VISIBLE, screen.view(R.id.Rd_sipnner_linear).getVisibility());
        assertEquals(View.VISIBLE, screen.view(R.id.RD_sp01).getVisibility());
    }

    @Test
    public void inputChecks() {
        Screen screen = rd();
        // Interest of 100.5 is rejected, so the 0 to 100 bound also catches decimals. Each
        // rejected case leaves all result fields empty and saves nothing.
        String[][] cases = {
                {"", "12", "12", "Please Fill Principal Amount !"},
                {"1000", "", "12", "Please Fill Interest !"},
                {"1000", "100.5", "12", "Please Fill Interest 0 To 100 Only !"},
                {"1000", "12", "", "Please Fill Tenure !"},
        };
        for (String[] c : cases) {
            enter(screen, c[0], c[1], c[2]).click(R.id.RD_Calculate);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
            assertEquals("   ", results(screen));
        }
        assertEquals(0, history(screen).rows(R.id.rd_simpleListView));
    }

    @Test
    public void resetClearsInputsAndResults() {
        Screen screen = rd();
        enter(screen, "1000", "12", "12").click(R.id.RD_Calculate).click(R.id.RD_Reset);
        assertEquals("", screen.text(R.id.RD_PrincipalAmount) + screen.text(R.id.RD_Interest) + screen.text(R.id.RD_LoanTenue));
        assertEquals("   ", results(screen));
    }

    @Test
    public void reportShowsInstallmentsInterestAndBalanceEachMonth() {
        Screen screen = rd();
        enter(screen, "1000", "12", "12");
        Screen report = screen.click(R.id.RD_report).follow();
        assertTrue(report.activity instanceof Rd_ReportActivity);
        // The report has one row per month. Only months with an installment show its amount, so
        // month 2 is blank under quarterly installments.
        assertEquals(12, report.rows(R.id.simpleListView3));
        View first = report.row(R.id.simpleListView3, 0);
        assertEquals("Quarterly", Screen.text(first, R.id.RD_rep_instalment_type));
        assertEquals("1000", Screen.text(first, R.id.RD_rep_instalment_Amount));
        assertEquals("", Screen.text(report.row(R.id.simpleListView3, 1), R.id.RD_rep_instalment_Amount));
        // Quarterly crediting puts the first interest, 1000 × 0.03 = 30.00, in month 3. The last
        // row matches the on-screen totals of 4000.00 and 4309.14.
        View third = report.row(R.id.simpleListView3, 2);
        assertEquals("30.00", Screen.text(third, R.id.RD_rep_interest));
        assertEquals("1030.00", Screen.text(third, R.id.RD_rep_matureAmount));
        View last = report.row(R.id.simpleListView3, 11);
        assertEquals("4000.00", Screen.text(last, R.id.RD_rep_Total_principal));
        assertEquals("4309.14", Screen.text(last, R.id.RD_rep_matureAmount));
    }

    @Test
    public void reportMatchesTheScreenForMonthlyAndSimple() {
        Screen screen = monthly(rd());
        enter(screen, "1000", "12", "3");
        Screen compound = screen.click(R.id.RD_report).follow();
        // The report must reach the same maturities as Calculate. That is 3060.40 for compound,
        // and in simple mode 10.00 interest in month 1 and 3060.00 at the end.
        assertEquals("3060.40", Screen.text(compound.row(R.id.simpleListView3, 2), R.id.RD_rep_matureAmount));

        screen.click(R.id.RD_r2);
        enter(screen, "1000", "12", "3");
        Screen simple = screen.click(R.id.RD_report).follow();
        assertEquals("10.00", Screen.text(simple.row(R.id.simpleListView3, 0), R.id.RD_rep_interest));
        assertEquals("3060.00", Screen.text(simple.row(R.id.simpleListView3, 2), R.id.RD_rep_matureAmount));
    }

    @Test
    public void reportOfAPartMonthShowsAnErrorAndNoRows() {
        Screen screen = rd();
        // 2.5 months does not fill whole report rows, so the report shows an error toast and no
        // rows.
        enter(screen, "1000", "12", "2.5");
        Screen report = screen.click(R.id.RD_report).follow();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error:"));
        assertEquals(0, report.rows(R.id.simpleListView3));
    }

    @Test
    public void historyListsOpensAndDeletes() {
        Screen screen = rd();
        enter(screen, "1000", "12", "12").click(R.id.RD_Calculate);
        screen.click(R.id.RD_r2);
        // The second entry is simple with different figures, so its row shows the "(Simple)"
        // label. History is newest first.
        enter(screen, "500", "8", "6").click(R.id.RD_Calculate);

        Screen history = history(screen);
        assertEquals(2, history.rows(R.id.rd_simpleListView));
        View newest = history.row(R.id.rd_simpleListView, 0);
        assertEquals("500", Screen.text(newest, R.id.Rd_D_H_principal));
        assertEquals("8%(Simple)", Screen.text(newest, R.id.Rd_D_H_interest));
        assertEquals("6", Screen.text(newest, R.id.Rd_D_H_tenure));
        View oldest = history.row(R.id.rd_simpleListView, 1);
        assertEquals("12%(Compound)", Screen.text(oldest, R.id.Rd_D_H_interest));
        assertTrue(Screen.text(oldest, R.id.Rd_D_H_Date).length() > 0);

        // Reopening the compound entry rebuilds the full 12-row report from the stored values.
        oldest.findViewById(R.id.Rd_D_H_report_layout).performClick();
        Screen report = history.follow();
        assertEquals(12, report.rows(R.id.simpleListView3));
        assertEquals("4309.14", Screen.text(report.row(R.id.simpleListView3, 11), R.id.RD_rep_matureAmount));

        // Deleting starts a fresh history screen that lists only the other entry.
        oldest.findViewById(R.id.RD_D_H_report_img_delete).performClick();
        Screen reopened = history.follow();
        assertTrue(reopened.activity instanceof Rd_Db_History_Activity);
        assertEquals(1, reopened.rows(R.id.rd_simpleListView));
        assertEquals("500", Screen.text(reopened.row(R.id.rd_simpleListView, 0), R.id.Rd_D_H_principal));
    }

    @Test
    public void historyKeepsTheTenNewest() {
        Screen screen = rd();
        // Twelve saves run from 100 to 1200, and the ten newest remain, with 1200 first and 300
        // last.
        for (int i = 1; i <= 12; i++) {
            enter(screen, String.valueOf(100 * i), "12", "12").click(R.id.RD_Calculate);
        }
        Screen history = history(screen);
        assertEquals(10, history.rows(R.id.rd_simpleListView));
        assertEquals("1200", Screen.text(history.row(R.id.rd_simpleListView, 0), R.id.Rd_D_H_principal));
        assertEquals("300", Screen.text(history.row(R.id.rd_simpleListView, 9), R.id.Rd_D_H_principal));
        // The oldest entry is renumbered to 1 after each overflow.
        assertEquals(1, new Rd_DataBase(history.activity).getAllContacts().get(9).getRd_id());
    }
}
