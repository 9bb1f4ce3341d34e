package app.session;

import androidx.lifecycle.Observer;

import com.valbemex.client.activity.login.RefreshMemberWebviewActivity;

import featureflag.service.ActivityStatus;

public final class RefreshMemberObserver implements Observer {

    @Override
    public final void onChanged(Object t) {
        ActivityStatus status = (ActivityStatus) t;
        int i = RefreshMemberWebviewActivity.INITIAL_RETRY_COUNT;
    }
}
