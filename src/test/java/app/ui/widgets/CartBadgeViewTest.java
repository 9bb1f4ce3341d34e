/*
 * Inflates the cart icon layout and wraps it in a CartBadgeView. It drives updateBadge with a
 * count under the cap, one over it and zero, checking the badge's text and visibility after each
 * call.
 */
package app.ui.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.valbemex.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The shop's cart icon shows how many items the cart holds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CartBadgeViewTest {

    @Test
    public void theBadgeShowsTheCountCapsItAt99AndHidesWhenTheCartIsEmpty() {
        // Inflated with a null parent, so no layout params are applied; the badge only needs the
        // views inside the layout.
        View icon = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.cart_action_view, null);
        CartBadgeView badge = new CartBadgeView(icon);

        badge.updateBadge(98, false);
        assertEquals(View.VISIBLE, badge.badgeView.getVisibility());
        // 98 is under the cap and is shown as its plain number.
        assertEquals("98", badge.badgeView.getText().toString());

        badge.updateBadge(250, true);
        // A count over 99, here 250, shows as 99+.
        assertEquals("99+", badge.badgeView.getText().toString());

        badge.updateBadge(0, false);
        // Zero hides the badge with INVISIBLE rather than GONE, so the icon keeps the badge's
        // layout space.
        assertEquals(View.INVISIBLE, badge.badgeView.getVisibility());
    }
}
