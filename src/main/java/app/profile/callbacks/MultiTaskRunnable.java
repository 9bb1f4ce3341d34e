package app.profile.callbacks;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.analytics.ViewUtils;
import app.core.GenericFailure;
import app.osiris.OsirisUiUtils;

import com.valbemex.client.R;
import com.valbemex.client.osiris.profile.ui.PersonalInformationFragment;
import com.google.android.material.snackbar.Snackbar;

import java.util.Collection;

/**
 * One Runnable for unrelated tasks: kind picks the task and fixes the types payload and extra must
 * have, or run throws ClassCastException.
 */
public final class MultiTaskRunnable implements Runnable {

    public final Object extra;

    public final Object payload;

    public final int kind;

    public MultiTaskRunnable(Object payload, int kind, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Runs one of several tasks, chosen by 'kind'.
        switch (kind) {
            case 0: {
                Snackbar snackBar = (Snackbar) payload;
                Fragment fragment = (PersonalInformationFragment) extra;
                if (snackBar.isShown()) {
                    snackBar.dismiss();
                }
                // With no fragment view the download-failure snackbar is skipped.
                View view = fragment.getView();
                if (view != null) {
                    OsirisUiUtils.makeSnackbar(view, R.string.download_failed, null, 0, 0, 0, 0, 0,
                            new GenericFailure<>("File download failed"), null, null, null, null, 0, 522222);
                }
                return;
            }
            case 1: {
                ViewUtils.showKeyboard(((Activity) payload), (View) extra);
                return;
            }
            // R8 had merged a Firebase component provider and two Sentry tasks (scope sync,
            // breadcrumb cache) into the other kinds; nothing in the app builds them for those,
            // so they are not kept.
            default:
                return;
        }
    }
}
