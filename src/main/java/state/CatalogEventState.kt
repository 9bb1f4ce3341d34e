package state

/** The catalog's one-off events as the view model holds them; Idle while there is none. */
sealed class CatalogEventState {
    object Idle : CatalogEventState()
}
