/*
 * Loads one page of Teyos products through the view model's repository and publishes the outcome
 * as list UI state. The suspend extension first posts a LOADING state with an empty list, then
 * posts either OK with the mapped products or ERROR with an empty list, so observers see two
 * updates per call. The wrapping class holds a view model and a page number and, when invoked in a
 * coroutine scope, runs the same fetch.
 */
package app.marketplace2

import app.shop.TeyosProductsListUiState
import app.shop.model.TeyosProductDetails
import com.valbemex.client.graphql.CatalogTeyosProductSearchQuery
import com.valbemex.client.osiris.marketplace.viewmodel.TeyosProductsViewModel

@JvmName("fetchTeyosProductsData")
suspend fun TeyosProductsViewModel.fetchTeyosProductsData(page: Int) {
    // Because LOADING carries an empty list, any products shown earlier disappear while the new
    // page loads.
    updateProductValues(TeyosProductsListUiState(uiState = TeyosProductState.LOADING, teyosProductsList = listOf()))
    // A successful result whose data is null is handled like a failure: both post ERROR with an
    // empty list.
    repository.searchTeyosProducts(page)
        .onSuccess { data ->
            if (data == null) {
                updateProductValues(
                    TeyosProductsListUiState(uiState = TeyosProductState.ERROR, teyosProductsList = listOf())
                )
            } else {
                val products = mutableListOf<TeyosProductDetails>()
                // A missing search field or a missing product list gives an OK state with an empty
                // list, not an error.
                val baseProductCollection = data.catalogTeyosProductSearch?.products
                if (baseProductCollection != null) {
                    // Null entries are skipped, so three results with one null produce two
                    // details.
                    for (product: CatalogTeyosProductSearchQuery.Product in
                        baseProductCollection.filterNotNull()
                    ) {
                        // A missing brand, name or thumbnail becomes an empty string, and the id
                        // is converted with toString.
                        products.add(
                            TeyosProductDetails(
                                productId = product.id.toString(),
                                brand = product.brand ?: "",
                                name = product.name ?: "",
                                thumbnailUrl = product.thumbnailUrl ?: ""
                            )
                        )
                    }
                }
                updateProductValues(
                    TeyosProductsListUiState(uiState = TeyosProductState.OK, teyosProductsList = products)
                )
            }
        }
        .onFailure {
            updateProductValues(
                TeyosProductsListUiState(uiState = TeyosProductState.ERROR, teyosProductsList = listOf())
            )
        }
}

/** The page's load as the redeem rewards screen launches it: a block that runs [fetchTeyosProductsData]. */
class FetchTeyosProductsContinuation(
    private val viewModel: TeyosProductsViewModel,
    private val page: Int,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the page given at construction is passed through.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.fetchTeyosProductsData(page)
}
