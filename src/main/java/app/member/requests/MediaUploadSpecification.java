/*
 * Immutable record of a media upload: whether it comes from a review screen, an int-coded status
 * and a file id. Equality compares all three. The text form prints the status through
 * StatusNames.nameOf rather than as a number.
 */
package app.member.requests;


import androidx.activity.n_2;

import newsfeed.StatusNames;

import checks.ParameterChecks;

import kotlin.jvm.internal.Intrinsics;

public final class MediaUploadSpecification {
    public final String fileId;
    public final boolean isReviewScreen;
    public final int status;

    public MediaUploadSpecification(boolean isReviewScreen, int status, String fileId) {
        // status is an enum stored as an int
        ParameterChecks.checkNotNull(status, "status");
        // fileId must be non-null; a null makes construction fail.
        Intrinsics.checkNotNullParameter(fileId, "fileId");
        this.isReviewScreen = isReviewScreen;
        this.status = status;
        this.fileId = fileId;
    }

    public final int hashCode() {
        boolean isReviewScreen = this.isReviewScreen;
        if (isReviewScreen) {
            isReviewScreen = true;
        }
        // Trace with a status value of 5 from hashCodeOf, review flag true and a fileId hash of 2:
        // 1*31 = 31, 5+31 = 36, 36*31 = 1116, plus 2 gives 1118.
        return this.fileId.hashCode() + (animation.EventTypes.hashCodeOf(this.status) + (isReviewScreen ? 1 : 0) * 31) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaUploadSpecification(isReviewScreen=");
        sb.append(this.isReviewScreen);
        sb.append(", status=");
        sb.append(StatusNames.nameOf(this.status));
        sb.append(", fileId=");
        return n_2.b(sb, this.fileId, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaUploadSpecification)) {
            return false;
        }
        MediaUploadSpecification mediaUploadSpecification = (MediaUploadSpecification) obj;
        // The two primitive fields are compared before the string comparison of fileId.
        if (this.isReviewScreen != mediaUploadSpecification.isReviewScreen) {
            return false;
        }
        if (this.status != mediaUploadSpecification.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileId, mediaUploadSpecification.fileId)) {
            return false;
        }
        return true;
    }
}
