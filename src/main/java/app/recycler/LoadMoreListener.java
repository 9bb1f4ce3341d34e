/*
 * Shows a ProgressDialog on the container activity for true and dismisses it otherwise, finding it
 * in the fragment manager by TAG, so a true while it is found adds no second dialog.
 */
package app.recycler;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valbemex.client.components.dialog.ProgressDialog;
import com.valbemex.client.osiris.OsirisContainerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Follows the container's showProgressDialog: true puts up the progress dialog (once), false
 * takes it down.
 */
public final class LoadMoreListener implements Function1<Boolean, Unit> {
    public static final String TAG = "com.valbemex.client.components.dialog.ProgressDialog";

    public final OsirisContainerActivity activity;

    public LoadMoreListener(OsirisContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Boolean show) {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment shown = manager.findFragmentByTag(TAG);
        // Null counts as false, since only Boolean.TRUE matches; dismissAllowingStateLoss lets the
        // dismissal run even after state is saved.
        if (Boolean.TRUE.equals(show)) {
            // Showing after state is saved would throw IllegalStateException, so that request is
            // dropped.
            if (shown == null && !manager.isStateSaved()) {
                new ProgressDialog().show(manager, TAG);
            }
        } else if (shown instanceof DialogFragment) {
            ((DialogFragment) shown).dismissAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}
