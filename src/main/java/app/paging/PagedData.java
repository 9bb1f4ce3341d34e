package app.paging;

/**
 * A loaded page together with the key it was loaded under, as app.session.ResultCallback hands it
 * to the page's live data.
 */
public final class PagedData {
    public final Object page;
    public final String pageKey;

    public PagedData(Object page, String pageKey) {
        this.page = page;
        this.pageKey = pageKey;
    }
}
