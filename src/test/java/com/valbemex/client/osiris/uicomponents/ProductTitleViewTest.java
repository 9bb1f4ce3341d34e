/*
 * Checks that turning the marketplace-plus drawable on puts a square drawable in the right-hand
 * compound slot, sized to 0.65 of the line height, and that turning it off empties that slot
 * again.
 */
package com.valbemex.client.osiris.uicomponents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // PFAApplication is not built yet
public class ProductTitleViewTest {

    @Test
    public void theGemIsSizedToTheLineAndRemovedAgain() {
        Application app = RuntimeEnvironment.getApplication();
        ProductTitleView view = new ProductTitleView(app, Robolectric.buildAttributeSet().build());

        view.setMarketplacePlusDrawable(true);
        Drawable gem = view.getCompoundDrawables()[2];
        // For a line height of 40, the expected side is round(26.0) = 26, so the bounds must be 0,
        // 0, 26, 26.
        int size = (int) Math.round(view.getLineHeight() * 0.65);
        assertEquals(new Rect(0, 0, size, size), gem.getBounds());

        view.setMarketplacePlusDrawable(false);
        assertNull(view.getCompoundDrawables()[2]);
    }
}
