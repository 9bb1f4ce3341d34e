/*
 * Failure outcome carrying a details value of type F; two instances are equal exactly when their
 * details are equal, with null details equal to each other.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CelebrationCommentFailure<F> extends Failure<F> {

    public final F details;

    public CelebrationCommentFailure(F details) {
        super();
        this.details = details;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CelebrationCommentFailure)) {
            return false;
        } else {
            CelebrationCommentFailure that = (CelebrationCommentFailure) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise defers to
            // details.equals, which matches hashCode returning 0 for null.
            return Intrinsics.areEqual(this.details, that.details);
        }
    }

    public int hashCode() {
        return this.details == null ? 0 : this.details.hashCode();
    }

    @NonNull
    public String toString() {
        return "CelebrationCommentFailure(details=" + this.details + ")";
    }
}
