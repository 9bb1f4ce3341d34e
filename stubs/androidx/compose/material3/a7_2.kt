@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Adapter: material3's TopAppBarDefaults under its minified name, colours as raw longs; R8 kept only
 * the colours the code passes, and the default mask of all five (containerColor 1,
 * scrolledContainerColor 2, navigationIconContentColor 4, titleContentColor 8,
 * actionIconContentColor 0x10; a set bit takes the default, Color.Unspecified).
 * [b] is centerAlignedTopAppBarColors (containerColor, navigationIconContentColor, titleContentColor;
 * its colours go to a CenterAlignedTopAppBar through TopAppBarConfig), [j] topAppBarColors
 * (containerColor; its colours go to TopAppBar, [m_2.c]). The five colour functions share their
 * signature; their colour tokens are the same in 1.2.1, so the colours made are the same.
 */
object a7_2 {
    @JvmStatic
    fun b(containerColor: Long, navigationIconContentColor: Long, titleContentColor: Long, composer: Composer,
          default: Int): z6_2 = call(composer) {
        z6_2(TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = color(containerColor, default, 1),
            scrolledContainerColor = Color.Unspecified,
            navigationIconContentColor = color(navigationIconContentColor, default, 4),
            titleContentColor = color(titleContentColor, default, 8),
            actionIconContentColor = Color.Unspecified,
        ))
    }

    @JvmStatic
    fun j(containerColor: Long, composer: Composer, default: Int): z6_2 = call(composer) {
        z6_2(TopAppBarDefaults.topAppBarColors(containerColor = color(containerColor, default, 1)))
    }

    private fun color(value: Long, default: Int, bit: Int) =
        if (default and bit != 0) Color.Unspecified else Color(value.toULong())

    @Suppress("UNCHECKED_CAST")
    private fun <T> call(composer: Composer, block: @Composable () -> T): T =
        x0.FnRef(block).invoke(composer, 0) as T
}
