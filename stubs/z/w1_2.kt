package z

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import c1.f_2

/** Adapter: androidx.compose.foundation.layout.RowScope under its minified name ([x0.Scopes] wraps the real one); it narrows the invented [layout.RowScope]; [a] is weight, [b] align. */
interface w1_2 : RowScope, layout.RowScope, foundation.RowScope {
    /** weight(weight, fill) */
    fun a(modifier: Modifier, weight: Float, fill: Boolean): f_2 = f_2.of(with(this) { modifier.weight(weight, fill) })

    /** align(alignment) */
    fun b(modifier: Modifier, alignment: Alignment.Vertical): f_2 =
        f_2.of(with(this) { modifier.align(q0.AdapterRef.unwrap(alignment) as Alignment.Vertical) })
}
