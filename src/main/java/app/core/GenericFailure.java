package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Failure outcome with no specific category, carrying arbitrary details.
 */
public final class GenericFailure<F> extends Failure<F> {

    public final F details;

    public GenericFailure(F details) {
        super();
        this.details = details;
    }

    /**
     * Equality needs the same class and equal details. Other failure types with the same details
     * differ.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GenericFailure)) {
            return false;
        } else {
            GenericFailure that = (GenericFailure) other;
            return Intrinsics.areEqual(this.details, that.details);
        }
    }

    /**
     * Null details hash to 0, matching equals.
     */
    public int hashCode() {
        return this.details == null ? 0 : this.details.hashCode();
    }

    @NonNull
    public String toString() {
        return "GenericFailure(details=" + this.details + ")";
    }
}
