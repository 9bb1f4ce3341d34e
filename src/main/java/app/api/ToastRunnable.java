/*
 * Runs on the main thread for ToastHelper.showText. Unless the helper's current toast already
 * shows the same message, it creates a toast with the given duration and stores it in the helper's
 * toast field, so the next check sees it. It then shows the toast.
 */
package app.api;

import android.widget.Toast;

import app.di2.MainApplication;

public final class ToastRunnable implements Runnable {
    public final ToastHelper toastHelper;
    public final CharSequence message;
    public final int duration;

    public ToastRunnable(ToastHelper toastHelper, String str, int i) {
        this.toastHelper = toastHelper;
        this.message = str;
        this.duration = i;
    }

    @Override
    public final void run() {
        final ToastHelper toastHelper = this.toastHelper;
        final CharSequence charSequence = this.message;
        if (!toastHelper.isShowingText(charSequence)) {
            toastHelper.toast = Toast.makeText(MainApplication.instance, charSequence, this.duration);
            toastHelper.toast.show();
        }
    }
}
