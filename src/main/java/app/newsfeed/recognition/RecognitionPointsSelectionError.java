/*
 * Holds the error text and points labels for points selection as a Diffable item keyed by its
 * error message. The mask constructor fills in defaults and forwards to the full constructor,
 * which rejects null strings. The no-argument constructor passes mask 31 to take every default.
 * isContentSame and getId both rest on errorMessage alone, while equals and hashCode cover all
 * five fields.
 */
package app.newsfeed.recognition;

import androidx.lifecycle.y0_2;

import adapter.Diffable;

import builders.BuilderUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RecognitionPointsSelectionError implements Diffable {
    public final String eachRecipientPointsText;
    public final String errorMessage;
    public final String pointsForRecipientsText;
    public final boolean shouldShowErrorIcon;
    public final boolean shouldShowPointsInput;

    // Each set bit of mask selects the default value for the matching parameter.
    public RecognitionPointsSelectionError(String errorMessage, String pointsForRecipientsText, String eachRecipientPointsText, boolean shouldShowPointsInput, int mask) {
        // shouldShowErrorIcon has no parameter here and is true exactly when bit 2 is set.
        // Argument positions differ between the two constructors, because this one inserts the
        // icon flag second.
        this((mask & 1) != 0 ? "" : errorMessage, (mask & 2) != 0, (mask & 4) != 0 ? "" : pointsForRecipientsText, (mask & 8) != 0 ? "" : eachRecipientPointsText, (mask & 16) != 0 ? false : shouldShowPointsInput);
    }

    public RecognitionPointsSelectionError(String errorMessage, boolean shouldShowErrorIcon, String pointsForRecipientsText, String eachRecipientPointsText, boolean shouldShowPointsInput) {
        // The bit-mask defaults always supply non-null strings; a direct caller passing null fails
        // here.
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(pointsForRecipientsText, "pointsForRecipientsText");
        Intrinsics.checkNotNullParameter(eachRecipientPointsText, "eachRecipientPointsText");
        this.errorMessage = errorMessage;
        this.shouldShowErrorIcon = shouldShowErrorIcon;
        this.pointsForRecipientsText = pointsForRecipientsText;
        this.eachRecipientPointsText = eachRecipientPointsText;
        this.shouldShowPointsInput = shouldShowPointsInput;
    }

    public RecognitionPointsSelectionError() {
        // Mask 31 sets bits 1, 2, 4, 8 and 16. This gives empty strings for all three texts, an
        // error icon flag of true and shouldShowPointsInput false, so the null arguments are never
        // used.
        this(null, null, null, false, 31);
    }

    @Override // adapter.Diffable
    public boolean isContentSame(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "item");
        if (!(obj instanceof RecognitionPointsSelectionError)) {
            return false;
        }
        // Only errorMessage is compared, matching getId, so changes to the labels or flags never
        // count as changed content here.
        return Intrinsics.areEqual(this.errorMessage, ((RecognitionPointsSelectionError) obj).errorMessage);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecognitionPointsSelectionError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, ((RecognitionPointsSelectionError) obj).errorMessage)) {
            return false;
        }
        if (this.shouldShowErrorIcon != ((RecognitionPointsSelectionError) obj).shouldShowErrorIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pointsForRecipientsText, ((RecognitionPointsSelectionError) obj).pointsForRecipientsText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eachRecipientPointsText, ((RecognitionPointsSelectionError) obj).eachRecipientPointsText)) {
            return false;
        }
        return this.shouldShowPointsInput == ((RecognitionPointsSelectionError) obj).shouldShowPointsInput;
    }

    @Override // adapter.Diffable
    public String getId() {
        return this.errorMessage;
    }

    public int hashCode() {
        // Hashes the fields in the order equals compares them: errorMessage, the icon flag, the
        // two texts, then the input flag.
        int result = (this.errorMessage.hashCode() * 31 + (this.shouldShowErrorIcon ? 1 : 0)) * 31;
        result = y0_2.a(this.eachRecipientPointsText, y0_2.a(this.pointsForRecipientsText, result, 31), 31);
        return result + (this.shouldShowPointsInput ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RecognitionPointsSelectionError(errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", shouldShowErrorIcon=");
        sb.append(this.shouldShowErrorIcon);
        sb.append(", pointsForRecipientsText=");
        sb.append(this.pointsForRecipientsText);
        sb.append(", eachRecipientPointsText=");
        sb.append(this.eachRecipientPointsText);
        sb.append(", shouldShowPointsInput=");
        return BuilderUtils.appendAndFinish(sb, this.shouldShowPointsInput, ")");
    }
}
