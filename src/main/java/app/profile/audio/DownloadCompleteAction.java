/*
 * Failure callback for the audio download. While the shared flag is still set, it clears the flag
 * and deletes the partial file, then posts the failure snackbar to the UI thread if the screen is
 * still alive.
 */
package app.profile.audio;

import com.valbemex.client.activity.profile.ProfileActivity;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.media.VoiceRecorder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;

public final class DownloadCompleteAction extends Lambda implements Function0 {
    public final BooleanRef flag;

    public final VoiceRecorder audioService;

    public final ProfileActivity activity;
    public final LottieAnimationView view;
    public final FloatingActionButton button;

    public DownloadCompleteAction(BooleanRef flag, VoiceRecorder audioService, ProfileActivity activity, LottieAnimationView view, FloatingActionButton button) {
        super(0);
        this.flag = flag;
        this.audioService = audioService;
        this.activity = activity;
        this.view = view;
        this.button = button;
    }

    @Override
    public final Object invoke() {
        // A cancel that has already run leaves the flag false, so a failure that arrives
        // afterwards does no cleanup and shows no snackbar.
        if (flag.element) {
            flag.element = false;
            audioService.getDownloadedFile().delete();
            ProfileActivity activity = this.activity;
            LottieAnimationView view = this.view;
            FloatingActionButton button = this.button;
            // The alive check stops UI work from being posted to a screen that has gone away. The
            // file is still deleted either way.
            if (activity.isActivityAlive()) {
                // runOnUiThread keeps the snackbar work on the UI thread whichever thread reports
                // the failure; kind 0 dismisses the progress snackbar and shows the failure one.
                activity.runOnUiThread(new UiDispatchRunnable(activity, view, button, 0));
            }
        }
        return Unit.INSTANCE;
    }
}
