@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Adapter: material3's AppBarKt under its minified name: [c] is TopAppBar(title, modifier,
 * navigationIcon, actions, windowInsets, colors) (the actions lambdas the code passes it name their
 * receiver `$this$TopAppBar`), [CenterAlignedTopAppBar] (its minified name unknown; the code calls
 * it by the real name) the same for the centre-aligned bar (`$this$CenterAlignedTopAppBar`). R8
 * dropped the scrollBehavior, which the code never passes. Colours as [z6_2] or the real ones, with
 * the compiled default mask (modifier 2, navigationIcon 4, actions 8, windowInsets 0x10, colors
 * 0x20; a set bit takes the bar's default).
 */
object m_2 {
    @JvmStatic
    fun c(title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, windowInsets: Any?, colors: Any?,
          composer: Composer, changed: Int, default: Int) {
        x0.FnRef(bar).invoke(arrayOf(title, modifier, navigationIcon, actions, windowInsets, colors, default, false),
            composer, 0)
    }

    @JvmStatic
    fun CenterAlignedTopAppBar(title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, windowInsets: Any?,
                               colors: Any?, composer: Composer, changed: Int, default: Int) {
        x0.FnRef(bar).invoke(arrayOf(title, modifier, navigationIcon, actions, windowInsets, colors, default, true),
            composer, 0)
    }

    private val bar: @Composable (Array<Any?>) -> Unit = @Composable { a ->
        val default = a[6] as Int
        fun given(bit: Int) = default and bit == 0
        val title = a[0]!!
        val icon = if (given(4)) a[2] else null
        val actions = if (given(8)) a[3] else null
        val modifier = if (given(2) && a[1] != null) q0.AdapterRef.unwrap(a[1]) as Modifier else Modifier
        val insets = if (given(0x10) && a[4] != null) q0.AdapterRef.unwrap(a[4]) as WindowInsets
            else TopAppBarDefaults.windowInsets
        val colors = if (given(0x20) && a[5] != null) q0.AdapterRef.unwrap(a[5]) as TopAppBarColors else null
        if (a[7] as Boolean) {
            CenterAlignedTopAppBar(
                title = { x0.FnRef(title).invoke(currentComposer, 0) },
                modifier = modifier,
                navigationIcon = { if (icon != null) x0.FnRef(icon).invoke(currentComposer, 0) },
                actions = { if (actions != null) x0.FnRef(actions).invoke(this, currentComposer, 0) },
                windowInsets = insets,
                colors = colors ?: TopAppBarDefaults.centerAlignedTopAppBarColors(),
            )
        } else {
            TopAppBar(
                title = { x0.FnRef(title).invoke(currentComposer, 0) },
                modifier = modifier,
                navigationIcon = { if (icon != null) x0.FnRef(icon).invoke(currentComposer, 0) },
                actions = { if (actions != null) x0.FnRef(actions).invoke(this, currentComposer, 0) },
                windowInsets = insets,
                colors = colors ?: TopAppBarDefaults.topAppBarColors(),
            )
        }
    }
}
