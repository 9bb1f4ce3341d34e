/*
 * Shows toasts on the main thread without repeating text that is already on screen. Both show
 * methods post work to a Handler bound to the main looper. That work compares the text with the
 * last toast through isShowingText, and only then replaces the toast field with a new toast and
 * shows it.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.di2.MainApplication;

public final class ToastHelper extends BaseHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Toast toast;

    /**
     * Reads the text from the first child of the toast's view. It counts only when that view is a
     * ViewGroup whose first child is a TextView; any other layout, or no toast on screen, gives
     * false.
     */
    public final boolean isShowingText(CharSequence charSequence) {
        if (isShowing()) {
            View view = toast.getView();
            if (view instanceof ViewGroup) {
                ViewGroup layout = (ViewGroup) view;
                if (layout.getChildCount() > 0) {
                    View child = layout.getChildAt(0);
                    if (child instanceof TextView)
                        return ((TextView) child).getText().toString().contentEquals(charSequence);
                }
            }
        }

        return false;
    }

    public final boolean isShowing() {
        return toast != null && toast.getView() != null && toast.getView().isShown();
    }

    public final void showResText(final int resId, final int duration) {
        mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                // The resource id is resolved to its string first, so the comparison is made on
                // text rather than on the id.
                if (!isShowingText(MainApplication.instance.getResources().getString(resId))) {
                    toast = Toast.makeText(MainApplication.instance, resId, duration);
                    toast.show();
                }
            }
        });
    }

    public final void showText(final int duration, String message) {
        mainHandler.post(new ToastRunnable(this, message, duration));
    }
}
