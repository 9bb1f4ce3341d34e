/*
 * ImageSelectionBaseActivity casts its generated component to this type and calls injectInto once
 * per activity.
 */
package imageselection;

import com.valbemex.client.activity.imagesearch.ImageSelectionActivity;

public interface ImageSelectionInjector {
    void injectInto(final ImageSelectionActivity imageSelectionActivity);
}
