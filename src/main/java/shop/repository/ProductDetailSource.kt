package shop.repository

import app.shop.model.ProductDetailSpecification
import com.valbemex.client.osiris.shop.viewmodel.ProductDetailsResult

/**
 * Where a product's details come from: the catalog's or the swag collection's.
 */
interface ProductDetailSource {
    suspend fun getProductDetails(data: ProductDetailSpecification): Result<ProductDetailsResult>
}
