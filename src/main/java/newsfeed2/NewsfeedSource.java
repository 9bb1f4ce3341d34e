package newsfeed2;

import androidx.lifecycle.MutableLiveData;

import app.network.Resource;

/**
 * A paged list source of the notification screens: load fetches the first page (pull to refresh and
 * the screen's start), refresh the next one (the end of the list reached). Each posts Resources of
 * app.paging.PagedData into the state it is given.
 */
public abstract class NewsfeedSource {
    /** The number of the last page asked for. */
    public int page;

    public void load(MutableLiveData state) {
        page = 1;
        state.setValue(Resource.loading(null));
        fetch(state);
    }

    public void refresh(MutableLiveData state) {
        page++;
        fetch(state);
    }

    /** Asks for page {@link #page}, its reply posted into the state. */
    protected abstract void fetch(MutableLiveData state);
}
