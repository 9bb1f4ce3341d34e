package a0

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

/**
 * Adapter: foundation's LazyListState under its minified name, standing for the library's state
 * ([real]): [g] is firstVisibleItemIndex, [i] layoutInfo (as [LayoutInfo], whose [LayoutInfo.b] is
 * visibleItemsInfo); [remember] is rememberLazyListState() ([a1_2.D] hands on to it).
 */
class x0_2(@JvmField val real: LazyListState) : q0.AdapterRef {
    override fun real(): Any = real

    fun g(): Int = real.firstVisibleItemIndex

    fun i(): LayoutInfo = LayoutInfo(real.layoutInfo)

    /** LazyListLayoutInfo under its minified name */
    class LayoutInfo(@JvmField val real: LazyListLayoutInfo) {
        fun b(): List<Any> = real.visibleItemsInfo
    }

    companion object {
        @JvmStatic
        fun remember(composer: Composer): x0_2 = x0.FnRef(remembered).invoke(composer, 0) as x0_2

        private val remembered: @Composable () -> x0_2 = @Composable {
            val state = rememberLazyListState()
            remember(state) { x0_2(state) }
        }
    }
}
