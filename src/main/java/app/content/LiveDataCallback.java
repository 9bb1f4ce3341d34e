package app.content;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;

import app.network.ErrorHandler;
import app.network.Resource;

/**
 * The program menu content request's error side: the live data the screen observes gets a failure
 * (type 3), on which the screen shows the network error and stops refreshing.
 */
public final class LiveDataCallback extends ErrorHandler {
    public final MutableLiveData liveData;

    public LiveDataCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onError(VolleyError error) {
        liveData.postValue(Resource.failure(null));
    }
}
