package app.marketplace

import androidx.compose.material3.f4_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that ShowSheetAction launches: hides the sheet, after which SheetHideCallback
 * checks the sheet and runs the action.
 */
class HideSheetCoroutine(
    private val sheetState: f4_2,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.a()
    }
}
