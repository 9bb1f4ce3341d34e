/*
 * Loads swag products, maps them into the same ProductDetails shape that the other catalog loads
 * use, and passes the section to updateExpandedResult with showFullList set. The load succeeds
 * with a list, succeeds with no data, or fails with an error section.
 * FetchSwagProductsDataCoroutine wraps this load as a block that takes a CoroutineScope.
 */
package app.marketplace2

import app.shop.ShopBodyData
import app.shop.ShopBodyUiState
import app.shop.SwagProductsSpecification
import app.shop.model.ProductDetails
import app.shop.model.ProductDetailsImages
import app.shop.model.ProductDetailsPricingDetails
import app.shop.model.ProductDetailsRatingDetails
import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel

suspend fun ShoppingCatalogViewModel.fetchSwagProductsData(
    query: SwagProductsSpecification,
    title: String
) {
    // The catalog enters state 1 before the request, as in the recommended-products load.
    catalogState.value = ShopBodyUiState(1)
    val result = catalogRepository.listSwagProducts(query)
    result.onSuccess { data ->
        data?.let {
            val productList = ArrayList<ProductDetails>()
            // Null entries are skipped. A null swagProductList leaves productList empty.
            data.swagProductList?.filterNotNull()?.mapTo(productList) {
                // Swag items carry no price, rating, ship time or pricing details, so those fields
                // are blank strings or nulls. All three image sizes use featuredImageUrl.
                // isVariable is true only when both variant prices are nonzero: min 10 with max 25
                // gives true, while min 0 with max 25 gives false.
                ProductDetails(
                    productId = it.productId.toString(),
                    productBrand = it.brand ?: "",
                    productName = it.title ?: "",
                    productOriginalPrice = "",
                    productPrice = "",
                    productDiscount = "",
                    productOnSale = false,
                    productThumbnailUrl = it.featuredImageUrl ?: "",
                    productUnitsLeft = "",
                    isMarketPlacePlus = false,
                    productType = "",
                    productMinPrice = it.minVariantPrice.toString(),
                    productMaxPrice = it.maxVariantPrice.toString(),
                    productShipTime = "",
                    productSupplierId = it.supplierId.toString(),
                    notes = "",
                    description = it.description ?: "",
                    ratingDetails = ProductDetailsRatingDetails(
                        rating = "",
                        ratingCount = ""
                    ),
                    images = listOf(
                        ProductDetailsImages(
                            fullSizeImageUrl = it.featuredImageUrl ?: "",
                            largeSizeImageUrl = it.featuredImageUrl ?: "",
                            mediumSizeImageUrl = it.featuredImageUrl ?: ""
                        )
                    ),
                    isVariable = if (it.maxVariantPrice != 0 && it.minVariantPrice != 0) true else false,
                    productCatalogCategoryName = "",
                    pricingDetail = ProductDetailsPricingDetails(
                        null, null, null, null, null, null, null
                    )
                )
            }
            // Unlike the recommended-products load, this result goes through updateExpandedResult,
            // not a position in expandedItems. showFullList is set on all three outcomes.
            updateExpandedResult(
                ShopBodyData(
                    listOfData = productList,
                    title = title,
                    showFullList = true
                )
            )
        } ?: run {
            // A success with no data still shows the titled full-list section, with no items.
            updateExpandedResult(
                ShopBodyData(
                    title = title,
                    showFullList = true
                )
            )
        }
    }.onFailure {
        // A failure produces the same full-list section, marked with isErrorState.
        updateExpandedResult(ShopBodyData(title = title, isErrorState = true, showFullList = true))
    }
}

/** The swag products' load as the catalog screen launches it: a block that runs [fetchSwagProductsData]. */
class FetchSwagProductsDataCoroutine(
    private val viewModel: ShoppingCatalogViewModel,
    private val query: SwagProductsSpecification,
    private val title: String,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored. The block only forwards the stored view model, query and
     * title to fetchSwagProductsData.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.fetchSwagProductsData(query, title)
}
