package app.shop2

import androidx.compose.material3.f4_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun RemoveButtonsSecondary(sheetState: f4_2) {
    // The caller resumes only after this call returns or throws.
    sheetState.a()
}

/** The coroutine that the sheet's launch action starts: [RemoveButtonsSecondary] on the sheet. */
class RemoveButtonsSecondarySuspendLambda(
    private val sheetState: f4_2,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RemoveButtonsSecondary(sheetState)
    }
}
