/*
 * Loads products through the repository's getFeatureFlags call and writes them, or an error state
 * on failure, into the expanded item at the given index, then calls onRequestCompleted.
 */
package app.marketplace2

import app.shop.ShopBodyData
import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel

suspend fun fetchNewProductsJob(
    viewModel: ShoppingCatalogViewModel,
    index: Int,
    productSetName: String
) {
    viewModel.repository
        .getFeatureFlags()
        .onSuccess {
            viewModel.expandedItems[index] =
                ShopBodyData(productSetName, listOfData = it.toProducts())
            viewModel.onRequestCompleted()
        }.onFailure {
            viewModel.expandedItems[index] =
                ShopBodyData(productSetName, isErrorState = true)
            viewModel.onRequestCompleted()
        }
}
