@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // designInfoProvider is internal in Kotlin

package s2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.designInfoProvider

/** Adapter: ConstraintLayout Compose's ToolingUtilsKt under its minified name: [a] sets designInfoProvider. */
object r_2 {
    @JvmStatic
    fun a(semantics: SemanticsPropertyReceiver, provider: DesignInfoProvider) {
        semantics.designInfoProvider = provider
    }
}
