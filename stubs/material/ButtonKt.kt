package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Adapter: material's ButtonKt (androidx.compose.material) under an invented name: [a] is
 * Button(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors,
 * contentPadding, content). A set bit of the default mask (1 shl the argument's index) takes that
 * argument's default, as the library makes it.
 */
object ButtonKt {
    @JvmStatic
    fun a(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: Any?, elevation: Any?,
          shape: Any?, border: Any?, colors: Any?, contentPadding: Any?, content: Any, composer: Composer,
          changed: Int, default: Int) {
        x0.FnRef(button).invoke(
            arrayOf(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding,
                content, default), composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    private val button: @Composable (Array<Any?>) -> Unit = @Composable { a ->
        val default = a[10] as Int
        fun given(index: Int) = default and (1 shl index) == 0
        fun arg(index: Int) = q0.AdapterRef.unwrap(a[index])
        val body = a[9]!!
        Button(
            onClick = a[0] as () -> Unit,
            modifier = if (given(1) && a[1] != null) arg(1) as Modifier else Modifier,
            enabled = if (given(2)) a[2] as Boolean else true,
            interactionSource = if (given(3) && a[3] != null) arg(3) as MutableInteractionSource
                else remember { MutableInteractionSource() },
            elevation = if (given(4)) arg(4) as ButtonElevation? else ButtonDefaults.elevation(),
            shape = if (given(5) && a[5] != null) arg(5) as Shape else MaterialTheme.shapes.small,
            border = if (given(6)) arg(6) as BorderStroke? else null,
            colors = if (given(7) && a[7] != null) arg(7) as ButtonColors else ButtonDefaults.buttonColors(),
            contentPadding = if (given(8) && a[8] != null) arg(8) as PaddingValues else ButtonDefaults.ContentPadding,
        ) {
            x0.FnRef(body).invoke(this, currentComposer, 0)
        }
    }
}
