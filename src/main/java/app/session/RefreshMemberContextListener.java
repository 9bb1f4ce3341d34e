/*
 * Listener that calls inject on the activity once its context becomes available;
 * InjectableRefreshMemberActivity registers one in its constructor.
 */
package app.session;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RefreshMemberContextListener implements OnContextAvailableListener {

    public final InjectableRefreshMemberActivity fragment;

    public RefreshMemberContextListener(InjectableRefreshMemberActivity _activity) {
        super();
        this.fragment = _activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.fragment.inject();
    }

}
