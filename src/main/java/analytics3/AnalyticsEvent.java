/*
 * Represents an analytics event, the element type of EventBuffer's queue. Its toString gives one
 * fixed string listing eventType, eventProperties and userProperties, each shown as null. Its
 * equals returns true for the same object and false for null or for any object that is not an
 * AnalyticsEvent.
 */
package analytics3;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEvent {

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AnalyticsEvent)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(null, (Object) null)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            } else if (Intrinsics.areEqual((Object) null, (Object) null)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "AnalyticsEvent(eventType=" + "null" + ", eventProperties=" + "null" + ", userProperties=" + "null" + ")";
    }
}
