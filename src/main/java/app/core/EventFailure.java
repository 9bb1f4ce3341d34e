/*
 * Failure outcome whose details field accepts any Object; equality, hash and text all come from
 * details.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class EventFailure<F> extends Failure<F> {

    public final Object details;

    public EventFailure(Object details) {
        super();
        this.details = details;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EventFailure)) {
            return false;
        } else {
            EventFailure that = (EventFailure) other;
            return Intrinsics.areEqual(this.details, that.details);
        }
    }

    public int hashCode() {
        // Null details hash to 0, so two instances with null details share both equality and hash.
        return this.details == null ? 0 : this.details.hashCode();
    }

    @NonNull
    public String toString() {
        return "EventFailure(details=" + this.details + ")";
    }
}
