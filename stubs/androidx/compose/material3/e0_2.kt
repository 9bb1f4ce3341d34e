package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Adapter: material3's CardKt under its minified name: [b] Card(onClick, …) and [c]
 * ElevatedCard(modifier, …), in material3 1.2's argument order. A set bit of the default mask
 * takes that argument's default (for [b]: modifier 2, enabled 4, shape 8, colors 0x10,
 * elevation 0x20, border 0x40, interactionSource 0x80; for [c]: modifier 1, shape 2, colors 4,
 * elevation 8). The content is the code's composable lambda, given the column scope.
 */
object e0_2 {
    @JvmStatic
    fun b(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
          border: Any?, interactionSource: Any?, content: Any, composer: Composer, changed: Int, default: Int) {
        // The caller's changed flags are dropped here and 0 is handed on in their place, unlike
        // the compiled CardKt, which reads them; the same holds for c.
        x0.FnRef(card).invoke(arrayOf(onClick, modifier, enabled, shape, colors, elevation, border, interactionSource,
            content, default), composer, 0)
    }

    @JvmStatic
    fun c(modifier: Modifier?, shape: Any?, colors: Any?, elevation: Any?, content: Any, composer: Composer,
          changed: Int, default: Int) {
        x0.FnRef(elevatedCard).invoke(arrayOf(modifier, shape, colors, elevation, content, default), composer, 0)
    }

    /**
     * Unlike a direct call, a null argument takes the default here even when its default bit is
     * clear.
     */
    private fun given(default: Int, bit: Int, value: Any?) = default and bit == 0 && value != null

    @Suppress("UNCHECKED_CAST")
    private fun content(lambda: Any): @Composable ColumnScope.() -> Unit = { x0.FnRef(lambda).invoke(this, currentComposer, 0) }

    @Suppress("UNCHECKED_CAST")
    private val card: @Composable (Array<Any?>) -> Unit = @Composable { a ->
        val default = a[9] as Int
        val onClick = a[0] as Function0<Unit>
        val modifier = if (given(default, 2, a[1])) q0.AdapterRef.unwrap(a[1]) as Modifier else Modifier
        val enabled = if (default and 4 == 0) a[2] as Boolean else true
        val shape = if (given(default, 8, a[3])) q0.AdapterRef.unwrap(a[3]) as Shape else CardDefaults.shape
        val colors = if (given(default, 0x10, a[4])) a[4] as CardColors else CardDefaults.cardColors()
        val elevation = if (given(default, 0x20, a[5])) a[5] as CardElevation else CardDefaults.cardElevation()
        val border = if (given(default, 0x40, a[6])) a[6] as BorderStroke else null
        val source = if (given(default, 0x80, a[7])) a[7] as MutableInteractionSource else null
        Card(onClick, modifier, enabled, shape, colors, elevation, border, source ?: remember0(), content(a[8]!!))
    }

    @Suppress("UNCHECKED_CAST")
    private val elevatedCard: @Composable (Array<Any?>) -> Unit = @Composable { a ->
        val default = a[5] as Int
        val modifier = if (given(default, 1, a[0])) q0.AdapterRef.unwrap(a[0]) as Modifier else Modifier
        val shape = if (given(default, 2, a[1])) q0.AdapterRef.unwrap(a[1]) as Shape else CardDefaults.elevatedShape
        val colors = if (given(default, 4, a[2])) a[2] as CardColors else CardDefaults.elevatedCardColors()
        val elevation = if (given(default, 8, a[3])) a[3] as CardElevation else CardDefaults.elevatedCardElevation()
        ElevatedCard(modifier, shape, colors, elevation, content(a[4]!!))
    }

    @Composable
    private fun remember0(): MutableInteractionSource =
        androidx.compose.runtime.remember { MutableInteractionSource() }
}
