/*
 * Reloads the profile through the activity's presenter on each click; the presenter must be set by
 * then.
 */
package com.valbemex.client.activity.profile;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {

    public final ProfileActivity activity;

    public RefreshClickListener(ProfileActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.presenter.loadProfile();
    }
}
