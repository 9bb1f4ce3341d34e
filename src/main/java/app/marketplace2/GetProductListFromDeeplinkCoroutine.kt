/*
 * Runs a catalog search for a deeplink and shows the results as a full-list section titled from
 * the DeeplinkSpecification. It does not set a loading state before the request.
 */
package app.marketplace2

import app.shop.CatalogProductMapper
import app.shop.DeeplinkSpecification
import app.shop.ShopBodyData
import app.shop.ShoppingCatalogSearchSpecification
import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel

suspend fun ShoppingCatalogViewModel.getProductListFromDeeplink(
    searchSpecification: ShoppingCatalogSearchSpecification,
    deeplinkSpecification: DeeplinkSpecification
) {
    val result = catalogRepository.searchProducts(searchSpecification)
    result.onSuccess { productResponse ->
        productResponse?.let {
            // CatalogProductMapper turns the response into the product list. A null response gives
            // the same section with no items, and a failure gives it with isErrorState set.
            updateExpandedResult(
                ShopBodyData(
                    listOfData = CatalogProductMapper.toProductList(productResponse),
                    title = deeplinkSpecification.title,
                    showFullList = true
                )
            )
        } ?: updateExpandedResult(
            ShopBodyData(
                title = deeplinkSpecification.title,
                showFullList = true
            )
        )
    }.onFailure {
        updateExpandedResult(
            ShopBodyData(
                title = deeplinkSpecification.title,
                isErrorState = true,
                showFullList = true
            )
        )
    }
}
