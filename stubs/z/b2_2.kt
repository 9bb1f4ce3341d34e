package z

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import c1.f_2

/**
 * Adapter: androidx.compose.foundation.layout.SizeKt under its minified name, Dp as raw float.
 * Where a default mask is passed, a set bit takes that argument's default (bit 1 the first
 * argument after the modifier, 2 the second).
 */
object b2_2 {
    private fun Modifier.code(): f_2 = f_2.of(this)

    /** fillMaxHeight(fraction) */
    @JvmStatic fun f(modifier: Modifier, fraction: Float): f_2 = modifier.fillMaxHeight(fraction).code()

    /** fillMaxHeight() */
    @JvmStatic fun g(modifier: Modifier): f_2 = modifier.fillMaxHeight().code()

    /** fillMaxSize() */
    @JvmStatic fun h(modifier: Modifier): f_2 = modifier.fillMaxSize().code()

    /** fillMaxWidth(fraction) */
    @JvmStatic fun i(modifier: Modifier, fraction: Float): f_2 = modifier.fillMaxWidth(fraction).code()

    /** fillMaxWidth() */
    @JvmStatic fun j(modifier: Modifier): f_2 = modifier.fillMaxWidth().code()

    /** height */
    @JvmStatic fun k(modifier: Modifier, height: Float): f_2 = modifier.height(height.dp).code()

    /** heightIn(min, max) */
    @JvmStatic fun l(modifier: Modifier, min: Float, max: Float, default: Int): f_2 = modifier.heightIn(
        if (default and 1 != 0) Dp.Unspecified else min.dp,
        if (default and 2 != 0) Dp.Unspecified else max.dp,
    ).code()

    /** Modifier.heightIn(min, max) on the empty modifier (outlined), with the default mask (1 min, 2 max unspecified) */
    @JvmStatic fun e(min: Float, max: Float, default: Int): f_2 = Modifier.heightIn(
        if (default and 1 != 0) Dp.Unspecified else min.dp, if (default and 2 != 0) Dp.Unspecified else max.dp).code()

    /** size */
    @JvmStatic fun m(modifier: Modifier, size: Float): f_2 = modifier.size(size.dp).code()

    /** size(width, height) */
    @JvmStatic fun n(modifier: Modifier, width: Float, height: Float): f_2 = modifier.size(width.dp, height.dp).code()

    /** width */
    @JvmStatic fun p(modifier: Modifier, width: Float): f_2 = modifier.width(width.dp).code()

    /** wrapContentHeight() */
    @JvmStatic fun r(modifier: Modifier): f_2 = modifier.wrapContentHeight().code()

    /** wrapContentSize(align) */
    @JvmStatic fun s(modifier: Modifier, align: Alignment?, default: Int): f_2 = modifier.wrapContentSize(
        if (default and 1 != 0 || align == null) Alignment.Center else q0.AdapterRef.unwrap(align) as Alignment,
    ).code()

    /** wrapContentWidth() */
    @JvmStatic fun t(modifier: Modifier): f_2 = modifier.wrapContentWidth().code()
}
