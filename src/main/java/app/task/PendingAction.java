package app.task;

import android.view.View;

import com.valbemex.client.activity.profile.ProfileActivity;
import com.valbemex.client.activity.profile.ProfileViewImpl;

/**
 * A Runnable R8 merged from several posted or deferred tasks; kind picks the task and target is
 * what it acts on. Kind 3 lays a view out again once it is posted (the event details' spacer, after
 * the screen is bound). Kind 4 opens the profile's image picker for the pending image type, held by
 * ProfileActivity until its fragments have resumed, since the picker is a dialog fragment. Kind 2
 * (a web view client's task, which nothing builds) has no body here.
 */
public final class PendingAction implements Runnable {
    public final int kind;
    public final Object target;

    public PendingAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((View) target).requestLayout();
                return;
            case 4:
                ((ProfileViewImpl) ((ProfileActivity) target).profilePresenterCallbacks).openRecognitions(true);
                return;
        }
    }
}
