package app.profile.callbacks;

import android.view.View;

import com.valbemex.client.osiris.profile.ui.ProfilePhotoFragment;

import outcome.PendingCall;

import kotlinx.coroutines.Job;

/**
 * Click handler on ProfilePhotoFragment that stops in-flight photo work.
 */
public final class ProfilePhotoClickHandler extends yq.l_2 implements xq.l_2 {
    public final ProfilePhotoFragment fragment;

    public ProfilePhotoClickHandler(ProfilePhotoFragment profilePhotoFragment) {
        super(1);
        this.fragment = profilePhotoFragment;
    }

    @Override
    public final Object O(Object obj) {
        yq.j_2.f((View) obj, "it");
        int flag = ProfilePhotoFragment.DEFAULT_FLAG;
        i1_2 photoJob = this.fragment.getViewModel().photoJob;
        // k(null) is called only for an existing job for which c() is true.
        if (photoJob != null && photoJob.c()) {
            photoJob.k(null);
        }
        PendingCall.Companion.getClass();
        // PendingCall.call is a static field, so this cancels whichever call it holds, even one
        // started elsewhere.
        vt.d_2 call = PendingCall.call;
        if (call != null) {
            call.cancel();
        }
        return lq.p_2.a;
    }
}
