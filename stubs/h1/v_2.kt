package h1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Adapter: androidx.compose.ui.graphics.Brush under its minified name; [a_2] its Companion, whose
 * [a_2.a] makes a gradient of boxed colours ([b0_2]) with the library's defaults (judgement:
 * verticalGradient, top to bottom; nothing in the tree settles which of the list gradients it is).
 */
class v_2 {
    object a_2 {
        @JvmStatic
        fun a(colors: List<*>): Brush = Brush.verticalGradient(colors.map { Color((it as b0_2).a.toULong()) })
    }
}
