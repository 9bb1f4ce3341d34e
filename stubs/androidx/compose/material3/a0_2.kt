package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.io.InputStream
import java.io.OutputStream

/**
 * Adapter: an R8 class that merged static methods of several libraries, under its minified name:
 * the stdlib's listOf as an ArrayList and copyTo, and material3's CardDefaults (colours as raw longs, Dp as
 * raw float; a set bit of a default mask takes that argument's default).
 */
object a0_2 {
    /** listOf(vararg elements) as an ArrayList, as the guide renderer's samples keep it as one */
    @JvmStatic
    fun b(elements: Array<Any?>): ArrayList<Any?> = arrayListOf(*elements)

    /** InputStream.copyTo(out) */
    @JvmStatic
    fun h(input: InputStream, out: OutputStream): Long = input.copyTo(out)

    /** CardDefaults.shape */
    @JvmStatic
    fun n(composer: Composer): Any = call(composer) { CardDefaults.shape }

    /** CardDefaults.cardColors(containerColor) */
    @JvmStatic
    fun w(containerColor: Long, composer: Composer): CardColors =
        call(composer) { CardDefaults.cardColors(containerColor = Color(containerColor.toULong())) }

    /** CardDefaults.elevatedCardColors(containerColor, …) with defaults: only the container colour is passed */
    @JvmStatic
    fun f(containerColor: Long, composer: Composer, changed: Int, default: Int): CardColors = call(composer) {
        if (default and 1 != 0) CardDefaults.elevatedCardColors()
        else CardDefaults.elevatedCardColors(containerColor = Color(containerColor.toULong()))
    }

    /** CardDefaults.elevatedCardElevation(defaultElevation, …) with defaults: only the first is passed */
    @JvmStatic
    fun j(defaultElevation: Float, composer: Composer, default: Int): CardElevation = call(composer) {
        if (default and 1 != 0) CardDefaults.elevatedCardElevation()
        else CardDefaults.elevatedCardElevation(defaultElevation = defaultElevation.dp)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> call(composer: Composer, block: @Composable () -> T): T =
        x0.FnRef(block).invoke(composer, 0) as T
}
