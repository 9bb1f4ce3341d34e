/*
 * Immutable request key naming a program, a user, a language code and a first paging value, with
 * field-wise equality, hashing and a text form. No constructor argument is checked, but hashCode
 * calls programId.hashCode() directly, so programId must be non-null before an instance is used as
 * a hash key.
 */
package app.member.requests;

import androidx.lifecycle.y0_2;

import app.celebration.ui.CelebrationLogger;

import kotlin.jvm.internal.Intrinsics;

public final class FetchCustomResourceSpecification {
    public final int firstPaging;
    public final String languageCode;
    public final String programId;
    public final String userId;

    /**
     * Parameter order differs from field order: firstPaging comes third here, but it is compared,
     * hashed and printed last.
     */
    public FetchCustomResourceSpecification(String programId, String userId, int firstPaging, String languageCode) {
        this.programId = programId;
        this.userId = userId;
        this.languageCode = languageCode;
        this.firstPaging = firstPaging;
    }

    public final int hashCode() {
        // programId seeds the hash, userId and languageCode are folded in after it, and
        // firstPaging is added raw at the end; these are the fields equals compares.
        return this.firstPaging + y0_2.a(this.languageCode, y0_2.a(this.userId, this.programId.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FetchCustomResourceSpecification(programId=");
        sb.append(this.programId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", languageCode=");
        sb.append(this.languageCode);
        sb.append(", firstPaging=");
        // firstPaging and the closing parenthesis go to CelebrationLogger.appendValue together
        // with the builder, and its result is returned as the text.
        return CelebrationLogger.appendValue(sb, this.firstPaging, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchCustomResourceSpecification)) {
            return false;
        }
        FetchCustomResourceSpecification fetchCustomResourceSpecification = (FetchCustomResourceSpecification) obj;
        if (!Intrinsics.areEqual(this.programId, fetchCustomResourceSpecification.programId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, fetchCustomResourceSpecification.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languageCode, fetchCustomResourceSpecification.languageCode)) {
            return false;
        }
        // firstPaging is compared last, as a plain int.
        return this.firstPaging == fetchCustomResourceSpecification.firstPaging;
    }
}
