package app.profile.callbacks;

import android.view.View;

import com.valbemex.client.osiris.profile.ui.ProfilePhotoFragment;

import app.core.FileUploader;

import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler on ProfilePhotoFragment that stops in-flight photo work.
 */
public final class ProfilePhotoClickHandler extends Lambda implements xq.l_2 {
    public final ProfilePhotoFragment fragment;

    public ProfilePhotoClickHandler(ProfilePhotoFragment profilePhotoFragment) {
        super(1);
        this.fragment = profilePhotoFragment;
    }

    @Override
    public final Object O(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Job photoJob = this.fragment.getViewModel().uploadJob;
        // cancel is called only for an existing job that is active.
        if (photoJob != null && photoJob.isActive()) {
            photoJob.cancel(null);
        }
        FileUploader.INSTANCE.getClass();
        // FileUploader.call is a static field, so this cancels whichever call it holds, even one
        // started elsewhere.
        okhttp3.Call call = FileUploader.call;
        if (call != null) {
            call.cancel();
        }
        return kotlin.Unit.INSTANCE;
    }
}
