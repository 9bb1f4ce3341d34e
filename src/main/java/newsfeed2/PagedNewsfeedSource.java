package newsfeed2;

/**
 * A paged newsfeed source: the key of the page it loads (app.session.ResultCallback reads it when a
 * page reply arrives).
 */
public class PagedNewsfeedSource {
    public String pageKey;
}
