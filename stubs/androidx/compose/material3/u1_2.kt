package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * Adapter: material3's MaterialThemeKt under its minified name. [a] is MaterialTheme(colorScheme,
 * shapes, typography, content), the scheme and typography as their adapters [f0_2] and [b7_2]; a
 * set bit of the default mask takes that argument's default (colorScheme 1, shapes 2, typography 4).
 */
object u1_2 {
    @JvmStatic
    fun a(colorScheme: Any?, shapes: Any?, typography: Any?, content: Any, composer: Composer, changed: Int,
          default: Int) {
        x0.FnRef(theme).invoke(arrayOf(colorScheme, shapes, typography, content, default), composer, 0)
    }

    private val theme: @Composable (Array<Any?>) -> Unit = @Composable { a ->
        val default = a[4] as Int
        fun given(bit: Int) = default and bit == 0 && a[bit.countTrailingZeroBits()] != null
        val body = a[3]!!
        MaterialTheme(
            colorScheme = if (given(1)) q0.AdapterRef.unwrap(a[0]) as ColorScheme else MaterialTheme.colorScheme,
            shapes = if (given(2)) q0.AdapterRef.unwrap(a[1]) as Shapes else MaterialTheme.shapes,
            typography = if (given(4)) q0.AdapterRef.unwrap(a[2]) as Typography else MaterialTheme.typography,
        ) {
            x0.FnRef(body).invoke(currentComposer, 0)
        }
    }
}
