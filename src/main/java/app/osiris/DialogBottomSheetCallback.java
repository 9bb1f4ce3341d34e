/*
 * Closes its modal bottom sheet dialog as soon as the sheet settles collapsed or hidden. Slide
 * progress is ignored.
 */
package app.osiris;

import android.view.View;

import com.valbemex.client.osiris.common.ModalBottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DialogBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final ModalBottomSheetDialog dialog;

    public DialogBottomSheetCallback(ModalBottomSheetDialog modalBottomSheetDialog) {
        this.dialog = modalBottomSheetDialog;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        // 4 and 5 are BottomSheetBehavior's STATE_COLLAPSED and STATE_HIDDEN. Expanded, dragging
        // and settling states leave the dialog open.
        if (newState == 4 || newState == 5) {
            this.dialog.dismiss();
        }
    }
}
