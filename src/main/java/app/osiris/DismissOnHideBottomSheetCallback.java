/*
 * Ties a bottom sheet's state to the life of its dialog. Slide offsets play no part; only settled
 * states are looked at.
 */
package app.osiris;

import android.view.View;

import com.valbemex.client.osiris.common.ModalBottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom sheet callback which dismisses the dialog when the sheet gets
 * collapsed or hidden.
 */
public final class DismissOnHideBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final ModalBottomSheetDialog dialog;

    public DismissOnHideBottomSheetCallback(ModalBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onStateChanged(View v, int newState) {
        // Expanded, half-expanded, dragging and settling states keep the dialog open. Each later
        // collapse or hide event calls dismiss again.
        if (newState == BottomSheetBehavior.STATE_HIDDEN
                || newState == BottomSheetBehavior.STATE_COLLAPSED) {
            this.dialog.dismiss();
        }
    }

    @Override
    public final void onSlide(View v, float slideOffset) {
    }
}
