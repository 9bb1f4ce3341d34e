package app.shop.pendingpoints

import androidx.compose.material3.f4_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that SheetHideLauncher launches: hides the pending-points sheet
 * (showPendingPointsSheet), after which SheetDismissHandler checks the sheet.
 */
class SheetHideCoroutine(
    private val sheetState: f4_2,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showPendingPointsSheet(sheetState)
    }
}
