/*
 * Immutable value naming a newsfeed event and an integer request method for a boost request, with
 * value-based equals, hashCode and toString over both fields.
 */
package app.newsfeed2;

import kotlin.jvm.internal.Intrinsics;

public final class BoostEventSpecification {
    public final String newsfeedEventId;
    public final int requestMethod;


    /**
     * requestMethod is stored as given with no range check. Only the event id is null-checked.
     */
    public BoostEventSpecification(String newsfeedEventId, int requestMethod) {
        Intrinsics.checkNotNullParameter(newsfeedEventId, "newsfeedEventId");
        this.newsfeedEventId = newsfeedEventId;
        this.requestMethod = requestMethod;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoostEventSpecification)) {
            return false;
        }
        BoostEventSpecification boostEventSpecification = (BoostEventSpecification) obj;
        if (!Intrinsics.areEqual(this.newsfeedEventId, boostEventSpecification.newsfeedEventId)) {
            return false;
        }
        return this.requestMethod == boostEventSpecification.requestMethod;
    }

    @Override
    public final int hashCode() {
        // Example: an id with hash h and requestMethod 2 gives h * 31 + 2, so the same event with
        // different methods hashes apart.
        return this.newsfeedEventId.hashCode() * 31 + this.requestMethod;
    }

    @Override
    public final String toString() {
        return "BoostEventSpecification(newsfeedEventId=" + this.newsfeedEventId + ", requestMethod=" + this.requestMethod + ")";
    }
}
