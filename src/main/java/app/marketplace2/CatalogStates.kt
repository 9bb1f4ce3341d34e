package app.marketplace2

import app.shop.ShopBodyUiState

/**
 * The catalog's screen states under the names its jobs give them: the numbers of
 * [ShopBodyUiState.Status] (loading, results, error, empty, idle).
 */
object CatalogState {
    const val LOADING = ShopBodyUiState.Status.LOADING
    const val SUCCESS = ShopBodyUiState.Status.SUCCESS
    const val ERROR = ShopBodyUiState.Status.ERROR
    const val EMPTY = ShopBodyUiState.Status.EMPTY
    const val IDLE = ShopBodyUiState.Status.IDLE
}

/** The Teyos product list's states, numbered as the catalog's: the list shows with OK. */
object TeyosProductState {
    const val LOADING = ShopBodyUiState.Status.LOADING
    const val OK = ShopBodyUiState.Status.SUCCESS
    const val ERROR = ShopBodyUiState.Status.ERROR
}
