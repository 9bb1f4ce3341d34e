/*
 * Models the actions a highlights screen reacts to as subclasses of one abstract base. Each click
 * or list event is an immutable holder of one public final payload: the whole highlights data, an
 * upcoming item as Celebration2, or a past item as NewsfeedEventUiData. Equality and hashing
 * follow the payload, so two events of the same subclass with equal payloads are interchangeable.
 * The reset event carries no data and exposes one shared INSTANCE.
 */
package highlights;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.profile.dto.HighlightsEventsData;

import app.model3.Celebration2;

import java.util.Objects;

public abstract class HighlightEvent {
    /**
     * Wraps the entire highlights data rather than a single item.
     */
    public static final class SeeAllHighlightsList extends HighlightEvent {
        public final HighlightsEventsData highlightsEventsData;

        public SeeAllHighlightsList(HighlightsEventsData highlightsEventsData) {
            this.highlightsEventsData = highlightsEventsData;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The class is final, so this instanceof check matches only another
            // SeeAllHighlightsList; a null argument also fails it and returns false.
            if (!(o instanceof SeeAllHighlightsList)) {
                return false;
            }
            SeeAllHighlightsList other = (SeeAllHighlightsList) o;
            // Objects.equals accepts null on either side, so two events built with null compare
            // equal.
            return Objects.equals(highlightsEventsData, other.highlightsEventsData);
        }

        @Override
        public final int hashCode() {
            // Unlike equals, this dereferences the payload directly, so hashing an event built
            // with null throws NullPointerException; equal events still get equal hashes because
            // both delegate to the payload.
            return highlightsEventsData.hashCode();
        }

        @Override
        public final String toString() {
            return "SeeAllHighlightsList(highlightsEventsData=" + highlightsEventsData + ")";
        }
    }

    /**
     * The List and Profile variants hold the same payload type but are distinct classes.
     */
    public static final class ClickUpcomingHighlightFromList extends HighlightEvent {
        public final Celebration2 info;

        public ClickUpcomingHighlightFromList(Celebration2 info) {
            this.info = info;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ClickUpcomingHighlightFromList)) {
                return false;
            }
            ClickUpcomingHighlightFromList other = (ClickUpcomingHighlightFromList) o;
            // A FromList event never equals a FromProfile event, even when both hold the same info
            // object, because each equals accepts only its own final class.
            return Objects.equals(info, other.info);
        }

        @Override
        public final int hashCode() {
            return info.hashCode();
        }

        @Override
        public final String toString() {
            return "ClickUpcomingHighlightFromList(info=" + info + ")";
        }
    }

    public static final class ClickUpcomingHighlightFromProfile extends HighlightEvent {
        public final Celebration2 info;

        public ClickUpcomingHighlightFromProfile(Celebration2 info) {
            this.info = info;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ClickUpcomingHighlightFromProfile)) {
                return false;
            }
            ClickUpcomingHighlightFromProfile other = (ClickUpcomingHighlightFromProfile) o;
            return Objects.equals(info, other.info);
        }

        @Override
        public final int hashCode() {
            return info.hashCode();
        }

        @Override
        public final String toString() {
            return "ClickUpcomingHighlightFromProfile(info=" + info + ")";
        }
    }

    /**
     * Past-item counterpart of the upcoming click events, with the same equality rules on its
     * NewsfeedEventUiData payload.
     */
    public static final class ClickPastHighlightFromList extends HighlightEvent {
        public final NewsfeedEventUiData info;

        public ClickPastHighlightFromList(NewsfeedEventUiData info) {
            this.info = info;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ClickPastHighlightFromList)) {
                return false;
            }
            ClickPastHighlightFromList other = (ClickPastHighlightFromList) o;
            return Objects.equals(info, other.info);
        }

        @Override
        public final int hashCode() {
            return info.hashCode();
        }

        @Override
        public final String toString() {
            return "ClickPastHighlightFromList(info=" + info + ")";
        }
    }

    public static final class ClickPastHighlightFromProfile extends HighlightEvent {
        public final NewsfeedEventUiData info;

        public ClickPastHighlightFromProfile(NewsfeedEventUiData info) {
            this.info = info;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ClickPastHighlightFromProfile)) {
                return false;
            }
            ClickPastHighlightFromProfile other = (ClickPastHighlightFromProfile) o;
            return Objects.equals(info, other.info);
        }

        @Override
        public final int hashCode() {
            return info.hashCode();
        }

        @Override
        public final String toString() {
            return "ClickPastHighlightFromProfile(info=" + info + ")";
        }
    }

    /**
     * Defines no equals or hashCode, so it compares by identity; only INSTANCE equals itself, and
     * an instance made with the implicit public constructor would not.
     */
    public static final class HighlightsReset extends HighlightEvent {
        public static final HighlightsReset INSTANCE = new HighlightsReset();
    }
}
