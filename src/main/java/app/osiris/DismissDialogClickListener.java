/*
 * Dismisses the held modal bottom sheet dialog on click. Mode picks a branch, but the 0 branch and
 * the default branch run the same null check and dismissal, so every mode behaves the same way.
 */
package app.osiris;

import android.view.View;

import com.valbemex.client.osiris.common.ModalBottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final ModalBottomSheetDialog dialog;

    public DismissDialogClickListener(ModalBottomSheetDialog modalBottomSheetDialog, int mode) {
        this.mode = mode;
        this.dialog = modalBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        BottomSheetDialogFragment dialog = this.dialog;
        switch (mode) {
            default: {
                // The check throws if the dialog is null, so the click fails instead of being
                // silently ignored.
                Intrinsics.checkNotNullParameter(dialog, "$this_$receiver");
                dialog.dismiss();
                break;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(dialog, "$this_$receiver");
                dialog.dismiss();
            }
        }
    }
}
