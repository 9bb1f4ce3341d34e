package newsfeed2;

import app.model3.NewsfeedModule;
import filters.NewsfeedFilters.Direction;
import filters.NewsfeedFilters.FeedFilter;
import filters.NewsfeedFilters.FeedType;

/**
 * What a FeedNewsfeedPresenter loads: the module its events go into, the feed's direction, kind
 * and favourite mode, the member the feed belongs to (url) and an optional key. Filled through
 * Builder by the feed screens.
 */
public final class NewsfeedRequestParams {
    public final NewsfeedModule events;
    public final Direction sortOrder;
    public final FeedType filter;
    public final FeedFilter pageMode;
    public final String url;
    public final String key;

    public NewsfeedRequestParams(Builder builder) {
        this.events = builder.events;
        this.sortOrder = builder.sortOrder;
        this.filter = builder.filter;
        this.pageMode = builder.pageMode;
        this.url = builder.url;
        this.key = builder.key;
    }

    public static final class Builder {
        public NewsfeedModule events;
        public Direction sortOrder;
        public FeedType filter;
        public FeedFilter pageMode;
        public String url;
        public String key;
    }
}
