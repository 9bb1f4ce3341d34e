/*
 * Dismisses the given bottom sheet dialog once its sheet settles in the collapsed or hidden state,
 * and ignores slide progress.
 */
package app.osiris;

import android.view.View;

import com.valbemex.client.osiris.common.ModalBottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DismissOnHideCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final ModalBottomSheetDialog dialog;

    public DismissOnHideCallback(ModalBottomSheetDialog modalBottomSheetDialog) {
        this.dialog = modalBottomSheetDialog;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View view, int state) {
        // 4 and 5 are BottomSheetBehavior's collapsed and hidden states; expanded, dragging and
        // settling leave the dialog open.
        if (state == 4 || state == 5) {
            this.dialog.dismiss();
        }
    }
}
