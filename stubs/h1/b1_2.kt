package h1

import androidx.constraintlayout.compose.HorizontalAnchorable
import s2.g_2

/**
 * Adapter: an R8 class that merged static methods of several libraries, under its minified name;
 * here ConstraintLayout Compose's [h] HorizontalAnchorable.linkTo(anchor) with the default margins.
 */
object b1_2 {
    @JvmStatic
    fun h(anchorable: HorizontalAnchorable, anchor: g_2.a_2) = anchorable.linkTo(anchor.real)
}
