/**
 * Adapter: foundation's pager as its first API gave it, under invented names: the page count is
 * handed to [PagerKt.HorizontalPager], not to the state; [PagerStateKt.rememberPagerState] remembers
 * a state at page 0 whose count the pager sets ([CountedPagerState]).
 */
package pager

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

class CountedPagerState : PagerState() {
    var count by mutableIntStateOf(0)

    override val pageCount: Int
        get() = count
}

object PagerStateKt {
    /** rememberPagerState() at page 0 */
    @JvmStatic
    fun rememberPagerState(composer: Composer): PagerState =
        x0.FnRef(@Composable { remember { CountedPagerState() } }).invoke(composer, 0) as PagerState
}

object PagerKt {
    /**
     * HorizontalPager(pageCount, modifier, state, contentPadding, …, pageContent(page)) as the first
     * API took it; the arguments between contentPadding and pageContent take the library's defaults.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun HorizontalPager(pageCount: Int, modifier: Modifier?, state: PagerState, contentPadding: PaddingValues?, pageSize: Any?,
                        beyondBoundsPageCount: Int, pageSpacing: Float, verticalAlignment: Any?, flingBehavior: Any?,
                        userScrollEnabled: Boolean, reverseLayout: Boolean, key: Any?, pageNestedScrollConnection: Any?,
                        pageContent: Function3<*, *, *, *>, composer: Composer, changed: Int, changed1: Int, default: Int) {
        (state as? CountedPagerState)?.count = pageCount
        val content = pageContent as Function3<Any?, Any?, Any?, Any?>
        x0.FnRef(@Composable {
            HorizontalPager(
                state = state,
                modifier = (q0.AdapterRef.unwrap(modifier) as Modifier?) ?: Modifier,
                contentPadding = (q0.AdapterRef.unwrap(contentPadding) as PaddingValues?) ?: PaddingValues(),
            ) { page -> content.invoke(page, currentComposer, 0) }
        }).invoke(composer, 0)
    }
}
