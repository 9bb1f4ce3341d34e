/*
 * Success callback for the audio download: it hands the rest of the work to the UI thread, which
 * dismisses the progress snackbar and starts recording.
 */
package app.profile.audio;

import com.valbemex.client.activity.profile.ProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;

public final class ShowProfileAction extends Lambda implements Function0 {
    public final BooleanRef flag;

    public final ProfileActivity activity;

    public ShowProfileAction(BooleanRef flag, ProfileActivity activity) {
        super(0);
        this.flag = flag;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The flag is cleared without checking it first, so a cancel or failure callback that
        // fires later finds it false and does nothing.
        this.flag.element = false;
        ProfileActivity activity1 = activity;
        if (activity1.isActivityAlive()) {
            // DispatchRunnable kind 0 dismisses the activity's snackbar if it is shown and then
            // calls startRecording. It is posted only while the activity is alive.
            activity1.runOnUiThread(new DispatchRunnable(0, activity1));
        }
        return Unit.INSTANCE;
    }
}
