package app.analytics

import android.view.View

/**
 * ViewUtils.setVisible as the Kotlin screens call it, on a view that may be gone with its binding
 * (`binding?.spinner.setVisible(true)`): a null view is left alone.
 */
fun View?.setVisible(makeVisible: Boolean) {
    if (this != null) ViewUtils.setVisible(this, makeVisible)
}
