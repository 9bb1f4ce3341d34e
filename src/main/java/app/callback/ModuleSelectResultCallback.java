/*
 * Handles a failed Volley request on the module screen by hiding the progress bar and showing the
 * module selection layout, so the screen does not stay on a spinner. The views are touched only
 * while fragment.isActive() returns true.
 */
package app.callback;

import android.view.View;

import com.valbemex.client.activity.recognition.ModuleSelectFragment;

import app.network.ErrorHandler;
import com.android.volley.VolleyError;

/**
 * Error callback that hides the progress bar and shows the module list.
 */
public final class ModuleSelectResultCallback extends ErrorHandler {
    public final ModuleSelectFragment fragment;

    public ModuleSelectResultCallback(final ModuleSelectFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onError(final VolleyError error) {
        if (this.fragment.isActive()) {
            this.fragment.progressBar.setVisibility(View.GONE);
            fragment.moduleSelectLayout.setVisibility(View.VISIBLE);
        }
    }
}
