package state

/** The state of the catalog's product list sheet as the view model holds it; Idle before any list. */
sealed class ProductListState {
    object Idle : ProductListState()
}
