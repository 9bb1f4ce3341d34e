package lk

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.map
import c1.f_2

/**
 * Adapter: an R8 class that merged static methods of several libraries, under its minified name;
 * here foundation's [e] BorderStroke(width, color), Dp as raw float and Color as raw long; ui's [w]
 * semantics(mergeDescendants, properties) and [i] clearAndSetSemantics(properties), the block getting its receiver
 * as [a2.y_2]; paging's [t]
 * PagingData.map(transform), the transform a suspend function of the item.
 */
object a_2 {
    @JvmStatic
    fun e(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

    /** Modifier.semantics */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun w(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): f_2 = f_2.of(
        modifier.semantics(mergeDescendants) { (properties as Function1<Any?, Any?>).invoke(a2.y_2.of(this)) })

    /** Modifier.clearAndSetSemantics */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(modifier: Modifier, properties: Function1<*, *>): f_2 = f_2.of(
        modifier.clearAndSetSemantics { (properties as Function1<Any?, Any?>).invoke(a2.y_2.of(this)) })

    /** PagingData.map */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun t(pagingData: PagingData<*>, transform: Function2<*, *, *>): PagingData<Any> =
        (pagingData as PagingData<Any>).map(transform as suspend (Any) -> Any)
}
