/*
 * Fetches product details over GraphQL, choosing a swag query or a catalog query per request, and
 * wraps the response in the matching ProductDetailsResult variant. Both paths run inside
 * graphQL.executeRequest, turn GraphQL errors into GenericFailure and convert the outcome with
 * toResult.
 */
package shop.repository

import app.core.GenericFailure
import app.core.Success
import app.core.toResult
import app.network.GraphQLClient
import app.shop.model.ProductDetailSpecification
import com.valbemex.client.graphql.CatalogProductDetailsQuery
import com.valbemex.client.graphql.SwagProductDetailsQuery
import com.valbemex.client.osiris.shop.viewmodel.ProductDetailsResult
import com.apollographql.apollo3.api.Optional as c0_2

internal class MainProductDetailRepository(private val graphQL: GraphQLClient) : ProductDetailSource {
    override suspend fun getProductDetails(data: ProductDetailSpecification): Result<ProductDetailsResult> {
        val productId = data.productId
        // Swag details need a collection id, so a swag request without one falls back to the
        // catalog query.
        return if(data.isSwag && data.collectionId != null){
            // A null product id is sent to the swag query as an empty string.
            getSwagProductDetails(
                productId = productId ?: "",
                collectionId = data.collectionId,
                data = data
            )
        } else getNormalProductDetails(data)
    }

    private suspend fun getNormalProductDetails(data: ProductDetailSpecification): Result<ProductDetailsResult> {
        return graphQL.executeRequest<ProductDetailsResult> {
            // -1 when the product id is missing or not a number
            val productId: Int = data.productId?.toIntOrNull() ?: -1
            val result = it.query(
                CatalogProductDetailsQuery(
                    regionCode = data.regionCode,
                    localeId = data.localeId,
                    productId = productId
                )
            ).execute()
            // Any error in the response makes the whole call a GenericFailure, even if partial
            // data came back.
            return@executeRequest if (result.hasErrors()) {
                GenericFailure(result.errors)
            } else {
                Success(
                    ProductDetailsResult.CatalogResult(
                        result.data
                    )
                )
            }
        }.toResult()
    }

    private suspend fun getSwagProductDetails(
        productId: String, collectionId: String, data: ProductDetailSpecification
    ): Result<ProductDetailsResult> {
        return graphQL.executeRequest<ProductDetailsResult> {
            // localeId is always sent as Present and tokenSwag as Absent, so the token variable is
            // left out of the request.
            val result = it.query(
                SwagProductDetailsQuery(
                    collectionId = collectionId,
                    productId = productId,
                    localeId = c0_2.Present(
                        data.localeId
                    ),
                    tokenSwag = c0_2.Absent
                )
            ).execute()
            return@executeRequest if (result.hasErrors()) {
                GenericFailure(result.errors)
            } else {
                // Wrapping as SwagResult lets callers tell this response apart from a catalog one.
                Success(
                    ProductDetailsResult.SwagResult(
                        result.data
                    )
                )
            }
        }.toResult()
    }
}
