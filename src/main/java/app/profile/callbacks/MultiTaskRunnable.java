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
                    snackBar.b(3);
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
            case 2: {
                qn.u_2 providerSingleton = (qn.u_2) payload;
                oo.b_2 provider = (oo.b_2) extra;
                // Only the first call is accepted: once b holds the stored provider it no longer
                // equals d, and a second call throws.
                if (providerSingleton.b != qn.u_2.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                } else {
                    oo.a_2.a_3 handler;
                    // The handler is taken and cleared under the lock but invoked outside it, so
                    // the lock is not held while it runs.
                    synchronized (providerSingleton) {
                        handler = providerSingleton.a;
                        providerSingleton.a = null;
                        providerSingleton.b = provider;
                    }
                    handler.a(provider);
                }
                return;
            }
            case 3: {
                ((io.sentry.i_2) payload).b((io.sentry.j0_2) extra);
                return;
            }
            // Every kind other than 0 to 3 lands here, so an unknown kind writes breadcrumbs
            // instead of failing.
            default:
                ((io.sentry.cache.h_2) payload).l((Collection) extra, "breadcrumbs.json");
                return;
        }
    }
}
