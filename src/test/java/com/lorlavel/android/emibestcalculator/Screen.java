package com.lorlavel.android.emibestcalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorlavel.android.emibestcalculator.Activity.MainActivity;

import org.robolectric.Robolectric;

/**
 * Drives the app as a user does: starts the launcher activity, types, picks, clicks, and follows
 * the activities that a click starts.
 */
class Screen {
    final Activity activity;

    Screen(Activity activity) {
        this.activity = activity;
    }

    /** The launcher activity, with the calculator behind the given button (0 for none) shown. */
    static Screen launch(int calculatorButton) {
        Screen screen = new Screen(Robolectric.buildActivity(MainActivity.class).setup().get());
        if (calculatorButton != 0) {
            screen.click(calculatorButton);
        }
        return screen;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    Screen type(int id, String text) {
        this.<TextView>view(id).setText(text);
        return this;
    }

    String text(int id) {
        return this.<TextView>view(id).getText().toString();
    }

    Screen click(int id) {
        view(id).performClick();
        idle();
        return this;
    }

    Screen pick(int spinner, int position) {
        this.<Spinner>view(spinner).setSelection(position);
        idle();
        return this;
    }

    /** The activity that the last click started, or null. */
    Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the activity that the last click started, as the system would. */
    Screen follow() {
        Intent intent = started();
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return new Screen(Robolectric.buildActivity(type, intent).setup().get());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    int rows(int list) {
        return this.<ListView>view(list).getAdapter().getCount();
    }

    /** One row of a list, built by the list's own adapter. */
    View row(int list, int position) {
        ListView listView = view(list);
        return listView.getAdapter().getView(position, null, listView);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
