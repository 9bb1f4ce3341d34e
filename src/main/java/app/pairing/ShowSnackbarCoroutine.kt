package app.pairing

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration

class ShowSnackbarCoroutine(
    private val scaffoldState: ScaffoldState,
    private val message: String,
) {
    /**
     * Suspends until the short, action-less snackbar is dismissed or times out.
     */
    suspend operator fun invoke() {
        scaffoldState.snackbarHostState.showSnackbar(
            message = message,
            actionLabel = null,
            duration = SnackbarDuration.Short
        )
    }
}
