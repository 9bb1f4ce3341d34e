/*
 * Immutable holder of an integer newsfeed event id, with equality, hash and text form based only
 * on that id.
 */
package app.newsfeed2;

import app.celebration.ui.CelebrationLogger;

public final class EventDetailSpecification {
    public final int newsfeedEventId;


    public EventDetailSpecification(int newsfeedEventId) {
        this.newsfeedEventId = newsfeedEventId;
    }

    @Override
    public final String toString() {
        return CelebrationLogger.appendValue(new StringBuilder("EventDetailSpecification(newsfeedEventId="), this.newsfeedEventId, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventDetailSpecification)) {
            return false;
        }
        if (this.newsfeedEventId != ((EventDetailSpecification) obj).newsfeedEventId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id itself is the hash. Two specs for id 7 hash and compare equal, and distinct ids
        // never share a hash.
        return this.newsfeedEventId;
    }
}
