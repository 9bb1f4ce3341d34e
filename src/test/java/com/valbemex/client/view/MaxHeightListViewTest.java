/*
 * Checks that the mhlMaxHeight attribute caps the list's measured height: an exact height above
 * the cap is cut down to it, and one below the cap is left as given.
 */
package com.valbemex.client.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View.MeasureSpec;
import com.valbemex.client.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // PFAApplication is not built yet
public class MaxHeightListViewTest {

    @Test
    public void aTallerMeasureIsCappedAndAShorterOneKept() {
        Application app = RuntimeEnvironment.getApplication();
        // The cap is given in px, so it is 100 pixels whatever the screen density.
        MaxHeightListView view = new MaxHeightListView(app,
                Robolectric.buildAttributeSet().addAttribute(R.attr.mhlMaxHeight, "100px").build());

        // An exact 600 is above the cap, so the measured height becomes 100.
        view.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY));
        assertEquals(100, view.getMeasuredHeight());

        // 60 is below the cap, so it is kept.
        view.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(60, MeasureSpec.EXACTLY));
        assertEquals(60, view.getMeasuredHeight());
    }
}
