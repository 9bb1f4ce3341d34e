@file:Suppress("UNCHECKED_CAST")

package c1

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.InspectorInfo

/**
 * Adapter: androidx.compose.ui.ComposedModifierKt under its minified name: [a] is composed(inspectorInfo,
 * factory). The code's factory is a plain Function3 (receiver, composer, changed); it is invoked with
 * the composer wrapped ([q0.j_2.of]) and gives back a modifier.
 */
object e_2 {
    @JvmStatic
    fun a(modifier: Modifier, inspectorInfo: Function1<*, *>, factory: Function3<*, *, *, *>): f_2 =
        f_2.of(modifier.composed(inspectorInfo as InspectorInfo.() -> Unit) {
            val code = factory as Function3<Modifier, Any, Int, Any?>
            q0.AdapterRef.unwrap(code.invoke(this, q0.j_2.of(currentComposer), 0)) as Modifier
        })
}
