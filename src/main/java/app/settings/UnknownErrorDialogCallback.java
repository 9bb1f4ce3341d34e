/*
 * Error handler that, for any failure, shows the unknown-error dialog with a single OK action on
 * the settings fragment's activity; the VolleyError itself is not inspected.
 */
package app.settings;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.settings.SettingsFragment;

import com.android.volley.VolleyError;

import app.analytics.DialogHelper;
import app.network.ErrorHandler;

public final class UnknownErrorDialogCallback extends ErrorHandler {
    public final SettingsFragment fragment;

    public UnknownErrorDialogCallback(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(VolleyError requestError) {
        // One resource id in this array gives the dialog exactly one action.
        int[] resStringIds = new int[]{R.string.dialog_action_ok};
        DialogHelper.showDialogWithResId((BaseActivity) fragment.getActivity(), R.string.SYSTEM_UNKNOWN_ERROR, resStringIds);
    }
}
