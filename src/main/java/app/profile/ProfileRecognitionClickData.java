/*
 * Immutable record of a click on a recognition event shown in the profile. It holds the event and
 * three flags that tell apart a comment tap, a tap on the comment count and an edit. The
 * constructor's mask can force the last two flags off before they are stored, and equals and
 * hashCode cover the event and all three flags.
 */
package app.profile;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileRecognitionClickData {

    public final NewsfeedEventUiData recognitionData;
    public final boolean isCommentClick;
    public final boolean isNumberOfCommentClick;
    public final boolean isEditEvent;

    // Bits 4 and 8 of the mask reset the two trailing flags to false
    public ProfileRecognitionClickData(NewsfeedEventUiData recognitionData, boolean isCommentClick, boolean isNumberOfCommentClick, boolean isEditEvent, int mask) {
        // The event must be non-null, which hashCode relies on when it calls
        // recognitionData.hashCode().
        Intrinsics.checkNotNullParameter(recognitionData, "recognitionData");
        // With mask 12 and both trailing flags passed as true, both are stored as false, while
        // mask 4 clears only isNumberOfCommentClick. Bits 1 and 2 are never read, so
        // isCommentClick always keeps its argument.
        isNumberOfCommentClick = (mask & 4) != 0 ? false : isNumberOfCommentClick;
        isEditEvent = (mask & 8) != 0 ? false : isEditEvent;
        this.recognitionData = recognitionData;
        this.isCommentClick = isCommentClick;
        this.isNumberOfCommentClick = isNumberOfCommentClick;
        this.isEditEvent = isEditEvent;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ProfileRecognitionClickData)) {
                return false;
            }
            ProfileRecognitionClickData profileRecognitionClickData = (ProfileRecognitionClickData) obj;
            if (!Intrinsics.areEqual(this.recognitionData, profileRecognitionClickData.recognitionData)) {
                return false;
            }
            if (this.isCommentClick != profileRecognitionClickData.isCommentClick) {
                return false;
            }
            if (this.isNumberOfCommentClick != profileRecognitionClickData.isNumberOfCommentClick) {
                return false;
            }
            if (this.isEditEvent != profileRecognitionClickData.isEditEvent) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the event hash and the three flags with multiplier 31 in declaration order. An
        // event hash of 1 with flags true, false, true gives ((1*31+1)*31+0)*31+1 = 30753.
        return (((((this.recognitionData.hashCode() * 31) + (this.isCommentClick ? 1 : 0)) * 31) + (this.isNumberOfCommentClick ? 1 : 0)) * 31) + (this.isEditEvent ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ProfileRecognitionClickData(recognitionData=" + this.recognitionData + ", isCommentClick=" + this.isCommentClick + ", isNumberOfCommentClick=" + this.isNumberOfCommentClick + ", isEditEvent=" + this.isEditEvent + ")";
    }
}
