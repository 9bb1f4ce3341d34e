package app.session;

import androidx.lifecycle.MutableLiveData;

import app.api.QuickLoginManager;
import app.feed.FeedPage;
import app.network.Resource;
import app.paging.PagedData;

import com.valbemex.client.activity.login.PasscodeFragment;
import com.android.volley.Response;

import fragment.dispatch.DispatchRunnable;

import net.sydalor.ApiResponse;

import newsfeed2.PagedNewsfeedSource;

/**
 * Volley listener chosen by kind. 0 expects a PasscodeFragment target with a QuickLoginManager
 * extra; any other value expects a PagedNewsfeedSource with a MutableLiveData extra.
 */
public final class ResultCallback implements Response.Listener {
    public final Object target;
    public final Object extra;
    public final int kind;
    public ResultCallback(Object target, int kind, Object obj2) {
        this.kind = kind;
        this.target = target;
        this.extra = obj2;
    }

    @Override
    public final void onResponse(Object t) {
        switch (this.kind) {
            case 0: {
                PasscodeFragment fragment = (PasscodeFragment) this.target;
                QuickLoginManager manager = (QuickLoginManager) this.extra;
                ApiResponse response = (ApiResponse) t;
                fragment.setStage(2);
                // The pending action is stored even when inactive, but it is posted, after 100 ms,
                // only while the fragment is active.
                fragment.pendingAction = new DispatchRunnable(fragment, 2, manager);
                if (fragment.isActive()) {
                    fragment.handler.postDelayed(fragment.pendingAction, 100L);
                }
                return;
            }
            default: {
                PagedNewsfeedSource source = (PagedNewsfeedSource) this.target;
                MutableLiveData liveData = (MutableLiveData) this.extra;
                ApiResponse response = (ApiResponse) t;
                FeedPage page = new FeedPage(response);
                // Wraps the page and the source's page number in a success Resource and passes it to
                // liveData.k.
                liveData.setValue(Resource.success(new PagedData(page, source.page)));
                return;
            }
        }
    }
}
