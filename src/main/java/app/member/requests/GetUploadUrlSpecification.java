/*
 * Immutable request describing one file to upload: the program and user ids, the file's Uri, and
 * whether it is a background image. Equality, hashing and the text form all cover these four
 * fields.
 */
package app.member.requests;

import android.net.Uri;

import builders.BuilderUtils;

import kotlin.jvm.internal.Intrinsics;

public final class GetUploadUrlSpecification {
    public final boolean isBackgroundImage;
    public final int programId;
    public final Uri uri;
    public final int userId;

    /**
     * No argument is null-checked; uri is dereferenced in hashCode, so uri must be non-null before
     * the object is hashed.
     */
    public GetUploadUrlSpecification(int programId, int userId, Uri uri, boolean isBackgroundImage) {
        this.programId = programId;
        this.userId = userId;
        this.uri = uri;
        this.isBackgroundImage = isBackgroundImage;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GetUploadUrlSpecification(programId=");
        sb.append(this.programId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", uri=");
        sb.append(this.uri);
        sb.append(", isBackgroundImage=");
        // The builder, the flag and the closing parenthesis go to BuilderUtils.appendBoolean, and
        // its result is returned as the text.
        return BuilderUtils.appendBoolean(sb, this.isBackgroundImage, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetUploadUrlSpecification)) {
            return false;
        }
        GetUploadUrlSpecification getUploadUrlSpecification = (GetUploadUrlSpecification) obj;
        if (this.programId != getUploadUrlSpecification.programId) {
            return false;
        }
        if (this.userId != getUploadUrlSpecification.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, getUploadUrlSpecification.uri)) {
            return false;
        }
        return this.isBackgroundImage == getUploadUrlSpecification.isBackgroundImage;
    }

    public final int hashCode() {
        boolean isBackgroundImage = this.isBackgroundImage;
        if (isBackgroundImage) {
            isBackgroundImage = true;
        }
        // The fields fold in the order programId, userId, uri, flag, multiplying by 31 between
        // steps. For example, with ids 1 and 2, uri hash 3 and flag true: 1*31+2 = 33, 33*31 =
        // 1023, 1023+3 = 1026, 1026*31 = 31806, plus 1 gives 31807.
        return ((this.uri.hashCode() + (((this.programId * 31) + this.userId) * 31)) * 31) + (isBackgroundImage ? 1 : 0);
    }
}
