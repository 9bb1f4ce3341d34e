/*
 * Scrolls the held pager state to its fixed page index when invoked.
 */
package app.gallery

class RenderDotCoroutine(
    private val dotState: androidx.compose.foundation.pager.PagerState,
    private val dotIndex: Int
) {

    suspend fun invokeSuspend() {
        dotState.scrollToPage(dotIndex)
    }

}
