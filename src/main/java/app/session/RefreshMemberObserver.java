package app.session;

import androidx.lifecycle.Observer;

import com.valbemex.client.activity.login.RefreshMemberWebviewActivity;

import featureflag.service.ActivityStatus;

public final class RefreshMemberObserver implements Observer {

    public final RefreshMemberWebviewActivity activity;

    public RefreshMemberObserver(RefreshMemberWebviewActivity activity) {
        this.activity = activity;
    }

    /** The feature flags are in: the login goes on once the member is refreshed too. */
    @Override
    public final void onChanged(Object t) {
        ActivityStatus status = (ActivityStatus) t;
        int i = RefreshMemberWebviewActivity.INITIAL_RETRY_COUNT;
        if (status == ActivityStatus.Completed) {
            activity.openHomeWhenReady();
        }
    }
}
