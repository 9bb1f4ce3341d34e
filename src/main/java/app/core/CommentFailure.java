/*
 * Failure outcome carrying a details value of type F, with equality, hash and text all derived
 * from details alone.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CommentFailure<F> extends Failure<F> {

    public final F details;

    public CommentFailure(F details) {
        super();
        this.details = details;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CommentFailure)) {
            return false;
        } else {
            CommentFailure that = (CommentFailure) other;
            // The instanceof check on this final class means a different failure type holding the
            // same details is still unequal.
            return Intrinsics.areEqual(this.details, that.details);
        }
    }

    public int hashCode() {
        return this.details == null ? 0 : this.details.hashCode();
    }

    @NonNull
    public String toString() {
        return "CommentFailure(details=" + this.details + ")";
    }
}
