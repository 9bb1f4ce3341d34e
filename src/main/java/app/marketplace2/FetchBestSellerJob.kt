/*
 * Asks the repository to update the selected items for the given SKUs, then stores the mapped
 * products, or an error state on failure, in the view model's expanded item at the given index
 * before signalling completion.
 */
package app.marketplace2

import app.shop.ShopBodyData
import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel

suspend fun fetchBestSellerJob(
    viewModel: ShoppingCatalogViewModel,
    skus: List<String>,
    index: Int,
    productSetName: String
) {
    viewModel
        .repository
        .updateSelectedItems(skus)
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
