@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // RowScopeInstance is internal; the code reads it directly

package z

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier
import c1.f_2

/**
 * Adapter: androidx.compose.foundation.layout.RowScopeInstance under its minified name: the
 * static [a] is the instance, and its member a(modifier, weight, fill) is weight.
 */
class x1_2 private constructor() : w1_2, foundationlayout.RowScopeInstance, RowScope by RowScopeInstance {
    /** weight(weight, fill) */
    fun a(modifier: Modifier, weight: Float, fill: Boolean): f_2 =
        f_2.of(modifier.weight(weight, fill))

    companion object {
        @JvmField
        val a = x1_2()
    }
}
