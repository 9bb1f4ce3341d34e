/*
 * Shows a dialog built with two button text ids inside a bare FragmentActivity and clicks the
 * button labelled Exit. It then checks that the listener received that button's text id and label,
 * and that no fragment remains under the dialog's tag. A recursive search over the dialog's view
 * tree finds the button by its text, since the test holds no reference to the buttons.
 */
package com.valbemex.client.components.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.valbemex.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // PFAApplication is not built yet
public class BaseFragmentDialogTest {

    @Test
    public void aClickHandsTheButtonsTextIdAndLabelToTheListenerWhichCloses() {
        // A plain FragmentActivity: AppCompat's button inflation needs androidx.core's lStar
        // attribute, which the resources here do not carry.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Slots the listener fills, text id at index 0 and label at index 1; an array is used
        // because a lambda can only capture effectively final locals.
        Object[] seen = new Object[2];
        BaseFragmentDialog dialog = BaseFragmentDialog.newInstance((d, textId, label) -> {
            seen[0] = textId;
            seen[1] = label;
            d.E(false, false);
        }, null);
        dialog.message = "Leave?";
        dialog.addButtonIds(new int[]{R.string.dialog_action_cancel, R.string.dialog_action_exit});
        dialog.R(activity.getSupportFragmentManager(), "leave");
        // Drains queued main-thread work before the dialog's views are searched.
        shadowOf(Looper.getMainLooper()).idle();

        // If no button reads Exit, find returns null and this call throws NullPointerException,
        // failing the test.
        find(dialog.requireDialog().getWindow().getDecorView(), "Exit").performClick();
        // Idled again so work queued by the click runs before the fragment manager is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.string.dialog_action_exit, seen[0]);
        assertEquals("Exit", seen[1]);
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("leave"));
    }

    /**
     * Depth-first search of the view, then each child in order; the first Button whose text equals
     * the given text wins, and null means none matched. contentEquals compares with the
     * CharSequence getText returns, which need not be a String.
     */
    private static Button find(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
