/*
 * Drives the app's screens under Robolectric through a Screen helper that launches, clicks and
 * reports started intents, checking which calculator fragment fills the container and which
 * intents the buttons start. Each test starts from its own launch. The calculator tests either
 * register a launcher calculator activity with the package manager before clicking or leave none
 * registered. The About tests follow the started intent into the About screen before clicking its
 * links.
 */
package com.lorlavel.android.emibestcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lorlavel.android.emibestcalculator.Activity.AboutUs;
import com.lorlavel.android.emibestcalculator.Deposit_package.Deposit_Fragment;
import com.lorlavel.android.emibestcalculator.Loan_Package.Loan_Fragment;
import com.lorlavel.android.emibestcalculator.RD_Package.Rd_fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Reads whichever fragment sits in fragment_container at call time, so each check sees the
     * state after the latest click.
     */
    private static Fragment shown(Screen screen) {
        return ((AppCompatActivity) screen.activity).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
    }

    @Test
    public void launcherShowsEachCalculatorAndOpensAbout() {
        // A launch with 0 is expected to show the loan calculator as the first fragment.
        Screen screen = Screen.launch(0);
        assertTrue(shown(screen) instanceof Loan_Fragment);
        assertTrue(shown(screen.click(R.id.deposit_button)) instanceof Deposit_Fragment);
        assertTrue(shown(screen.click(R.id.rd_button)) instanceof Rd_fragment);
        assertTrue(shown(screen.click(R.id.loan_button)) instanceof Loan_Fragment);

        // The About button starts an intent rather than swapping a fragment, so the test checks
        // the started intent's target class.
        Intent about = screen.click(R.id.about_button).started();
        assertEquals(AboutUs.class.getName(), about.getComponent().getClassName());
    }

    @Test
    public void calculatorButtonOpensAnInstalledCalculator() {
        Screen screen = Screen.launch(R.id.deposit_button);
        ComponentName calculator = new ComponentName("com.android.calculator2", "com.android.calculator2.Calculator");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registers the calculator activity and a MAIN/LAUNCHER filter for it so a package-manager
        // query can resolve it; both are needed for the button to find it.
        shadowOf(screen.activity.getPackageManager()).addActivityIfNotPresent(calculator);
        shadowOf(screen.activity.getPackageManager()).addIntentFilterForActivity(calculator, launcher);

        Intent started = screen.click(R.id.Ins_Calculator).started();
        assertEquals(calculator, started.getComponent());
        // Checks that the single click left no second started intent.
        assertNull(screen.started());
    }

    @Test
    public void calculatorButtonWithNoCalculatorInstalledStartsNothing() {
        // No calculator is registered here, so the click must start nothing and leave the activity
        // running.
        Screen screen = Screen.launch(R.id.rd_button).click(R.id.RD_Calculator);
        assertNull(screen.started());
        assertFalse(screen.activity.isFinishing());
    }

    @Test
    public void aboutLinkOpensItsPage() {
        Screen about = Screen.launch(R.id.about_button).follow();
        Intent page = about.click(R.id.Gold_share).started();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The expected address comes from the string resource, so the test follows whatever that
        // resource holds.
        assertEquals(Uri.parse(about.activity.getString(R.string.url_gold_cal)), page.getData());
    }

    @Test
    public void feedbackLinkOpensItsTagWithTheFeedbackSubject() {
        Screen about = Screen.launch(R.id.about_button).follow();
        Intent mail = about.click(R.id.feedback).started();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        // Only the scheme and the subject extra are checked, not the mail address itself.
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("FeedBack", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
