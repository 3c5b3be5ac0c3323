package com.lorlavel.android.emibestcalculator.Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lorlavel.android.emibestcalculator.R;

/**
 * Helpers that the calculators and the About screen hand their activity to: they open the
 * device's calculator app, or a page in the browser.
 */
public class Common_Method {

    // Opens the stock Android calculator, if it is installed.
    public static void launchCalculator(Activity activity) {
        launchApp(activity, "com.android.calculator2");
    }

    // Opens Samsung's calculator, if it is installed.
    public static void launchCalculatorsumsug(Activity activity) {
        launchApp(activity, "com.sec.android.app.popupcalculator");
    }

    public static void review_Expense_Note_Cal(Activity activity) {
        openUrl(activity, R.string.url_expense_note_cal);
    }

    public static void age_Cal(Activity activity) {
        openUrl(activity, R.string.url_age_cal);
    }

    public static void gold_Cal(Activity activity) {
        openUrl(activity, R.string.url_gold_cal);
    }

    public static void demoVideo(Activity activity) {
        openUrl(activity, R.string.url_demo_video);
    }

    public static void Exp_Note_DemoVideo(Activity activity) {
        openUrl(activity, R.string.url_exp_note_demo_video);
    }

    public static void Gold_DemoVideo(Activity activity) {
        openUrl(activity, R.string.url_gold_demo_video);
    }

    // Starts the package's launcher activity; a package that is not installed starts nothing.
    private static void launchApp(Activity activity, String packageName) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    private static void openUrl(Activity activity, int url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(url))));
    }
}
