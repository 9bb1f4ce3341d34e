/*
 * Immutable outcome of an upload: a success flag plus an optional response of any type, with
 * equality, hashing and a text form over both.
 */
package app.member.requests;

import kotlin.jvm.internal.Intrinsics;

public final class UploadResult {
    public final boolean isSuccessful;
    public final Object response;

    public UploadResult(int mask) {
        // Builds a result with no response and isSuccessful set to false.
        this((Object) null, false);
    }

    public UploadResult(Object response, boolean isSuccessful) {
        // response may be null; equals and hashCode both allow it.
        this.isSuccessful = isSuccessful;
        this.response = response;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadResult)) {
            return false;
        }
        UploadResult uploadResult = (UploadResult) obj;
        if (this.isSuccessful != uploadResult.isSuccessful) {
            return false;
        }
        if (!Intrinsics.areEqual(this.response, uploadResult.response)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        boolean isSuccessful = this.isSuccessful;
        if (isSuccessful) {
            isSuccessful = true;
        }
        int hash = (isSuccessful ? 1 : 0) * 31;
        Object response = this.response;
        // With no response the hash is just the flag part: 31 when successful and 0 otherwise. A
        // response adds its own hash to that.
        if (response == null) {
            return hash;
        }
        return response.hashCode() + hash;
    }

    public final String toString() {
        return "UploadResult(isSuccessful=" + this.isSuccessful + ", response=" + this.response + ")";
    }
}
