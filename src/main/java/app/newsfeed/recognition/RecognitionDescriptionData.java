/*
 * Holds a description text and a flag for hiding the bottom action, with a bitmask constructor
 * that can default either value.
 */
package app.newsfeed.recognition;

import kotlin.jvm.internal.Intrinsics;

public final class RecognitionDescriptionData {
    public final String descriptionText;
    public final boolean hideBottomAction;

    public RecognitionDescriptionData(String descriptionText, boolean hideBottomAction, int mask) {
        // Bit 1 forces hideBottomAction to false and bit 2 replaces the text with an empty string.
        // The null check runs after these defaults, so a null text passes only when bit 2 is set.
        hideBottomAction = (mask & 1) != 0 ? false : hideBottomAction;
        descriptionText = (mask & 2) != 0 ? "" : descriptionText;
        Intrinsics.checkNotNullParameter(descriptionText, "descriptionText");
        this.hideBottomAction = hideBottomAction;
        this.descriptionText = descriptionText;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecognitionDescriptionData)) {
            return false;
        }
        RecognitionDescriptionData recognitionDescriptionData = (RecognitionDescriptionData) obj;
        return this.hideBottomAction == recognitionDescriptionData.hideBottomAction && Intrinsics.areEqual(this.descriptionText, recognitionDescriptionData.descriptionText);
    }

    public int hashCode() {
        boolean z = this.hideBottomAction;
        int i = z ? 1 : 0;
        int i3 = i * 31;
        return this.descriptionText.hashCode() + i3;
    }

    public String toString() {
        return "RecognitionDescriptionData(hideBottomAction=" + this.hideBottomAction + ", descriptionText=" + this.descriptionText + ")";
    }

    public RecognitionDescriptionData() {
        // Mask 3 sets both bits, so the null text is replaced by "" before the check runs.
        this(null, false, 3);
    }
}
