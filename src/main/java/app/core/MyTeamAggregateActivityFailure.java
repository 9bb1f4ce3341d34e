/*
 * Failure outcome whose details field accepts any Object; equality, hash and text all come from
 * details.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class MyTeamAggregateActivityFailure<F> extends Failure<F> {

    public final Object details;

    public MyTeamAggregateActivityFailure(Object details) {
        super();
        this.details = details;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MyTeamAggregateActivityFailure)) {
            return false;
        } else {
            MyTeamAggregateActivityFailure that = (MyTeamAggregateActivityFailure) other;
            return Intrinsics.areEqual(this.details, that.details);
        }
    }

    public int hashCode() {
        return this.details == null ? 0 : this.details.hashCode();
    }

    @NonNull
    public String toString() {
        // The label ends in "Result", unlike the class name, so logs show
        // MyTeamAggregateActivityFailureResult(details=...).
        return "MyTeamAggregateActivityFailureResult(details=" + this.details + ")";
    }
}
