/*
 * When clicked, switches the recording sheet back to its save state and starts a retake. It
 * relabels the save/delete button as a save button and sets its accessibility description. It then
 * replaces that button's click listener with one that will call onSave, and last calls onRetake
 * with the binding. The button is rewired before onRetake runs, so the retake callback already
 * sees the save behaviour in place.
 */
package app.osiris;

import android.view.View;

import com.valbemex.client.R;
import com.valbemex.client.osiris.common.ModalBottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import app.ui.binding.AudioRecordingBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class RecordingSaveClickListener implements View.OnClickListener {
    public final AudioRecordingBinding binding;

    public final ModalBottomSheetDialog dialog;
    public final Function1 onRetake;
    public final Function3 onSave;

    @Override
    public final void onClick(View it) {
        final AudioRecordingBinding binding = this.binding;
        final ModalBottomSheetDialog dialog = this.dialog;
        final Function1 onRetake = this.onRetake;
        final Function3 onSave = this.onSave;
        MaterialButton materialButton = binding.saveDeleteButton;
        materialButton.setText(dialog.getResources().getString(R.string.save_button_label));
        materialButton.setContentDescription(dialog.getResources().getString(R.string.save_this_recording));
        // Replacing the listener means any earlier click behaviour on this button is lost from
        // here on.
        materialButton.setOnClickListener(new RunSaveClickListener(onSave, binding, dialog));
        // onRetake receives the whole binding, not just the clicked view.
        onRetake.invoke(binding);
    }

    public RecordingSaveClickListener(final AudioRecordingBinding binding,
        final ModalBottomSheetDialog dialog,
        final Function1 onRetake,
        final Function3 onSave)
    {
        this.binding = binding;
        this.dialog = dialog;
        this.onRetake = onRetake;
        this.onSave = onSave;
    }
}
