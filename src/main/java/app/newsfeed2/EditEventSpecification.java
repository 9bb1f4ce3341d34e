/*
 * Immutable value carrying new details text, the event key and an optional token for an edit
 * request. details and the event key must be non-null, while pfaToken may be null. equals,
 * hashCode and toString all handle that nullable third field.
 */
package app.newsfeed2;

import androidx.activity.ActivityStringUtils;
import androidx.lifecycle.HashUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Specification for editing an existing event/post
 *
 * @property details The updated event details/content
 * @property eventPk The primary key of the event to edit
 */
public final class EditEventSpecification {
    public final String details;
    public final String eventPk;
    public final String pfaToken;

    public EditEventSpecification(String details, String event_pk, String pfaToken) {
        Intrinsics.checkNotNullParameter(details, "details");
        Intrinsics.checkNotNullParameter(event_pk, "event_pk");
        this.details = details;
        this.eventPk = event_pk;
        // pfaToken skips the null check, so null is a valid stored value here.
        this.pfaToken = pfaToken;

    }

    public int hashCode() {
        // A null token adds 0 instead of calling hashCode on it. Otherwise its hash is added to
        // the combined details and event-key hash.
        return (this.pfaToken == null ? 0 : this.pfaToken.hashCode()) + HashUtils.accumulateHash(this.eventPk, this.details.hashCode() * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("EditEventSpecification(details=");
        sb.append(this.details);
        sb.append(", event_pk=");
        sb.append(this.eventPk);
        sb.append(", PFA_TOKEN=");
        return ActivityStringUtils.appendPair(sb, this.pfaToken, ")");
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EditEventSpecification)) return false;
        EditEventSpecification otherSpec = (EditEventSpecification) other;
        if (!Intrinsics.areEqual(this.details, otherSpec.details)) return false;
        if (!Intrinsics.areEqual(this.eventPk, otherSpec.eventPk)) return false;
        // Intrinsics.areEqual treats two null tokens as equal, which matches the 0 they each add
        // to the hash.
        if (!Intrinsics.areEqual(this.pfaToken, otherSpec.pfaToken)) return false;
        return true;
    }
}
