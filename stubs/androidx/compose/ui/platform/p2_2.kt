package androidx.compose.ui.platform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Adapter: androidx.compose.ui.platform.LocalSoftwareKeyboardController under its minified name. */
object p2_2 {
    /** current: the keyboard controller of the composition, or null */
    @JvmStatic
    fun a(composer: Composer): f4_2? =
        keyboardControllerOf(x0.FnRef(current).invoke(composer, 0) as SoftwareKeyboardController?)

    private val current: @Composable () -> SoftwareKeyboardController? = { LocalSoftwareKeyboardController.current }
}
