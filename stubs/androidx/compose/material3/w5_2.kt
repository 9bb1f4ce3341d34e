package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import c1.f_2
import z.o1_2

/**
 * Adapter: an R8 class that merged static methods of several libraries, under its minified
 * name; here its Compose members (padding; [y] ConstraintLayout's VerticalAnchorable.linkTo(anchor)
 * with the default margins), which take Dp as raw float, and [u] Lifecycle's lifecycleScope. Where a default mask is
 * passed, a set bit takes that argument's default (0dp): bit 1 the first value, 2 the second…
 * [m] is the guide renderer's text input label as it shows (outlined there).
 */
object w5_2 {
    /**
     * the text input's label: while its error shows, in the error text's colour (judgement: the label is remembered
     * on the error flag alone, and the error text is drawn apart below the field), else as it is
     */
    @JvmStatic
    fun m(label: model.ItemContent.Text?, showError: Boolean, errorText: model.ItemContent.Text?): model.ItemContent.Text? {
        val color = errorText?.style?.foregroundColor
        if (!showError || label == null || color == null) return label
        return model.ItemContent.Text(label.id, label.style.withForegroundColor(color), label.text)
    }

    private fun Float.dp(default: Int, bit: Int) = if (default and bit != 0) 0.dp else this.dp

    /** padding(paddingValues) */
    @JvmStatic
    fun A(modifier: Modifier, padding: PaddingValues): f_2 =
        f_2.of(modifier.padding(q0.AdapterRef.unwrap(padding) as PaddingValues))

    /** padding(all) */
    @JvmStatic
    fun B(modifier: Modifier, all: Float): f_2 = f_2.of(modifier.padding(all.dp))

    /** padding(horizontal, vertical) */
    @JvmStatic
    fun C(modifier: Modifier, horizontal: Float, vertical: Float): f_2 =
        f_2.of(modifier.padding(horizontal.dp, vertical.dp))

    /** padding(horizontal, vertical) with defaults */
    @JvmStatic
    fun D(modifier: Modifier, horizontal: Float, vertical: Float, default: Int): f_2 =
        f_2.of(modifier.padding(horizontal.dp(default, 1), vertical.dp(default, 2)))

    /** padding(start, top, end, bottom) */
    @JvmStatic
    fun E(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): f_2 =
        f_2.of(modifier.padding(start.dp, top.dp, end.dp, bottom.dp))

    /** padding(start, top, end, bottom) with defaults */
    @JvmStatic
    fun F(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int): f_2 =
        f_2.of(modifier.padding(start.dp(default, 1), top.dp(default, 2), end.dp(default, 4), bottom.dp(default, 8)))

    /** PaddingValues(horizontal, vertical) with defaults */
    @JvmStatic
    fun d(horizontal: Float, vertical: Float, default: Int): o1_2 =
        o1_2(PaddingValues(horizontal.dp(default, 1), vertical.dp(default, 2)))

    /** LifecycleOwner.lifecycleScope (LifecycleOwnerKt.getLifecycleScope) */
    @JvmStatic
    fun u(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /** VerticalAnchorable.linkTo(anchor) */
    @JvmStatic
    fun y(anchorable: VerticalAnchorable, anchor: s2.g_2.b_2) = anchorable.linkTo(anchor.real)
}
