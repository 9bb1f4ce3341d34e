/*
 * Runs material3's DropdownMenu and DropdownMenuItem from their compiled argument lists. The
 * arguments are boxed into an array and replayed through a composable lambda, and a set bit of the
 * default mask takes the library's default for that argument.
 */
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

/**
 * Adapter: material3's AndroidMenu_androidKt under its minified name: [a] is DropdownMenu(expanded,
 * onDismissRequest, modifier, offset, properties, content) (the offset as the raw packed DpOffset),
 * [b] DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors,
 * contentPadding, interactionSource); each with the compiled default mask.
 */
object b_2 {
    /**
     * The changed argument is ignored here and in b, and 0 goes on in its place. The compiled
     * library function instead uses the caller's changed bits to decide whether to skip.
     */
    @JvmStatic
    fun a(expanded: Boolean, onDismissRequest: Function0<*>, modifier: Modifier?, offset: Long, properties: Any?,
          content: Any, composer: Composer, changed: Int, default: Int) {
        x0.FnRef(menu).invoke(arrayOf(expanded, onDismissRequest, modifier, offset, properties, content, default),
            composer, 0)
    }

    @JvmStatic
    fun b(text: Function2<*, *, *>, onClick: Function0<*>, modifier: Modifier?, leadingIcon: Function2<*, *, *>?,
          trailingIcon: Function2<*, *, *>?, enabled: Boolean, colors: Any?, contentPadding: Any?,
          interactionSource: Any?, composer: Composer, changed: Int, default: Int) {
        x0.FnRef(item).invoke(arrayOf(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors,
            contentPadding, interactionSource, default), composer, 0)
    }

    private val item: @Composable (Array<Any?>) -> Unit = @Composable { a ->
        val default = a[9] as Int
        fun given(bit: Int) = default and bit == 0
        val text = a[0]!!
        val click = a[1] as Function0<*>
        val leading = if (given(8)) a[3] else null
        val trailing = if (given(0x10)) a[4] else null
        DropdownMenuItem(
            text = { x0.FnRef(text).invoke(currentComposer, 0) },
            onClick = { click.invoke() },
            modifier = if (given(4) && a[2] != null) q0.AdapterRef.unwrap(a[2]) as Modifier else Modifier,
            leadingIcon = leading?.let { icon -> { x0.FnRef(icon).invoke(currentComposer, 0) } },
            trailingIcon = trailing?.let { icon -> { x0.FnRef(icon).invoke(currentComposer, 0) } },
            enabled = if (given(0x20)) a[5] as Boolean else true,
            colors = if (given(0x40) && a[6] != null) q0.AdapterRef.unwrap(a[6]) as MenuItemColors
                else MenuDefaults.itemColors(),
            contentPadding = if (given(0x80) && a[7] != null) q0.AdapterRef.unwrap(a[7]) as PaddingValues
                else MenuDefaults.DropdownMenuItemContentPadding,
            interactionSource = if (given(0x100) && a[8] != null)
                q0.AdapterRef.unwrap(a[8]) as MutableInteractionSource else remember { MutableInteractionSource() },
        )
    }

    private val menu: @Composable (Array<Any?>) -> Unit = @Composable { a ->
        val default = a[6] as Int
        fun given(bit: Int) = default and bit == 0
        val dismiss = a[1] as Function0<*>
        val body = a[5]!!
        DropdownMenu(
            expanded = a[0] as Boolean,
            onDismissRequest = { dismiss.invoke() },
            modifier = if (given(4) && a[2] != null) q0.AdapterRef.unwrap(a[2]) as Modifier else Modifier,
            offset = if (given(8)) DpOffset(Float.fromBits(((a[3] as Long) shr 32).toInt()).dp,
                Float.fromBits((a[3] as Long).toInt()).dp) else DpOffset(0.dp, 0.dp),
            properties = if (given(0x10) && a[4] != null) q0.AdapterRef.unwrap(a[4]) as PopupProperties
                else PopupProperties(focusable = true),
        ) {
            x0.FnRef(body).invoke(this, currentComposer, 0)
        }
    }
}
