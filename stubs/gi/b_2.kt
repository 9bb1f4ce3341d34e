package gi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * Adapter: compose runtime-saveable's RememberSaveableKt under its minified name: [r] is
 * rememberSaveable(vararg inputs, saver, init), with no key.
 */
object b_2 {
    @JvmStatic
    fun r(inputs: Array<out Any?>, saver: Saver<*, *>, init: () -> Any?, composer: Composer, changed: Int): Any? =
        x0.FnRef(remembered).invoke(arrayOf(inputs, saver, init), composer, 0)

    @Suppress("UNCHECKED_CAST")
    private val remembered: @Composable (Array<Any?>) -> Any = @Composable { a ->
        rememberSaveable(*(a[0] as Array<out Any?>), saver = a[1] as Saver<Any, Any>, init = a[2] as () -> Any)
    }
}
