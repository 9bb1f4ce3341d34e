/*
 * View for the card presenter that routes every int callback to the invite activity's error
 * dialog; activity must be set first.
 */
package com.valbemex.client.activity.celebrations;

import com.valbemex.client.R;

public final class CelebrationInviteView implements CardPresenter.CardView2 {
    public CelebrationInviteUserActivity activity;

    @Override
    public void accept(int code) {
        // Any error code shows the generic error.
        activity.showErrorDialog(R.string.SYSTEM_UNKNOWN_ERROR, 0);
    }
}
