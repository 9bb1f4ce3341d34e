package ui

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.analytics.DialogFactory
import app.dialog.DialogButtons

/** The container's alerts, shown through DialogFactory. */
object DialogUtils {

    /**
     * An alert with a message and no title: the positive button runs onPositive, then the alert
     * closes; the negative button only closes it.
     */
    @JvmStatic
    fun createAlertDialog(
        context: Context,
        message: String,
        buttons: DialogButtons,
        cancelable: Boolean,
        onPositive: () -> Unit
    ): AlertDialog = DialogFactory.createSimpleAlertDialog(
        context,
        message,
        buttons,
        cancelable,
        object : DialogFactory.DialogListener {
            override fun onPositiveClick(dialog: DialogInterface?) {
                onPositive()
                dialog?.dismiss()
            }

            override fun onNegativeClick(dialog: DialogInterface?) {
                dialog?.dismiss()
            }
        }
    )
}
