/*
 * Every kind is drawn by the library's Button, with that kind's shape, colours, elevation, border
 * and padding from ButtonDefaults wherever its mask bit is set.
 */
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Adapter: material3's ButtonKt under its minified name: [a] Button, [b] ElevatedButton, [c]
 * OutlinedButton and [d] TextButton, each (onClick, modifier, enabled, shape, colors, elevation,
 * border, contentPadding, interactionSource, content), colours and elevation as their adapters
 * [q] and [v_2]. A set bit of the default mask takes that button's default (modifier 2, enabled 4,
 * shape 8, colors 0x10, elevation 0x20, border 0x40, contentPadding 0x80, interactionSource 0x100);
 * each is the library's Button with that button's defaults, as the library makes them.
 */
object w_2 {
    @JvmStatic
    fun a(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
          border: Any?, contentPadding: Any?, interactionSource: Any?, content: Any, composer: Composer, changed: Int,
          default: Int) = call(0, onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
        interactionSource, content, composer, default)

    @JvmStatic
    fun b(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
          border: Any?, contentPadding: Any?, interactionSource: Any?, content: Any, composer: Composer, changed: Int,
          default: Int) = call(1, onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
        interactionSource, content, composer, default)

    @JvmStatic
    fun c(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
          border: Any?, contentPadding: Any?, interactionSource: Any?, content: Any, composer: Composer, changed: Int,
          default: Int) = call(2, onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
        interactionSource, content, composer, default)

    @JvmStatic
    fun d(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
          border: Any?, contentPadding: Any?, interactionSource: Any?, content: Any, composer: Composer, changed: Int,
          default: Int) = call(3, onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
        interactionSource, content, composer, default)

    private fun call(kind: Int, vararg args: Any?) {
        val composer = args[10] as Composer
        // The caller's changed flags are dropped, and 0 (all uncertain) is passed on. The
        // library's compiled buttons instead read those flags to decide which arguments they still
        // need to compare.
        x0.FnRef(button).invoke(arrayOf(kind, *args), composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    private val button: @Composable (Array<Any?>) -> Unit = @Composable { a ->
        val kind = a[0] as Int
        val default = a[12] as Int
        fun given(bit: Int) = default and bit == 0
        fun arg(bit: Int) = q0.AdapterRef.unwrap(a[1 + bit.countTrailingZeroBits()])
        val onClick = a[1] as () -> Unit
        val body = a[10]!!
        Button(
            onClick = onClick,
            modifier = if (given(2) && a[2] != null) arg(2) as Modifier else Modifier,
            enabled = if (given(4)) a[3] as Boolean else true,
            shape = if (given(8) && a[4] != null) arg(8) as Shape else when (kind) {
                0 -> ButtonDefaults.shape
                1 -> ButtonDefaults.elevatedShape
                2 -> ButtonDefaults.outlinedShape
                else -> ButtonDefaults.textShape
            },
            colors = if (given(0x10) && a[5] != null) arg(0x10) as ButtonColors else when (kind) {
                0 -> ButtonDefaults.buttonColors()
                1 -> ButtonDefaults.elevatedButtonColors()
                2 -> ButtonDefaults.outlinedButtonColors()
                else -> ButtonDefaults.textButtonColors()
            },
            elevation = if (given(0x20)) arg(0x20) as ButtonElevation? else when (kind) {
                0 -> ButtonDefaults.buttonElevation()
                1 -> ButtonDefaults.elevatedButtonElevation()
                else -> null
            },
            border = if (given(0x40)) arg(0x40) as BorderStroke? else if (kind == 2) ButtonDefaults.outlinedButtonBorder else null,
            contentPadding = if (given(0x80) && a[8] != null) arg(0x80) as PaddingValues
                else if (kind == 3) ButtonDefaults.TextButtonContentPadding else ButtonDefaults.ContentPadding,
            interactionSource = if (given(0x100) && a[9] != null) arg(0x100) as MutableInteractionSource
                else remember { MutableInteractionSource() },
        ) {
            x0.FnRef(body).invoke(this, currentComposer, 0)
        }
    }
}
