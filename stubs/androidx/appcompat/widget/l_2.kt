@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal; Java code reaches it directly

package androidx.appcompat.widget

import androidx.compose.foundation.background
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import c1.f_2

/**
 * Adapter: an R8 class that merged static methods of several libraries, under its minified
 * name; here its Compose members, Color as raw long. [I] is updateChangedFlags, [f], [g] and [h]
 * background; [k] hilt-navigation-compose's createHiltViewModelFactory; and
 * navigation-fragment's [n], findNavController; [s] material3's outlinedIconButtonColors.
 */
object l_2 {
    @JvmStatic
    fun I(flags: Int): Int = updateChangedFlags(flags)

    /** background(brush) */
    @JvmStatic
    fun f(modifier: Modifier, brush: Brush): f_2 = f_2.of(modifier.background(brush))

    /** background(color, shape) */
    @JvmStatic
    fun g(modifier: Modifier, color: Long, shape: Shape): f_2 =
        f_2.of(modifier.background(Color(color.toULong()), q0.AdapterRef.unwrap(shape) as Shape))

    /** background(color) */
    @JvmStatic
    fun h(modifier: Modifier, color: Long): f_2 = f_2.of(modifier.background(Color(color.toULong()), RectangleShape))

    /**
     * hilt-navigation-compose's createHiltViewModelFactory(owner), as hiltViewModel() calls it: for a
     * NavBackStackEntry, Hilt's factory for it ([hilt.HiltViewModelFactory]); for any other owner null,
     * so that viewModel() takes the owner's own factory. The callers type it variously, hence [T].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun <T> k(owner: androidx.lifecycle.ViewModelStoreOwner, composer: androidx.compose.runtime.Composer): T? =
        if (owner is androidx.navigation.NavBackStackEntry) {
            hilt.HiltViewModelFactory(composer.consume(androidx.compose.ui.platform.LocalContext), owner) as T
        } else {
            null
        }

    /**
     * IconButtonDefaults.outlinedIconButtonColors(containerColor, …): a set bit of the mask takes
     * that colour's default (1 the container; the content and disabled colours always take theirs).
     */
    @JvmStatic
    fun s(containerColor: Long, composer: androidx.compose.runtime.Composer, default: Int): androidx.compose.material3.IconButtonColors =
        x0.FnRef(@androidx.compose.runtime.Composable {
            if (default and 1 != 0) androidx.compose.material3.IconButtonDefaults.outlinedIconButtonColors()
            else androidx.compose.material3.IconButtonDefaults.outlinedIconButtonColors(containerColor = Color(containerColor.toULong()))
        }).invoke(composer, 0) as androidx.compose.material3.IconButtonColors

    /** Fragment.findNavController() */
    @JvmStatic
    fun n(fragment: Fragment): NavController = fragment.findNavController()
}
