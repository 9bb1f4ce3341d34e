/*
 * A Failure carrying a details value set from a String. equals compares details with
 * Objects.equals and hashCode returns 0 for null details, so two failures with equal details are
 * equal and share a hash.
 */
package app.core;

import java.util.Objects;

public final class ReactionsFailure<F> extends Failure<F> {
    public final F details;

    public ReactionsFailure(String details) {
        this.details = (F) details;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReactionsFailure)) {
            return false;
        }
        ReactionsFailure other = (ReactionsFailure) o;
        return Objects.equals(details, other.details);
    }

    @Override
    public final int hashCode() {
        return details == null ? 0 : details.hashCode();
    }

    @Override
    public final String toString() {
        return "ReactionsFailure(details=" + details + ")";
    }
}
