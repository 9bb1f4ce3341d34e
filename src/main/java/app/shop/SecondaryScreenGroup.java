/*
 * Groups secondary screen entries under a title as a RecognitionBase, with both values required
 * non-null.
 */
package app.shop;

import java.util.List;

import app.recognition.spec.RecognitionBase;
import kotlin.jvm.internal.Intrinsics;

public final class SecondaryScreenGroup extends RecognitionBase {
    public final List<SecondaryScreenData> secondaryScreenData;
    public final String title;

    public SecondaryScreenGroup(String title, List<SecondaryScreenData> secondaryScreenData) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(secondaryScreenData, "secondaryScreenData");
        this.title = title;
        this.secondaryScreenData = secondaryScreenData;
    }

    /* The fields under their getter names, as the menu sheet's handlers read them. */

    public final String getTitle() {
        return title;
    }

    /**
     * Returns the list passed to the constructor, not a copy.
     */
    public final List<SecondaryScreenData> getSecondaryScreenData() {
        return secondaryScreenData;
    }
}
