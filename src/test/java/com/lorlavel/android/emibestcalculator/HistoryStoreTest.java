/*
 * Fills the Loan, Deposit and RD history stores by using each calculator on screen. It then calls
 * each store's database methods directly and checks the counts and values they leave.
 * Screen.launch(0) relies on MainActivity showing the Loan calculator on first start, so no button
 * is clicked before the loan entries are typed. The three stores are checked in turn, and each
 * ends with its delete-all call.
 */
package com.lorlavel.android.emibestcalculator;

import static org.junit.Assert.assertEquals;

import com.lorlavel.android.emibestcalculator.Deposit_package.Deposit_DataBase;
import com.lorlavel.android.emibestcalculator.Deposit_package.Deposit_Db_Contact;
import com.lorlavel.android.emibestcalculator.Loan_Package.Loan_DataBase;
import com.lorlavel.android.emibestcalculator.Loan_Package.Loan_Db_Contact;
import com.lorlavel.android.emibestcalculator.RD_Package.Rd_DataBase;
import com.lorlavel.android.emibestcalculator.RD_Package.Rd_Db_Contact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The history stores' public calls, on entries that the calculators saved. */
@RunWith(RobolectricTestRunner.class)
public class HistoryStoreTest {

    @Test
    public void publicCallsOfEachStore() {
        Screen screen = Screen.launch(0);
        for (String amount : new String[] {"1000", "2000", "3000"}) {
            screen.type(R.id.PrincipalAmount, amount).type(R.id.Interest, "12").type(R.id.LoanTenue, "12").click(R.id.Calculate);
        }
        screen.click(R.id.deposit_button);
        for (String amount : new String[] {"1000", "2000"}) {
            screen.type(R.id.Ins_PrincipalAmount, amount).type(R.id.Ins_Interest, "12").type(R.id.Ins_LoanTenue, "12").click(R.id.Ins_Calculate);
        }
        screen.click(R.id.rd_button);
        for (String amount : new String[] {"100", "200"}) {
            screen.type(R.id.RD_PrincipalAmount, amount).type(R.id.RD_Interest, "12").type(R.id.RD_LoanTenue, "12").click(R.id.RD_Calculate);
        }

        Loan_DataBase loans = new Loan_DataBase(screen.activity);
        assertEquals(3, loans.getContactsCount());
        Loan_Db_Contact loan = loans.getAllContacts().get(0);
        loan.setPrincipal_Amount("3500");
        // updateContact returns the number of changed rows, which is one for a single edited
        // entry. Entry 0 is the one getAllContacts returns first.
        assertEquals(1, loans.updateContact(loan));
        assertEquals("3500", loans.getAllContacts().get(0).getPrincipal_Amount());
        // With the edit in place, RemoveDuplicateValue leaves two of the three loan entries.
        // removeSingleContactById then leaves the loan count at two, while on the deposit and RD
        // stores it removes one entry.
        loans.RemoveDuplicateValue();
        assertEquals(2, loans.getContactsCount());
        loans.removeSingleContactById();
        assertEquals(2, loans.getContactsCount());
        loans.deleteAllLoanHistory();
        assertEquals(0, loans.getContactsCount());

        Deposit_DataBase deposits = new Deposit_DataBase(screen.activity);
        assertEquals(2, deposits.getContactsCount());
        Deposit_Db_Contact deposit = deposits.getAllContacts().get(0);
        deposit.setD_Principal_Amount("2500");
        assertEquals(1, deposits.updateContact(deposit));
        assertEquals("2500", deposits.getAllContacts().get(0).getD_Principal_Amount());
        // The removed deposit entry is not the edited one, which still reads back as 2500.
        deposits.removeSingleContactById();
        assertEquals("2500", deposits.getAllContacts().get(0).getD_Principal_Amount());
        assertEquals(1, deposits.getContactsCount());
        deposits.deleteAllDepositHistory();
        assertEquals(0, deposits.getContactsCount());

        Rd_DataBase rds = new Rd_DataBase(screen.activity);
        assertEquals(2, rds.getContactsCount());
        Rd_Db_Contact rd = rds.getAllContacts().get(0);
        rd.setRd_Principal_Amount("250");
        assertEquals(1, rds.updateContact(rd));
        assertEquals("250", rds.getAllContacts().get(0).getRd_Principal_Amount());
        rds.removeSingleContactById();
        assertEquals(1, rds.getContactsCount());
        rds.deleteAllRdHistory();
        assertEquals(0, rds.getContactsCount());
    }
}
