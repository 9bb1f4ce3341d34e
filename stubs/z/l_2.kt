package z

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import c1.f_2

/**
 * Adapter: androidx.compose.foundation.layout.BoxScope under its minified name ([x0.Scopes] wraps
 * the real one): [f] is align, [h] is matchParentSize.
 */
interface l_2 : BoxScope {
    /** align(alignment) */
    fun f(modifier: Modifier, alignment: Alignment): f_2 =
        f_2.of(with(this) { modifier.align(q0.AdapterRef.unwrap(alignment) as Alignment) })

    /** matchParentSize() */
    fun h(modifier: Modifier): f_2 = f_2.of(with(this) { modifier.matchParentSize() })
}
