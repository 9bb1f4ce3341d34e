/*
 * Failure outcome whose details field accepts any Object; equality, hash and text all come from
 * details.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("MissingSummary")
public final class NamePronunciationUrlFailure<F> extends Failure<F> {

    public final Object details;

    public NamePronunciationUrlFailure(Object details) {
        super();
        this.details = details;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NamePronunciationUrlFailure)) {
            return false;
        } else {
            NamePronunciationUrlFailure that = (NamePronunciationUrlFailure) other;
            // Equality needs the same final class and equal details, with two nulls counting as
            // equal, which matches hashCode's 0 for null.
            return Intrinsics.areEqual(this.details, that.details);
        }
    }

    public int hashCode() {
        return this.details == null ? 0 : this.details.hashCode();
    }

    @NonNull
    public String toString() {
        return "NamePronunciationUrlFailure(details=" + this.details + ")";
    }
}
