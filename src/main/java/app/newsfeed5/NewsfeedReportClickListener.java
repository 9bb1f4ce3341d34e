/*
 * Carries the id of the event the user chose to report, as a NewsfeedClickEvent. Equality and hash
 * code follow the id string alone, so two report clicks on the same id are equal.
 */
package app.newsfeed5;

import app.shop.ScreenData;
import kotlin.jvm.internal.Intrinsics;

public final class NewsfeedReportClickListener extends NewsfeedClickEvent {
    public final String eventId;

    public NewsfeedReportClickListener(String eventId) {
        super();
        // Only null is rejected; an empty id passes this check.
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        this.eventId = eventId;
    }

    public String toString() {
        return "NewsfeedReportClickListener(eventId=" + this.eventId + ")";
    }

    public boolean equals( Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NewsfeedReportClickListener)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.eventId, ((NewsfeedReportClickListener) other).eventId)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        return this.eventId.hashCode();
    }
}
