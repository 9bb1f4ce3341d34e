/*
 * Deletes the personal information screen's downloaded file, then posts a MultiTaskRunnable built
 * from the snackbar, task 0 and the fragment to the UI thread. The shared BooleanRef is cleared
 * before acting, so only the first call while it is true has any effect.
 */
package app.profile.callbacks;

import android.app.Activity;

import com.valbemex.client.osiris.profile.ui.PersonalInformationFragment;
import com.google.android.material.snackbar.Snackbar;
import kotlin.jvm.internal.Lambda;

public final class PersonalInfoDeleteAction extends Lambda implements xq.a_2 {
    public final kotlin.jvm.internal.Ref.BooleanRef flag;
    public final PersonalInformationFragment fragment;
    public final Snackbar snackbar;

    public PersonalInfoDeleteAction(kotlin.jvm.internal.Ref.BooleanRef booleanRef, PersonalInformationFragment personalInformationFragment, Snackbar snackbar) {
        super(0);
        this.flag = booleanRef;
        this.fragment = personalInformationFragment;
        this.snackbar = snackbar;
    }

    @Override
    public final Object D() {
        if (this.flag.element) {
            this.flag.element = false;
            this.fragment.playbackController.getDownloadedFile().delete();
            Activity activity = this.fragment.getActivity();
            // With no activity, the file is still deleted but no snackbar task is posted.
            if (activity != null) {
                // runOnUiThread runs the task at once when already on the UI thread and queues it
                // otherwise.
                activity.runOnUiThread(new MultiTaskRunnable(this.snackbar, 0, this.fragment));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
