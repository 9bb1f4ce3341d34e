package marketplace.sort.coroutines

import androidx.compose.material3.f4_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The sort sheet's effects as the compiled handlers launch them: blocks over the sheet state that
 * run the effect functions. The second constructor argument is the completion the compiled code
 * hands over (null at launch).
 */

/** Launched when the sheet opens. */
class ShopSortSheetFirstEffect(
    private val sheetState: f4_2,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = shopSortSheetFirstEffect(sheetState)
}

/** Launched once a sort order is chosen, before the sheet is dismissed. */
class SortSheetHideEffect(
    private val sheetState: f4_2,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = shopSortSheetSecondEffect(sheetState)
}
