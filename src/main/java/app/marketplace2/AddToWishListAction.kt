/*
 * Adds one product to a wish list through the view model's repository and reports progress in its
 * catalog detail state: DetailLoading first, then DetailError on failure or OnAddResult with the
 * reply.
 */
package app.marketplace2

import app.analytics.Logger
import app.shop.EditWishListSpecification
import app.shop.ui2.ProductDetailState
import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel
import kotlinx.coroutines.CoroutineScope

class AddToWishListAction(
    private val viewModel: ShoppingCatalogViewModel,
    private val itemId: String,
    private val wishListId: String
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            _catalogDetailState.value = ProductDetailState.DetailLoading(itemId)

            val request = EditWishListSpecification(
                wishListId,
                itemId
            )

            val result = repository.addToWishList(request)
            // A failed Result is logged at debug level and leaves wishListItemIds unchanged.
            val error = result.exceptionOrNull()

            if (error != null) {
                _catalogDetailState.value = ProductDetailState.DetailError(itemId)
                Logger.logDebug(error.message)
            } else {
                val addResult = result.getOrThrow()

                _catalogDetailState.value = ProductDetailState.OnAddResult(addResult)

                if (addResult.success) {
                    // Only a reply marked success adds to the local wish list ids, and the id
                    // added comes from the reply, not from itemId.
                    wishListItemIds.add(addResult.productId)
                }
            }
        }
    }
}
