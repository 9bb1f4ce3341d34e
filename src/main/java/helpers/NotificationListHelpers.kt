package helpers

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.osiris.OsirisUiUtils
import app.osiris.navigateSafely
import com.valbemex.client.R
import com.google.android.material.snackbar.Snackbar
import app.osiris.createAlertDialog as createViewAlertDialog

/*
 * The notification lists' dialog, snackbar and navigation helpers, each handing on to the
 * Osiris UI utilities.
 */

/** An alert with a title, a message and one button that closes it, made but not shown. */
fun createAlertDialog(view: View, title: String, message: String, positiveButtonText: String): AlertDialog =
    view.createViewAlertDialog(title = title, message = message, positiveButtonText = positiveButtonText)

/**
 * A drop-down dialog showing [view] at the screen's top end, [width] by [height] (layout params:
 * -2 wraps the content), moved in by [x] and down by [y] pixels; a tap outside closes it.
 */
fun createDialog(context: Context, view: View, width: Int, height: Int, x: Int, y: Int): Dialog {
    val dialog = Dialog(context, R.style.DropDownDialogTheme)
    dialog.setContentView(view)
    dialog.setCancelable(true)
    dialog.window?.setLayout(width, height)
    dialog.window?.attributes?.let {
        it.gravity = Gravity.TOP or Gravity.END
        it.x = x
        it.y = y
    }
    return dialog
}

/** Navigates only when the current destination knows the action. */
fun safeNavigate(navController: NavController, directions: NavDirections) =
    navController.navigateSafely(directions)

/** Shows [message] in the Osiris snackbar on [view]. */
fun showSnackbar(view: View, message: String): Snackbar = OsirisUiUtils.makeSnackbar(view, message = message)
