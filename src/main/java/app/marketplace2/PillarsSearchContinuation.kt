/*
 * Runs a catalog product search for a specification and reports it as an expanded, full-list
 * result titled with the search term. Catalog state is set to LOADING first, and then one call to
 * updateExpandedResult carries the outcome.
 */
package app.marketplace2

import app.shop.CatalogProductMapper
import app.shop.ShopBodyData
import app.shop.ShopBodyUiState
import app.shop.ShoppingCatalogSearchSpecification
import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel

/**
 * =========================================================================================
 * [pillarsSearch] — Java-callable static helper
 * =========================================================================================
 */
@JvmName("pillarsSearch")
suspend fun ShoppingCatalogViewModel.pillarsSearch(
    spec: ShoppingCatalogSearchSpecification,
    searchTerm: String
) {
    // LOADING is written directly to catalogState before the request, while each outcome goes
    // through updateExpandedResult instead.
    catalogState.value = ShopBodyUiState(uiState = CatalogState.LOADING)
    repository.searchProducts(spec)
        .onSuccess { data ->
            if (data == null) {
                // Null data is reported as a non-error result with no product list, unlike a
                // failure, which sets the error flag.
                updateExpandedResult(
                    ShopBodyData(
                        isErrorState = false,
                        showFullList = true,
                        title = searchTerm
                    )
                )
            } else {
                // Products come from CatalogProductMapper, and every branch keeps showFullList
                // true with the search term as the title.
                val products = CatalogProductMapper.toProductList(data)
                updateExpandedResult(
                    ShopBodyData(
                        listOfData = products,
                        isErrorState = false,
                        showFullList = true,
                        title = searchTerm
                    )
                )
            }
        }
        .onFailure {
            updateExpandedResult(
                ShopBodyData(
                    isErrorState = true,
                    showFullList = true,
                    title = searchTerm
                )
            )
        }
}
