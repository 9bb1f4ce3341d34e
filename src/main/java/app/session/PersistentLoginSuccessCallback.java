/*
 * Volley listener for the persistent-login request: on a successful response it stores that
 * persistent login is on, when it was turned on, and that the prompt was shown. If the fragment is
 * active, it also shows success and schedules the next step. Unsuccessful responses change
 * nothing.
 */
package app.session;

import app.callbacks.DeferredAction;

import app.di2.MainApplication;
import app.di2.PreferenceKeys;

import app.packages.TimeUtils;

import com.valbemex.client.activity.login.PersistentLoginFragment;
import com.valbemex.client.view.ActionStateButton;
import com.android.volley.Response;

import net.sydalor.ApiResponse;

public final class PersistentLoginSuccessCallback implements Response.Listener {
    public final PersistentLoginFragment fragment;
    public final boolean persistent = true;

    public PersistentLoginSuccessCallback(PersistentLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object t) {
        int i = PersistentLoginFragment.initialState;
        ApiResponse apiResponse = (ApiResponse) t;
        PersistentLoginFragment fragment = this.fragment;
        // A null fragment ends in a NullPointerException here, before any preference is written.
        if (fragment == null) {
            throw null;
        }

        if (apiResponse.isSuccess()) {
            MainApplication.setBooleanPref(PreferenceKeys.Key.PERSISTENT_LOGIN_ENABLED, persistent);
            String loginDate = TimeUtils.formattedCurrentLocalDateTime();
            MainApplication.setStringPref(PreferenceKeys.Key.PERSISTENT_LOGIN_DATE, loginDate);
            fragment.quickLoginService.getClass();
            MainApplication.setBooleanPref(PreferenceKeys.Key.PERSISTENT_LOGIN_PROMPT_SHOWN, true);

            if (fragment.isActive()) {
                // The deferred action is kept in autoAdvanceRunnable before it is posted with a
                // 500 ms delay, so the fragment holds a reference to the pending step.
                fragment.autoAdvanceRunnable = new DeferredAction(3, fragment);
                fragment.executeButton.setState(ActionStateButton.ButtonState.success);
                fragment.executeButton.postDelayed(fragment.autoAdvanceRunnable, 500L);
            }
        }
    }
}
