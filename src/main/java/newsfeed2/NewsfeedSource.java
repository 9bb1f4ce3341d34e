package newsfeed2;

import androidx.lifecycle.j0_2;

/**
 * A paged list source of the notification screens: load fetches the first page (pull to refresh and
 * the screen's start), refresh the next one (the end of the list reached). Each posts Resources of
 * app.paging.PagedData into the state it is given.
 */
public abstract class NewsfeedSource {
    /** The number of the last page asked for. */
    public int page;

    public abstract void load(j0_2 state);

    public abstract void refresh(j0_2 state);
}
