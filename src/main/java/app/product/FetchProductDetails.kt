/*
 * Loads a product's details through the view model's repository and pushes the mapped result back
 * into the model. Catalog and swag results go through the same mapper, each filling its own
 * argument slot while the other is left null. On failure the availability state is reset instead.
 */
package app.product

import com.valbemex.client.osiris.shop.viewmodel.ProductDetailsResult.CatalogResult
import com.valbemex.client.osiris.shop.viewmodel.ProductDetailsResult.SwagResult
import com.valbemex.client.osiris.shop.viewmodel.ProductDetailViewModel
import app.shop.model.ProductDetailSpecification
import app.shop.model.ProductDetails
import app.shop.ui2.ProductSearchEvent

suspend fun fetchProductDetailsCompose(
    model: ProductDetailViewModel,
    spec: ProductDetailSpecification
) {
    val availabilityResult = model.repository.getProductDetails(spec)

    availabilityResult.onSuccess { result ->
        when (result) {
            is  CatalogResult -> {
                val data =  result.data
                var product: ProductDetails? = null
                // When data or its details are missing, product stays null and is still assigned
                // before loadProduct runs.
                data?.catalogProductDetails?.let { details ->
                    product = ProductDetailMapper.toViewData(
                       details, null, 0)
                }
                model.product = product
                model.loadProduct()
            }
            is SwagResult -> {
                val data =  result.data
                var product: ProductDetails? = null
                data?.swagProductDetails?.let { details ->
                    product = ProductDetailMapper.toViewData(
                        null, details, 0)
                }
                model.product = product
                model.loadProduct()
            }
        }
    }.onFailure {
        model.availabilityState.value = ProductSearchEvent.SearchReset.INSTANCE
    }
}
