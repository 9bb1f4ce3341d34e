package app.marketplace2

import app.shop.CatalogProductMapper
import app.shop.ShopBodyData
import app.shop.ShopBodyUiState
import app.shop.ShoppingCatalogSearchSpecification
import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel

/**
 * From Java this is called as a static searchProductCatalog method, with the view model passed as
 * the first argument.
 */
@JvmName("searchProductCatalog")
suspend fun ShoppingCatalogViewModel.searchProductCatalog(
    spec: ShoppingCatalogSearchSpecification,
    searchTerm: String
) {
    catalogState.value = ShopBodyUiState(uiState = CatalogState.LOADING)
    repository.searchProducts(spec)
        .onSuccess { data ->
            if (data == null) {
                // Null data is an empty, non-error result that keeps the search term as its title.
                applySearchResult(
                    ShopBodyData(isErrorState = false, showFullList = true, title = searchTerm)
                )
            } else {
                val products = CatalogProductMapper.toProductList(data)
                applySearchResult(
                    ShopBodyData(listOfData = products, isErrorState = false, showFullList = true, title = searchTerm)
                )
            }
        }
        .onFailure {
            // Failures set only the error flag; the cause is not passed on.
            applySearchResult(
                ShopBodyData(isErrorState = true, showFullList = true, title = searchTerm)
            )
        }
}
