/*
 * Click listener that passes a click to a save callback, together with the recording binding and
 * dialog captured when the listener was built.
 */
package app.osiris

import android.view.View
import com.valbemex.client.osiris.common.ModalBottomSheetDialog
import com.google.android.material.button.MaterialButton
import app.ui.binding.AudioRecordingBinding

class RunSaveClickListener(
    private val onSave: (AudioRecordingBinding, ModalBottomSheetDialog, MaterialButton) -> Unit,
    private val binding: AudioRecordingBinding,
    private val dialog: ModalBottomSheetDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The cast requires that the listener be attached to a MaterialButton.
        onSave(binding, dialog, view as MaterialButton)
    }
}
