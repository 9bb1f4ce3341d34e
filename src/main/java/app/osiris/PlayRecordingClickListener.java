package app.osiris;

import android.view.View;

import com.valbemex.client.osiris.common.ModalBottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PlayRecordingClickListener implements View.OnClickListener {
    public final Object playRecording;
    public final Object dialog;

    /**
     * Both values are stored as Object. onClick casts them, so wrong types surface only on click
     * as ClassCastException.
     */
    public PlayRecordingClickListener(Function0 function0, Object dialog) {
        this.playRecording = function0;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Function0 playRecording = (Function0) this.playRecording;
        BottomSheetDialogFragment dialog = (ModalBottomSheetDialog) this.dialog;
        Intrinsics.checkNotNullParameter(playRecording, "$playRecording");
        Intrinsics.checkNotNullParameter(dialog, "$this_$receiver");
        // The recording action runs before D is called on the dialog.
        playRecording.invoke();
        dialog.dismiss();
    }
}
