package app.profile.audio;

import android.content.ContextWrapper;

import com.valbemex.client.R;
import com.valbemex.client.activity.profile.ProfileActivity;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.core.GenericFailure;
import app.osiris.OsirisUiUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * The meaning of the constructor arguments depends on kind. Kind 0 expects a ProfileActivity, a
 * LottieAnimationView and a FloatingActionButton. R8 had merged a Firebase Messaging intent-service
 * runnable into the other kind; nothing in the app builds it for that, so it is not kept.
 */
public final class UiDispatchRunnable implements Runnable {
    public final int kind;

    public final ContextWrapper context;
    public final Object payload;
    public final Object thisObject;

    public UiDispatchRunnable(ContextWrapper context, Object text, Object button, int kind) {
        this.kind = kind;
        this.context = context;
        this.payload = text;
        this.thisObject = button;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ProfileActivity activity = (ProfileActivity) context;
                LottieAnimationView animationView = (LottieAnimationView) payload;
                FloatingActionButton floatingActionButton = (FloatingActionButton) thisObject;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(animationView, "$animationView");
                Intrinsics.checkNotNullParameter(floatingActionButton, "$floatingActionButton");
                if (activity.snackbar.isShown()) {
                    activity.snackbar.dismiss();
                }
                // The failure snackbar replaces activity.snackbar, so later steps that check
                // activity.snackbar act on this one.
                activity.snackbar = OsirisUiUtils.makeSnackbar(animationView, R.string.download_failed, null, 0, 0, 0, 0, 0, new GenericFailure<>("File download failed"), floatingActionButton, null, null, null, 0, 514030);
                break;
            }
        }
    }
}
