/*
 * Names one event to report by its id, as an immutable value whose equality and hash come from
 * that id alone. The constructor rejects a null id.
 */
package app.newsfeed.recognition;

import androidx.activity.ActivityStringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ReportEvent {
    public final String eventId;

    public ReportEvent(String eventId) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        this.eventId = eventId;
    }

    @Override
    public String toString() {
        return ActivityStringUtils.appendAndBuild(new StringBuilder("ReportEvent(eventId="), eventId, ")");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReportEvent)) return false;

        ReportEvent that = (ReportEvent) o;

        if (!Intrinsics.areEqual(eventId, that.eventId)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the id string's own hash, consistent with equals on the id.
        return eventId.hashCode();
    }
}
