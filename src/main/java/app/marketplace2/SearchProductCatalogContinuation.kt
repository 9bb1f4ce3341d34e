/*
 * Performs the same catalog search as pillarsSearch but hands the outcome to applySearchResult,
 * and a wrapper class lets the catalog screen launch it as a coroutine block. LOADING is posted to
 * catalogState before the request, and one result follows per call.
 */
package app.marketplace2

import app.shop.CatalogProductMapper
import app.shop.ShopBodyData
import app.shop.ShopBodyUiState
import app.shop.ShoppingCatalogSearchSpecification
import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel

@JvmName("searchProductCatalog")
suspend fun ShoppingCatalogViewModel.searchProductCatalog(
    spec: ShoppingCatalogSearchSpecification,
    searchTerm: String
) {
    catalogState.value = ShopBodyUiState(uiState = CatalogState.LOADING)
    repository.searchProducts(spec)
        .onSuccess { data ->
            if (data == null) {
                // Null data gives a non-error result without items, so the screen shows the title
                // rather than an error.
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
            // Any failure sets isErrorState while keeping the full-list view and the search term
            // as the title.
            applySearchResult(
                ShopBodyData(isErrorState = true, showFullList = true, title = searchTerm)
            )
        }
}

/** The search as the catalog screen launches it: a block that runs [searchProductCatalog] (completion is null at launch). */
class SearchProductCatalogContinuation(
    private val viewModel: ShoppingCatalogViewModel,
    private val spec: ShoppingCatalogSearchSpecification,
    private val searchTerm: String,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is not used; the spec and search term captured at construction are passed through.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.searchProductCatalog(spec, searchTerm)
}
