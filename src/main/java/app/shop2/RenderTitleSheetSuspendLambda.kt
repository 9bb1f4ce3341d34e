package app.shop2

import androidx.compose.material3.f4_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun RenderTitleSheet(sheetState: f4_2) {
    // The caller resumes only after this call returns or throws.
    sheetState.a()
}

/** The coroutine that the sheet's launch action starts: [RenderTitleSheet] on the sheet. */
class RenderTitleSheetSuspendLambda(
    private val sheetState: f4_2,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RenderTitleSheet(sheetState)
    }
}
