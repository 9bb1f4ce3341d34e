/*
 * Reads the cart and sets cardState to a ShoppingCartData whose badgeSize counts the non-null cart
 * items. If the call fails or returns null, cardState is left unchanged.
 */
package app.marketplace2

import app.shop.CartSpecification
import app.shop.ShoppingCartData
import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel
import kotlinx.coroutines.flow.update

suspend fun ShoppingCatalogViewModel.fetchShoppingCart(cartRequest: CartSpecification) {
    val result = catalogRepository.getCart(cartRequest)
    result.onSuccess { cartData ->
        cartData?.let {
            cardState.update {
                // A missing marketplaceMember, cart or item list gives a badge size of 0.
                ShoppingCartData(badgeSize = cartData.marketplaceMember?.cart?.cartItems?.filterNotNull()?.size ?: 0)
            }
        }
    }
}
