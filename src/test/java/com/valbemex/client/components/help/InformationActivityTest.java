/*
 * Launches the information screen with extra information_fragment_type set to 1, the value these
 * tests use for the pairing help. One test checks that the content frame shows the pairing and
 * contact support headers. The other checks that tapping the toolbar's Close finishes the
 * activity. A recursive search over views tells whether any TextView under a view shows the given
 * text.
 */
package com.valbemex.client.components.help;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import com.valbemex.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.FromStart;

@RunWith(RobolectricTestRunner.class)
public class InformationActivityTest {

    @Test
    public void thePairingHelpShowsItsSections() {
        // Each test builds its own intent and activity, so neither depends on the other's state or
        // order.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InformationActivity.class)
                .putExtra("information_fragment_type", 1);
        InformationActivity activity = Robolectric.buildActivity(InformationActivity.class, intent).setup().get();

        View content = activity.findViewById(R.id.information_content_frame);
        assertTrue(shows(content, activity.getString(R.string.help_pairing_header)));
        assertTrue(shows(content, activity.getString(R.string.help_contact_support_header)));
    }

    /** The pairing help is left by its toolbar's Close. */
    @Test
    public void thePairingHelpClosesFromItsToolbar() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InformationActivity.class)
                .putExtra("information_fragment_type", 1);
        InformationActivity activity = Robolectric.buildActivity(InformationActivity.class, intent).setup().get();

        ArrayList<View> close = new ArrayList<>();
        // Close is found by content description, not by id; close.get(0) throws
        // IndexOutOfBoundsException if the toolbar has none, failing the test.
        activity.findViewById(R.id.toolbar).findViewsWithText(close, activity.getString(R.string.close_button), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        FromStart.tapOnScreen(close.get(0));
        assertTrue(activity.isFinishing());
    }

    /**
     * Returns true on the first TextView at any depth whose text equals the given text exactly,
     * and false once the whole tree is searched. Button extends TextView, so button labels match
     * too. contentEquals avoids needing getText to return a String.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
