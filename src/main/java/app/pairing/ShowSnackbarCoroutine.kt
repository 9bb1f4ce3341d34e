/*
 * Shows one short snackbar with a fixed message on a ScaffoldState. The raw two-argument form runs
 * the suspend invoke directly on the given continuation. It returns the suspended marker while the
 * snackbar is showing.
 */
package app.pairing

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class ShowSnackbarCoroutine(
    private val scaffoldState: ScaffoldState,
    private val message: String,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * showSnackbar suspends until the short snackbar times out or is dismissed, and there is no
     * action button because actionLabel is null.
     */
    suspend operator fun invoke() {
        scaffoldState.snackbarHostState.showSnackbar(
            message = message,
            actionLabel = null,
            duration = SnackbarDuration.Short
        )
    }

    /** The pairing screen's LaunchedEffect block: shows the snackbar in the effect's scope. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(continuation)
}
