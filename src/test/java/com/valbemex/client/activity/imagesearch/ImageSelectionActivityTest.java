/*
 * Builds the image selection screen under Robolectric, finds its grid fragment by its class-name
 * tag, puts the screen's view into its empty-result state, and checks the grid's layout, row count
 * and message.
 */
package com.valbemex.client.activity.imagesearch;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageSelectionActivityTest {

    /** A search that finds nothing shows its message in the grid's one placeholder row, across one column. */
    @Test
    public void anEmptySearchShowsItsMessageAcrossTheGrid() {
        ImageSelectionActivity screen = Robolectric.buildActivity(ImageSelectionActivity.class).setup().get();
        ImageSearchFragment grid = (ImageSearchFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(ImageSearchFragment.class.getName());

        ((ImageSearchViewImpl) screen.view).showError(ImageSearchViewImpl.STATUS_EMPTY, "otters");
        assertEquals(1, grid.pagingHelper.getSpanCount());
        assertEquals(1, grid.adapter.getItemCount());
        // The term passed to showError ends up in the message: "otters" gives "No images found for
        // otters".
        assertEquals("No images found for otters", grid.adapter.emptyMessage);
    }
}
