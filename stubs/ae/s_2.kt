// Adapter: an R8 class that merged Compose code, under its minified name: j is
// Modifier.animateContentSize(animationSpec) with its defaults mask (bit 0 the spec, bit 1 the finished listener).
package ae

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

object s_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun j(modifier: Modifier, animationSpec: Any?, defaults: Int): c1.f_2 {
        val real = q0.AdapterRef.unwrap(modifier) as Modifier
        val spec = q0.AdapterRef.unwrap(animationSpec) as FiniteAnimationSpec<IntSize>?
        return c1.f_2.of(if (defaults and 1 != 0 || spec == null) real.animateContentSize() else real.animateContentSize(spec))
    }
}
