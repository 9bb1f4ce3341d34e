/*
 * Deferred action that opens the image picker dialog from the review fragment's hosting activity.
 * It passes the constant 2, the forceRefresh flag and an empty Bundle, and uses the activity's
 * support fragment manager to show the dialog.
 */
package app.callback;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.recognition.RecognitionReviewFragment;

import app.api.ImageUtils;
import app.api.ServiceLocator;

/**
 * Runnable that calls {@link ImageUtils#showPickerDialog} for the review fragment's activity.
 */
public final class ReviewLoadRunnable implements Runnable {
    public final RecognitionReviewFragment fragment;

    public final boolean forceRefresh;

    public ReviewLoadRunnable(final RecognitionReviewFragment fragment, final boolean forceRefresh) {
        super();
        this.fragment = fragment;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        final Fragment fragment = this.fragment;
        final ImageUtils imageUtils = ServiceLocator.getService(ImageUtils.class);
        // The fragment must be attached when this runs, because getActivity() is called twice and
        // the result is cast to BaseActivity. A detached fragment yields null, and another
        // activity type fails the cast.
        final BaseActivity activity = (BaseActivity) fragment.getActivity();
        final FragmentManager supportFragmentManager = fragment.getActivity().getSupportFragmentManager();
        ImageUtils.showPickerDialog(activity, 2, forceRefresh, Bundle.EMPTY,
                supportFragmentManager);
    }

}
