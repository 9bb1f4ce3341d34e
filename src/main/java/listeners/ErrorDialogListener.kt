package listeners

import android.content.DialogInterface
import com.valbemex.client.osiris.common.InTuneImplementation

/** The Intune error dialog's button: the message is acknowledged and the dialog closes. */
class ErrorDialogListener(private val implementation: InTuneImplementation) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
