package app.paging;

/**
 * One page load's result as the list screens' live data carries it: the page (an announcement
 * page, the inbox's Notice) and the number it was loaded under, where 1 means the list starts
 * anew. app.session.ResultCallback and DialogCallbacks make it from the announcement source's
 * replies, newsfeed2.InboxSource from the inbox's; ActivityObserver and ActivityStateObserver read it.
 */
public final class PagedData<T> {
    public final T data;
    public final int pageNumber;

    public PagedData(T data, int pageNumber) {
        this.data = data;
        this.pageNumber = pageNumber;
    }
}
