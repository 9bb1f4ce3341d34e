/*
 * Shows a snackbar with the state's message resource text, but only for the error snackbar state.
 */
package celebrations.ui

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.celebrations.state.CelebrationsState
import app.celebrations.state.ShowSnackBarErrorState

internal suspend fun showErrorSnackBar(
    uiState: CelebrationsState,
    context: Context,
    snackbarHostState: SnackbarHostState,
) {
    if (uiState is ShowSnackBarErrorState) {
        val stringError: String = context.getString(uiState.messageRes)
        // Suspends until the snackbar is dismissed or the calling coroutine is cancelled.
        snackbarHostState.showSnackbar(stringError)
    }
}
