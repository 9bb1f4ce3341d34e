/*
 * Handles an integer result for the profile photo fragment. Only -1 cancels any running upload,
 * closes the upload snackbar and navigates up; every other value does nothing.
 */
package app.profile.callbacks;

import app.core.FileUploader;

import com.valbemex.client.osiris.profile.ui.ProfilePhotoFragment;
import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Job;

public final class ProfilePhotoCancelAction extends Lambda implements Function1 {
    public final ProfilePhotoFragment fragment;

    public ProfilePhotoCancelAction(ProfilePhotoFragment fragment) { super(1); this.fragment = fragment; }

    @Override
    public Object invoke(Object obj) {
        if (((Number) obj).intValue() == -1) {
            ProfilePhotoFragment fragment = this.fragment;
            Job store = fragment.getViewModel().uploadJob;
            // The job is cancelled only when it exists and is active. A null job is
            // skipped.
            if (store != null && store.isActive()) {
                store.cancel(null);
            }
            FileUploader.INSTANCE.getClass();
            // FileUploader.call is a static field reached through the singleton, so whichever
            // request it currently holds is cancelled, not only one started here.
            okhttp3.Call job = FileUploader.call;
            if (job != null) {
                job.cancel();
            }
            Snackbar snackbar = fragment.uploadSnackbar;
            if (snackbar != null) {
                if (snackbar.isShown()) {
                    snackbar.dismiss();
                }
                // The field is cleared even when the snackbar is no longer shown, so a later check
                // sees null.
                fragment.uploadSnackbar = null;
            }
            androidx.appcompat.widget.l_2.n(fragment).navigateUp();
        }
        return Unit.INSTANCE;
    }

}
