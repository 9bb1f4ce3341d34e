package app.theme

import android.content.Context
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * Stand-in: the Material Components theme adapter's MdcTheme (context, readColors, readTypography,
 * readShapes, setTextColors, setDefaultFontFamily, content), under the name the pairing screen calls
 * it by ([wrap]); the adapter library is not served here. It wraps the content in material's
 * MaterialTheme with its default colours, typography and shapes, without reading the view theme.
 */
object AppTheme {
    @JvmStatic
    fun wrap(context: Context?, readColors: Boolean, readTypography: Boolean, readShapes: Boolean,
             setTextColors: Boolean, setDefaultFontFamily: Boolean, content: Any, composer: Composer, changed: Int,
             default: Int) {
        x0.FnRef(theme).invoke(content, composer, 0)
    }

    /** MdcTheme(content) with every reading at its default, as the celebrations scaffold calls it. */
    @Composable
    operator fun invoke(content: @Composable () -> Unit) = MaterialTheme(content = content)

    private val theme: @Composable (Any) -> Unit = @Composable { content ->
        MaterialTheme {
            x0.FnRef(content).invoke(currentComposer, 0)
        }
    }
}
