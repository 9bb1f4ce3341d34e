package globalsearch

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.ui.binding.GlobalSearchBinding

/**
 * Hides the soft keyboard opened for the search field, if it shows.
 */
fun GlobalSearchBinding.hideSoftKeyboard() {
    val inputMethodManager = root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(root.windowToken, 0)
}
