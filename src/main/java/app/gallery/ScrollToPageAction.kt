package app.gallery

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that a tapped page dot launches (GalleryScreens.PagerDot): scrolls the pager to the
 * dot's page.
 */
class ScrollToPageAction(
    private val pagerState: PagerState,
    private val index: Int,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RenderDotCoroutine(pagerState, index).invokeSuspend()
    }
}
