/*
 * Removes one product from a wish list through the view model's repository, showing DetailLoading
 * for the item and then OnDeleteResult or DetailError. A successful deletion also updates the
 * local wish list ids and the paged product list.
 */
package app.marketplace2

import androidx.paging.filter
import app.shop.EditWishListSpecification
import app.shop.ui2.ProductDetailState
import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel
import kotlinx.coroutines.CoroutineScope

class DeleteFromWishListAction(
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

            val result = repository.deleteFromWishList(request)

            // A null exceptionOrNull means the Result holds a value, so getOrThrow below cannot
            // throw.
            if (result.exceptionOrNull() == null) {
                val deleteResult = result.getOrThrow()

                _catalogDetailState.value =
                    ProductDetailState.OnDeleteResult(deleteResult)

                if (deleteResult.success) {
                    // The product id from the reply, not itemId, is used for both the id set and
                    // the list filter.
                    wishListItemIds.remove(deleteResult.productId)
                    // Drop the removed product from the paged list
                    productListFlow.value = productListFlow.value.filter {
                        it.productId != deleteResult.productId
                    }
                }
            } else {
                _catalogDetailState.value = ProductDetailState.DetailError(itemId)
            }
        }
    }
}
