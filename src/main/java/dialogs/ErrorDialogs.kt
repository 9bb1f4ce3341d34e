package dialogs

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** Shows an error message with one button; the listener hears that button. */
fun Activity.showErrorDialog(message: String, button: ButtonModel, cancelable: Boolean, listener: DialogInterface.OnClickListener) {
    AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(button.text, listener)
        .setCancelable(cancelable)
        .show()
}
