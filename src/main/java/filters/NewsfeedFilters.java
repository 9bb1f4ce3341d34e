package filters;

/**
 * The options of a newsfeed request: which direction of events (sortOrder), which kind of event
 * (filter) and whether only favourites are listed (pageMode). The old feed screens set one of each
 * on NewsfeedRequestParams.Builder.
 */
public final class NewsfeedFilters {
    private NewsfeedFilters() {
    }

    /** Events the member sent, received, or both. */
    public enum Direction {
        BOTH,
        SENT,
        RECEIVED
    }

    /** The kind of events a feed lists. */
    public enum FeedType {
        ALL,
        ACHIEVEMENTS,
        AWARDS,
        MILESTONES,
        RECOGNITIONS
    }

    /** FAVORITE lists only the member's favourite events; NONE lists them all. */
    public enum FeedFilter {
        NONE,
        FAVORITE
    }
}
