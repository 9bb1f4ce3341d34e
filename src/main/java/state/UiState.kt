package state

/**
 * The state a snackbar icon shows: a spinner while loading, a check on success, a warning on
 * error.
 */
sealed class UiState {
    object Loading : UiState()
    object Success : UiState()
    object Error : UiState()
}
