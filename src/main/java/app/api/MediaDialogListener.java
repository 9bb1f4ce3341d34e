/*
 * Handles a button press in the media dialog. It closes the dialog, then, by the pressed button's
 * string id, starts the image picker, starts camera capture into a file in the app's "images"
 * directory, or opens image selection for a GIF with the stored extras. For the picker and
 * capture, the first of the flags 7, 1, 2 and 4 that BitFlags.hasFlag accepts, tried in that
 * order, decides the request code passed on and the capture file name. When none matches, nothing
 * starts. Flag 4 also records an analytics action.
 */
package app.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valbemex.client.R;
import com.valbemex.client.activity.imagesearch.ImageSelectionActivity;
import com.valbemex.client.components.dialog.BaseFragmentDialog;

import java.io.File;

import app.analytics.AnalyticsEvents;
import app.analytics4.Ampli;
import app.analytics4.Analytics;
import app.analytics4.OpenedGifSelectionMenuEvent;
import flags.BitFlags;

public final class MediaDialogListener implements BaseFragmentDialog.ButtonClickListener {
    /**
     * The flag set that picks the request code and capture file a button leads to.
     */
    public final int mediaFlags;
    public final Activity activity;
    /**
     * Extras handed to the image selection activity when the GIF button is pressed.
     */
    public final Bundle extras;

    public MediaDialogListener(int mediaFlags, Activity activity, Bundle extras) {
        this.mediaFlags = mediaFlags;
        this.activity = activity;
        this.extras = extras;
    }

    @Override
    public void onButtonClicked(BaseFragmentDialog fragment, int txt, String data) {
        // Dismissed first, whatever the button, so the dialog is gone before another screen
        // starts; an id matching no case does nothing more.
        fragment.dismiss();
        final int mediaFlags = this.mediaFlags;
        final Activity activity = this.activity;
        switch (txt) {
            case (R.string.media_dialog_library):
                // check flags
                if (BitFlags.hasFlag(mediaFlags, 7)) {
                    ServiceLocator.getService(IntentNavigator.class).startImagePicker(7, activity);
                } else if (BitFlags.hasFlag(mediaFlags, 1)) {
                    ServiceLocator.getService(IntentNavigator.class).startImagePicker(1, activity);
                } else if (BitFlags.hasFlag(mediaFlags, 2)) {
                    ServiceLocator.getService(IntentNavigator.class).startImagePicker(2, activity);
                } else if (BitFlags.hasFlag(mediaFlags, 4)) {
                    ServiceLocator.getService(IntentNavigator.class).startImagePicker(4, activity);
                    AnalyticsEvents.trackSingleAction("PFA (Android)");
                }
                break;
            case R.string.media_dialog_capture_image:
                if (BitFlags.hasFlag(mediaFlags, 7)) {
                    ServiceLocator.getService(IntentNavigator.class).startImageCapture(
                            activity,
                            7,
                            new File(ServiceLocator.getService(ImageUtils.class).getOrCreateDir(activity,
                                    "images"), "signCelebration.jpg"));
                } else if (BitFlags.hasFlag(mediaFlags, 1)) {
                    // Flags 1 and 2 both capture to profile.jpg and differ only in the request
                    // code handed on.
                    ServiceLocator.getService(IntentNavigator.class).startImageCapture(
                            activity,
                            1,
                            new File(ServiceLocator.getService(ImageUtils.class).getOrCreateDir(activity,
                                    "images"), "profile.jpg"));
                } else if (BitFlags.hasFlag(mediaFlags, 2)) {
                    ServiceLocator.getService(IntentNavigator.class).startImageCapture(
                            activity,
                            2,
                            new File(ServiceLocator.getService(ImageUtils.class).getOrCreateDir(activity,
                                    "images"), "profile.jpg"));
                } else if (BitFlags.hasFlag(mediaFlags, 4)) {
                    ServiceLocator.getService(IntentNavigator.class).startImageCapture(
                            activity,
                            4,
                            new File(ServiceLocator.getService(ImageUtils.class).getOrCreateDir(activity,
                                    "images"), "p2p.jpg"));
                    AnalyticsEvents.trackSingleAction("PFA (Android)");
                }
                break;
            case R.string.media_dialog_gif:
                // Request code 11 marks the GIF selection result; REORDER_TO_FRONT brings a
                // running selection activity forward instead of stacking a new one.
                ServiceLocator.getService(IntentNavigator.class).startActivityForResultSafely(11, activity,
                        new Intent(activity, ImageSelectionActivity.class)
                                .putExtras(extras)
                                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                // The GIF screen opens whatever the flags are; they only decide whether the
                // analytics event is tracked.
                if (BitFlags.hasFlag(mediaFlags, 4)) {
                    Ampli.track(Analytics.ampli, new OpenedGifSelectionMenuEvent("PFA (Android)"));
                }
                break;
        }
    }
}
