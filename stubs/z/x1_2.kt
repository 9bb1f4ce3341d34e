@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // RowScopeInstance is internal; the code reads it directly

package z

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import c1.f_2

/**
 * Adapter: androidx.compose.foundation.layout.RowScopeInstance under its minified name: the
 * static [a] is the instance; its member a(modifier, weight, fill) is weight and b(modifier, alignment)
 * align.
 */
class x1_2 private constructor() : w1_2, foundationlayout.RowScopeInstance, RowScope by RowScopeInstance {
    /** weight(weight, fill) */
    override fun a(modifier: Modifier, weight: Float, fill: Boolean): f_2 =
        f_2.of(modifier.weight(weight, fill))

    /** align(alignment) */
    override fun b(modifier: Modifier, alignment: Alignment.Vertical): f_2 =
        f_2.of(modifier.align(q0.AdapterRef.unwrap(alignment) as Alignment.Vertical))

    companion object {
        @JvmField
        val a = x1_2()
    }
}
