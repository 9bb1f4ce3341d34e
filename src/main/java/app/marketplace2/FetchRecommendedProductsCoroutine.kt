/*
 * Loads one section of recommended products for the catalog. It marks the catalog as loading, asks
 * catalogRepository for the products, and maps each non-null product into a ProductDetails. The
 * result goes into expandedItems at the given position: a filled list, an empty section, or an
 * error section. Every branch ends by calling onRequestCompleted.
 */
package app.marketplace2

import app.shop.RecommendedProductsSpecification
import app.shop.ShopBodyData
import app.shop.ShopBodyUiState
import app.shop.model.ProductDetails
import app.shop.model.ProductDetailsImages
import app.shop.model.ProductDetailsPricingDetails
import app.shop.model.ProductDetailsRatingDetails
import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel

suspend fun ShoppingCatalogViewModel.fetchRecommendedProducts(
    query: RecommendedProductsSpecification,
    position: Int,
    title: String
) {
    // The catalog is put into state 1 before the request, so it stays there while the repository
    // call is suspended.
    catalogState.value = ShopBodyUiState(1)
    val result = catalogRepository.getRecommendedProducts(query)
    result.onSuccess { list ->
        list?.let {
            val productList = ArrayList<ProductDetails>()
            // A null product list or null entries are dropped, so productList may be empty and
            // still count as a success.
            list.catalogRecommendedProducts?.products?.filterNotNull()?.mapTo(productList) {
                // Optional text fields fall back to an empty string. String templates over a
                // nullable chain do not. If ratingDetails is null, rating becomes the text "null",
                // not "".
                ProductDetails(
                    productId = it.id.toString(),
                    productBrand = it.brand ?: "",
                    productName = it.name ?: "",
                    productPrice = it.price.toString(),
                    productOriginalPrice = it.oldPrice.toString(),
                    productDiscount = it.salePercentage.toString(),
                    productOnSale = it.isOnSale ?: false,
                    productThumbnailUrl = it.thumbnailUrl ?: "",
                    productUnitsLeft = it.unitsLeft.toString(),
                    isMarketPlacePlus = it.isMarketplacePlus ?: false,
                    productType = it.productType ?: "",
                    productMinPrice = "${it.minPrice}",
                    productMaxPrice = "${it.maxPrice}",
                    productShipTime = it.shipTime.toString(),
                    productSupplierId = "${it.supplierId}",
                    ratingDetails = ProductDetailsRatingDetails(
                        rating = "${it.ratingDetails?.rating}",
                        ratingCount = "${it.ratingDetails?.ratingCount}"
                    ),
                    notes = it.notes ?: "",
                    description = it.description ?: "",
                    images = it.images.orEmpty().mapNotNull { image ->
                        image?.let { nonNullImages ->
                            ProductDetailsImages(
                                fullSizeImageUrl = nonNullImages.fullSizeImageUrl ?: "",
                                largeSizeImageUrl = nonNullImages.largeSizeImageUrl
                                    ?: "",
                                mediumSizeImageUrl = nonNullImages.mediumSizeImageUrl
                                    ?: ""
                            )
                        }
                    },
                    isVariable = it.isVariable ?: false,
                    productCatalogCategoryName = it.productCatalogCategoryName ?: "",
                    pricingDetail = ProductDetailsPricingDetails(
                        currencyCode = it.pricingDetails?.currencyCode,
                        currencyToPointsRate = it.pricingDetails?.currencyToPointsRate,
                        minPrice = it.pricingDetails?.minPrice,
                        maxPrice = it.pricingDetails?.maxPrice,
                        increment = it.pricingDetails?.increment,
                        markupPercentage = it.pricingDetails?.markupPercentage,
                        pricingStrategy = it.pricingDetails?.pricingStrategy ?: ""
                    )
                )
            }
            // The section is written to expandedItems at the caller's position. A section stored
            // earlier at that position is replaced.
            expandedItems[position] =
                ShopBodyData(
                    listOfData = productList,
                    title = title
                )
            // This is called only after expandedItems has been updated, so the completion handler
            // sees the new section.
            onRequestCompleted()
        } ?: run {
            // A successful call with a null body yields a titled section with no list data and no
            // error flag.
            expandedItems[position] = ShopBodyData(title = title)
            onRequestCompleted()
        }
    }.onFailure {
        // A failed call keeps the title and sets isErrorState, so the section can show an error
        // and not just an empty list.
        expandedItems[position] = ShopBodyData(title = title, isErrorState = true)
        onRequestCompleted()
    }
}
