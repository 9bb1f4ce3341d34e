package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Adapter: material3's ModalBottomSheet_androidKt under its minified name. [a] is
 * ModalBottomSheet in material3 1.1's argument order (onDismissRequest, modifier, sheetState,
 * shape, containerColor, contentColor, tonalElevation, scrimColor, dragHandle, content), colours
 * as raw longs and Dp as raw float; a set bit of the default mask takes that argument's default
 * (modifier 2, sheetState 4, shape 8, containerColor 0x10, contentColor 0x20, tonalElevation 0x40,
 * scrimColor 0x80, dragHandle 0x100). [d] is rememberModalBottomSheetState (skipPartiallyExpanded 1,
 * confirmValueChange 2), its state as [f4_2].
 */
@OptIn(ExperimentalMaterial3Api::class)
object f2_2 {
    @JvmStatic
    fun a(onDismissRequest: Function0<*>, modifier: Modifier?, sheetState: f4_2?, shape: Any?, containerColor: Long,
          contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Any?, content: Any,
          composer: Composer, changed: Int, default: Int) {
        x0.FnRef(sheet).invoke(arrayOf(onDismissRequest, modifier, sheetState, shape, containerColor, contentColor,
            tonalElevation, scrimColor, dragHandle, content, default), composer, 0)
    }

    @JvmStatic
    fun d(skipPartiallyExpanded: Boolean, composer: Composer, default: Int): f4_2 =
        x0.FnRef(state).invoke(arrayOf(skipPartiallyExpanded, default), composer, 0) as f4_2

    private val state: @Composable (Array<Any?>) -> f4_2 = @Composable { a ->
        val skip = (a[1] as Int) and 1 == 0 && a[0] as Boolean
        val real = rememberModalBottomSheetState(skipPartiallyExpanded = skip)
        remember(real) { f4_2(real) }
    }

    @Suppress("UNCHECKED_CAST")
    private val sheet: @Composable (Array<Any?>) -> Unit = @Composable { a ->
        val default = a[10] as Int
        fun given(bit: Int) = default and bit == 0 && a[bit.countTrailingZeroBits()] != null
        val onDismiss = a[0] as Function0<Unit>
        val modifier = if (given(2)) q0.AdapterRef.unwrap(a[1]) as Modifier else Modifier
        val sheetState = if (given(4)) (a[2] as f4_2).real else rememberModalBottomSheetState()
        val shape = if (given(8)) q0.AdapterRef.unwrap(a[3]) as Shape else BottomSheetDefaults.ExpandedShape
        val containerColor = if (given(0x10)) Color((a[4] as Long).toULong()) else BottomSheetDefaults.ContainerColor
        val contentColor = if (given(0x20)) Color((a[5] as Long).toULong()) else contentColorFor(containerColor)
        val elevation = if (given(0x40)) (a[6] as Float).dp else BottomSheetDefaults.Elevation
        val scrimColor = if (given(0x80)) Color((a[7] as Long).toULong()) else BottomSheetDefaults.ScrimColor
        val dragHandle: @Composable (() -> Unit)? =
            if (given(0x100)) { { x0.FnRef(a[8]!!).invoke(currentComposer, 0) } } else { { BottomSheetDefaults.DragHandle() } }
        val body = a[9]!!
        ModalBottomSheet(onDismiss, modifier, sheetState, shape = shape, containerColor = containerColor,
            contentColor = contentColor, tonalElevation = elevation, scrimColor = scrimColor, dragHandle = dragHandle) {
            x0.FnRef(body).invoke(this, currentComposer, 0)
        }
    }
}
