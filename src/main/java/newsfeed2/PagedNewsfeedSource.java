package newsfeed2;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;

import app.api.AnnouncementRequests;
import app.di2.MainApplication;
import app.network.ErrorHandler;
import app.network.Resource;
import app.paging.PagedData;
import app.session.ResultCallback;
import net.sydalor.ApiResponse;
import com.android.volley.Response;

/**
 * The announcement list's source: pages of the program's announcements, expired and dismissed ones
 * left out. A reply comes back through app.session.ResultCallback as the page it asked for.
 */
public class PagedNewsfeedSource extends NewsfeedSource {
    @Override
    protected void fetch(MutableLiveData state) {
        final int requested = page;
        ResultCallback reply = new ResultCallback(this, 1, state);
        AnnouncementRequests.fetchAnnouncements(MainApplication.dataStore, (Response.Listener<ApiResponse>) reply::onResponse,
                new ErrorHandler() {
                    @Override
                    public void onError(VolleyError error) {
                        state.setValue(Resource.failure(new PagedData<>(null, requested)));
                    }
                }, requested, false, false);
    }
}
