/*
 * Implements CatalogService over two transports: GraphQL queries run through the injected
 * GraphQLClient, and REST calls to /api/v5 endpoints sent through the dispatcher that
 * ServiceLocator's CatalogRequests service exposes as dataStore. The GraphQL methods turn a
 * response with errors into GenericFailure and otherwise wrap its data in Success, then unwrap
 * that outcome into a Result. Each REST method suspends inside suspendCancellableCoroutine and
 * builds a success listener and an ErrorHandler, each of which resumes the continuation. It
 * enqueues an ApiRequest only after service.validate accepts the dispatcher and both callbacks.
 * Apart from the GraphQL client, nothing is kept between calls.
 */
package app.catalog.graphql

import android.net.Uri
import app.api.CatalogRequests
import app.api.ServiceLocator
import com.valbemex.client.dto.entity.member.shop.WishListPayload
import com.valbemex.client.graphql.ActiveCatalogPageVersionQuery
import com.valbemex.client.graphql.CartQuery
import com.valbemex.client.graphql.CatalogNavigationMenuQuery
import com.valbemex.client.graphql.CatalogProductSearchQuery
import com.valbemex.client.graphql.CatalogRecommendedProductsQuery
import com.valbemex.client.graphql.CatalogTeyosProductSearchQuery
import com.valbemex.client.graphql.SwagProductListQuery
import com.valbemex.client.osiris.marketplace.dto.EditWishlistResponse
import com.valbemex.client.osiris.marketplace.dto.ProductV5Paging
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.apollographql.apollo3.api.Optional
import app.core.GenericFailure
import app.core.JsonUtils
import app.core.Success
import core.unwrap
import jsonmodel.JsonModel
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import app.shop.model.AddWishlistResult
import app.shop.model.DeleteWishlistResult
import app.shop.model.ProductsPagingInfo
import app.network.ErrorHandler
import app.network.GraphQLClient
import app.network2.ApiRequest
import net.sydalor.ApiResponse
import app.shop.ActiveCatalogSpecification
import app.shop.CartSpecification
import app.shop.EditWishListSpecification
import app.shop.JsonPayload
import app.shop.ProductListResponse
import app.shop.ProductResponse as ProductV5Item
import app.shop.RecommendedProductsSpecification
import app.shop.ShoppingCatalogSearchSpecification
import app.shop.ShoppingCatalogSpecification
import app.shop.SwagProductsSpecification
import app.shop.WishListProductSpecification
import app.shop.WishlistProductsData

/**
 * Holds only the GraphQL client; every REST call looks up CatalogRequests from ServiceLocator
 * again, so each request uses whichever service instance is registered at that moment.
 */
class MainShoppingCatalogRepository(
    private val graphQL: GraphQLClient
) : CatalogService {

    // A response carrying errors becomes a failure; otherwise its data is the success value.
    override suspend fun getNavigationMenu(specification: ShoppingCatalogSpecification): Result<CatalogNavigationMenuQuery.Data> =
        graphQL.executeRequest {
            // The menu query takes only the region code from the specification; no locale is sent.
            it.query(CatalogNavigationMenuQuery(specification.regionCode)).execute().run {
                if (hasErrors()) GenericFailure(errors) else Success(data)
            }
        }.unwrap()

    /**
     * Fetches the history-based product list over REST with low-margin items excluded, and wraps
     * the reply body in ProductListResponse on success.
     */
    override suspend fun getSettings(): Result<ProductListResponse> =
        suspendCancellableCoroutine { continuation ->
            val service = ServiceLocator.getService(CatalogRequests::class.java)
            // dataStore serves as the request dispatcher here: it is checked by validate and then
            // receives the enqueued request.
            val dispatcher = service.dataStore

            val callback: Response.Listener<ApiResponse> =
                object : Response.Listener<ApiResponse> {
                    override fun onResponse(response: ApiResponse) {
                        // An empty errorMessage is the only sign of success this listener checks,
                        // so a delivered reply that carries an error message becomes a
                        // GenericFailure holding the whole response.
                        val hasData = response.errorMessage.isEmpty()

                        if (hasData) {
                            continuation.resume(
                                Success(ProductListResponse(response)).unwrap()
                            )
                        } else {
                            continuation.resume(
                                GenericFailure<Nothing>(response).unwrap()
                            )
                        }
                    }
                }

            val errorHandler: ErrorHandler = object : ErrorHandler() {
                override fun onError(requestError: VolleyError?) {
                    // The error body is decoded as UTF-8 by Kotlin's String(ByteArray); when the
                    // VolleyError has no network response, the failure carries an empty string
                    // instead.
                    val errorMessage =
                        if (requestError?.networkResponse == null || requestError.networkResponse == null) ""
                        else String(requestError.networkResponse.data ?: byteArrayOf())

                    // Only the body text reaches the caller, not the VolleyError itself, so the
                    // status code and the error type are not passed on.
                    continuation.resume(
                        GenericFailure<Nothing>(errorMessage).unwrap()
                    )

                }
            }

            // The URL is built and the request queued only when validate accepts the dispatcher
            // and both callbacks; after that, the coroutine resumes from whichever callback fires.
            if (service.validate(dispatcher, callback, errorHandler)) {
                // Uri.Builder percent-encodes each value; this yields the built base path followed
                // by ?includeLowMargin=false.
                val url = Uri.parse(service.buildUrl("/api/v5/products/history-based")).buildUpon()
                    .appendQueryParameter("includeLowMargin", "false")
                    .build().toString()
                // A null body makes this a plain GET with no payload.
                dispatcher.enqueue(ApiRequest(Request.Method.GET, url, null, callback, errorHandler))
            }
        }

    /**
     * Fetches the first page of 20 products flagged new, with the cache enabled and maxPoints 0.
     * Success and failure are handled exactly as in getSettings.
     */
    override suspend fun getFeatureFlags(): Result<ProductListResponse> =
        suspendCancellableCoroutine { continuation ->
            val service = ServiceLocator.getService(CatalogRequests::class.java)
            val dispatcher = service.dataStore

            val callback: Response.Listener<ApiResponse> =
                object : Response.Listener<ApiResponse> {
                    override fun onResponse(response: ApiResponse) {
                        val hasData = response.errorMessage.isEmpty()

                        if (hasData) {
                            continuation.resume(
                                Success(ProductListResponse(response)).unwrap()
                            )
                        } else {
                            continuation.resume(
                                GenericFailure<Nothing>(response).unwrap()
                            )
                        }
                    }
                }

            val errorHandler: ErrorHandler = object : ErrorHandler() {
                override fun onError(requestError: VolleyError?) {
                    val errorMessage =
                        if (requestError?.networkResponse == null || requestError.networkResponse == null) ""
                        else String(requestError.networkResponse.data ?: byteArrayOf())

                    continuation.resume(
                        GenericFailure<Nothing>(errorMessage).unwrap()
                    )

                }
            }

            if (service.validate(dispatcher, callback, errorHandler)) {
                // Empty values are still appended, so the query string carries keys such as
                // sortBy= and tag= with nothing after the equals sign.
                val url = Uri.parse(service.buildUrl("/api/v5/products")).buildUpon()
                    .appendQueryParameter("sortBy", "")
                    .appendQueryParameter("tag", "")
                    .appendQueryParameter("new", "true")
                    .appendQueryParameter("maxPoints", "0")
                    .appendQueryParameter("page", "1")
                    .appendQueryParameter("pageSize", "20")
                    .appendQueryParameter("categories", "")
                    .appendQueryParameter("useCache", "true")
                    .appendQueryParameter("includeLowMargin", "false")
                    .build().toString()
                dispatcher.enqueue(ApiRequest(Request.Method.GET, url, null, callback, errorHandler))
            }
        }

    /**
     * sortBy is fixed at 0 whatever the specification holds; search key, paging, tags, categories,
     * locale, region and excluded tags are passed straight through.
     */
    override suspend fun searchProducts(specification: ShoppingCatalogSearchSpecification): Result<CatalogProductSearchQuery.Data> =
        graphQL.executeRequest {
            it.query(
                CatalogProductSearchQuery(
                    specification.searchKey,
                    specification.limit,
                    specification.offSet,
                    sortBy = 0,
                    tags = specification.tag,
                    catalogCategoryIds = specification.catalogCategoryIds,
                    locale = specification.localeCode,
                    regionCode = specification.regionCode,
                    excludeTags = specification.excludedTag
                )
            ).execute().run {
                if (hasErrors()) GenericFailure(errors) else Success(data)
            }
        }.unwrap()

    /**
     * Every argument is wrapped in Optional.Present, so Apollo sends each variable even when its
     * value is null, rather than leaving it out as Optional.Absent would.
     */
    override suspend fun listSwagProducts(specification: SwagProductsSpecification): Result<SwagProductListQuery.Data> =
        graphQL.executeRequest {
            it.query(
                SwagProductListQuery(
                    localeld = Optional.Present(specification.localeId),
                    regionCode = Optional.Present(specification.regionCode),
                    storeGroupId = Optional.Present(specification.storeGroupId),
                    tokenSwag = Optional.Present(specification.tokenSwag)
                )
            ).execute().run {
                if (hasErrors()) GenericFailure(this.errors) else Success(data)
            }
        }.unwrap()

    /**
     * Adds a product to the user's wishlist with a POST whose JSON body is a WishListPayload
     * holding the product id; the reply text is parsed as EditWishlistResponse.
     */
    override suspend fun fetchProduct(specification: EditWishListSpecification): Result<AddWishlistResult> =
        suspendCancellableCoroutine { continuation ->
            val service = ServiceLocator.getService(CatalogRequests::class.java)
            val dispatcher = service.dataStore

            val callback: Response.Listener<ApiResponse> =
                object : Response.Listener<ApiResponse> {
                    override fun onResponse(response: ApiResponse) {
                        JsonUtils.fromJson(EditWishlistResponse::class.java,
                            response.toString(), true
                        ).let {
                            // The result is built before the null check so that even a failure
                            // reports which product it concerns. When parsing yields null, the
                            // flag is false and the result is returned inside GenericFailure. A
                            // parsed reply whose isSuccess is false or null still resumes as
                            // Success, so callers must read the flag themselves.
                            val result = AddWishlistResult(specification.productId, it?.isSuccess ?: false)
                            if (it == null) {
                                continuation.resume(
                                    GenericFailure<Nothing>(result).unwrap()
                                )
                            } else {
                                continuation.resume(
                                    Success(result).unwrap()
                                )
                            }
                        }
                    }
                }

            // Same error mapping as the other REST calls: a body string or an empty string inside
            // GenericFailure.
            val errorHandler: ErrorHandler = object : ErrorHandler() {
                override fun onError(error: VolleyError?) {
                    val errorMessage =
                        if (error?.networkResponse == null || error.networkResponse == null) ""
                        else String(error.networkResponse.data ?: byteArrayOf())

                    continuation.resume(
                        GenericFailure<Nothing>(errorMessage).unwrap()
                    )
                }
            }

            if (service.validate(dispatcher, callback, errorHandler)) {
                // String.format puts the user id into the path as given; for example, userId 42
                // yields /api/v5/users/42/wishlist.
                val url = service.buildUrl(String.format("/api/v5/users/%s/wishlist", specification.userId))
                // The payload is serialized by JsonUtils.toJson against the WishListPayload type
                // and sent as the request body.
                ApiRequest(
                    Request.Method.POST,
                    url,
                    JsonUtils.toJson(
                        WishListPayload::class.java,
                        WishListPayload(specification.productId)
                    ),
                    callback,
                    errorHandler
                ).also {
                    // These flags are set before enqueue so that the dispatcher sees them. No
                    // other request in this class changes them, so the DELETE in getWishlist goes
                    // out with the ApiRequest defaults.
                    it.openAuth = false
                    it.pass403Down = true
                    it.shouldPassMarketplaceToken = ApiRequest.MARKETPLACE_TOKEN
                    it.shouldAutoRemove = false
                    dispatcher.enqueue(it)
                }
            }
        }

    /**
     * Sends the given ids, joined by commas, as the categories filter on the first page of 20
     * products sorted by most+popular. appendQueryParameter percent-encodes the plus sign and the
     * commas.
     */
    override suspend fun updateSelectedItems(
        productIds: List<String>
    ): Result<ProductListResponse> =
        suspendCancellableCoroutine { continuation ->
            val service = ServiceLocator.getService(CatalogRequests::class.java)
            val dispatcher = service.dataStore

            val callback: Response.Listener<ApiResponse> =
                object : Response.Listener<ApiResponse> {
                    override fun onResponse(response: ApiResponse) {
                        val hasData = response.errorMessage.isEmpty()

                        if (hasData) {
                            continuation.resume(
                                Success(ProductListResponse(response)).unwrap()
                            )
                        } else {
                            continuation.resume(
                                GenericFailure<Nothing>(response).unwrap()
                            )
                        }
                    }
                }

            val errorHandler: ErrorHandler = object : ErrorHandler() {
                override fun onError(requestError: VolleyError?) {
                    val errorMessage =
                        if (requestError?.networkResponse == null || requestError.networkResponse == null) ""
                        else String(requestError.networkResponse.data ?: byteArrayOf())

                    continuation.resume(
                        GenericFailure<Nothing>(errorMessage).unwrap()
                    )

                }
            }

            if (service.validate(dispatcher, callback, errorHandler)) {
                // For example, ["a", "b"] becomes "a,b"; an empty list gives an empty string, so
                // categories= is sent with no value.
                val categories = productIds.joinToString(",")
                val url = Uri.parse(service.buildUrl("/api/v5/products")).buildUpon()
                    .appendQueryParameter("sortBy", "most+popular")
                    .appendQueryParameter("tag", "")
                    .appendQueryParameter("new", "false")
                    .appendQueryParameter("maxPoints", "0")
                    .appendQueryParameter("page", "1")
                    .appendQueryParameter("pageSize", "20")
                    .appendQueryParameter("useCache", "true")
                    .appendQueryParameter("includeLowMargin", "false")
                    .appendQueryParameter("categories", categories)
                    .build().toString()
                dispatcher.enqueue(ApiRequest(Request.Method.GET, url, null, callback, errorHandler))
            }
        }

    /**
     * Unlike the other REST list calls, success returns the ApiResponse itself as the JsonModel
     * and leaves all parsing to the caller.
     */
    override suspend fun fetchItemsByIds(productIds: List<String>): Result<JsonModel> =
        suspendCancellableCoroutine { continuation ->
            val service = ServiceLocator.getService(CatalogRequests::class.java)
            val dispatcher = service.dataStore

            val callback: Response.Listener<ApiResponse> =
                object : Response.Listener<ApiResponse> {
                    override fun onResponse(response: ApiResponse) {
                        val hasData = response.errorMessage.isEmpty()

                        if (hasData) {
                            continuation.resume(
                                Success(response).unwrap()
                            )
                        } else {
                            continuation.resume(
                                GenericFailure<Nothing>(response).unwrap()
                            )
                        }
                    }
                }

            val errorHandler: ErrorHandler = object : ErrorHandler() {
                override fun onError(requestError: VolleyError?) {
                    val errorMessage =
                        if (requestError?.networkResponse == null || requestError.networkResponse == null) ""
                        else String(requestError.networkResponse.data ?: byteArrayOf())

                    continuation.resume(
                        GenericFailure<Nothing>(errorMessage).unwrap()
                    )

                }
            }

            if (service.validate(dispatcher, callback, errorHandler)) {
                // For example, ["p1", "p2"] is joined to "p1,p2" and appears as productIds=p1%2Cp2
                // once encoded.
                val ids = productIds.joinToString(",")
                val url = Uri.parse(service.buildUrl("/api/v5/products/products-by-id")).buildUpon()
                    .appendQueryParameter("productIds", ids)
                    .build().toString()
                dispatcher.enqueue(ApiRequest(Request.Method.GET, url, null, callback, errorHandler))
            }
        }

    /**
     * Looks up the active catalog page version for the specification's route, with the same
     * error-to-failure mapping as getNavigationMenu.
     */
    override suspend fun fetchActiveCatalogPageVersion(specification: ActiveCatalogSpecification): Result<ActiveCatalogPageVersionQuery.Data> =
        graphQL.executeRequest {
            it.query(ActiveCatalogPageVersionQuery(specification.route)).execute().run {
                if (hasErrors()) GenericFailure(errors) else Success(data)
            }
        }.unwrap()

    /**
     * Region code and locale id are passed by position, so their order must match CartQuery's
     * constructor.
     */
    override suspend fun getCart(specification: CartSpecification): Result<CartQuery.Data> =
        graphQL.executeRequest {
            it.query(
                CartQuery(
                    specification.regionCode,
                    specification.localeId
                )
            ).execute().run {
                if (hasErrors()) GenericFailure(errors) else Success(data)
            }
        }.unwrap()

    /**
     * Reads one page of the user's wishlist over REST and turns it into product models plus paging
     * info. The error-message check and the failure path match the other REST calls.
     */
    override suspend fun getCheckout(specification: WishListProductSpecification): Result<WishlistProductsData> =
        suspendCancellableCoroutine { continuation ->
            val service = ServiceLocator.getService(CatalogRequests::class.java)
            val dispatcher = service.dataStore

            val callback: Response.Listener<ApiResponse> =
                object : Response.Listener<ApiResponse> {
                    override fun onResponse(response: ApiResponse) {
                        val hasData = response.errorMessage.isEmpty()

                        if (hasData) {
                            ProductListResponse(response).run {
                                // Each element of the items array is read as a JsonPayload and its
                                // product object is converted with toProduct, so the list keeps
                                // the order the server returned.
                                val products = getAJSONObjectArray(JsonPayload::class.java, "items")
                                    .map { it.getAJSONObject(ProductV5Item::class.java, "product").toProduct() }

                                // Missing paging fields fall back to 0 or an empty string, and a
                                // paging object that does not parse falls back to
                                // ProductsPagingInfo.EMPTY, so the call still succeeds. For
                                // example, paging {page: 2, pageSize: 10} yields totalItems 0,
                                // totalPages 0, page 2, pageSize 10 and empty self, first and last
                                // links.
                                val paging = getJSONObject("paging").let { json ->
                                    JsonUtils.fromJson(ProductV5Paging::class.java,
                                        json.toString(), true
                                    )?.let {
                                        ProductsPagingInfo(
                                            it.totalItems ?: 0,
                                            it.totalPages ?: 0,
                                            it.page ?: 0,
                                            it.pageSize ?: 0,
                                            it.self ?: "",
                                            it.first ?: "",
                                            it.last ?: ""
                                        )
                                    } ?: ProductsPagingInfo.EMPTY
                                }

                                // The continuation is resumed inside run, after both products and
                                // paging have been built.
                                continuation.resume(
                                    Success(WishlistProductsData(products, paging)).unwrap()
                                )
                            }
                        } else {
                            continuation.resume(
                                GenericFailure<Nothing>(response).unwrap()
                            )
                        }
                    }
                }

            val errorHandler: ErrorHandler = object : ErrorHandler() {
                override fun onError(requestError: VolleyError?) {
                    val errorMessage =
                        if (requestError?.networkResponse == null || requestError.networkResponse == null) ""
                        else String(requestError.networkResponse.data ?: byteArrayOf())

                    continuation.resume(
                        GenericFailure<Nothing>(errorMessage).unwrap()
                    )

                }
            }

            if (service.validate(dispatcher, callback, errorHandler)) {
                // page and pageSize are strings from the specification and are appended exactly as
                // given.
                val url = Uri.parse(service.buildUrl(String.format("/api/v5/users/%s/wishlist", specification.userId))).buildUpon()
                    .appendQueryParameter("page", specification.page)
                    .appendQueryParameter("pageSize", specification.pageSize)
                    .build().toString()
                dispatcher.enqueue(ApiRequest(Request.Method.GET, url, null, callback, errorHandler))
            }
        }

    /**
     * Removes a product from the user's wishlist with a DELETE to
     * /users/{userId}/wishlist/{productId}. Reply handling mirrors the wishlist POST in
     * fetchProduct but yields DeleteWishlistResult.
     */
    override suspend fun getWishlist(specification: EditWishListSpecification): Result<DeleteWishlistResult> =
        suspendCancellableCoroutine { continuation ->
            val service = ServiceLocator.getService(CatalogRequests::class.java)
            val dispatcher = service.dataStore

            val callback: Response.Listener<ApiResponse> =
                object : Response.Listener<ApiResponse> {
                    override fun onResponse(response: ApiResponse) {
                        JsonUtils.fromJson(EditWishlistResponse::class.java,
                            response.toString(), true
                        ).let {
                            // As in fetchProduct, only an unparseable reply is a failure;
                            // isSuccess false still arrives inside Success.
                            val result = DeleteWishlistResult(specification.productId, it?.isSuccess ?: false)
                            if (it == null) {
                                continuation.resume(
                                    GenericFailure<Nothing>(result).unwrap()
                                )
                            } else {
                                continuation.resume(
                                    Success(result).unwrap()
                                )
                            }
                        }
                    }
                }

            val errorHandler: ErrorHandler = object : ErrorHandler() {
                override fun onError(error: VolleyError?) {
                    val errorMessage =
                        if (error?.networkResponse == null || error.networkResponse == null) ""
                        else String(error.networkResponse.data ?: byteArrayOf())

                    continuation.resume(
                        GenericFailure<Nothing>(errorMessage).unwrap()
                    )
                }
            }

            if (service.validate(dispatcher, callback, errorHandler)) {
                // The product id appears twice, in the path and again in the JSON body built
                // below.
                val url = service.buildUrl(
                    String.format("/api/v5/users/%s/wishlist/%s", specification.userId, specification.productId)
                )
                ApiRequest(
                    Request.Method.DELETE,
                    url,
                    JsonUtils.toJson(
                        WishListPayload::class.java,
                        WishListPayload(specification.productId)
                    ),
                    callback,
                    errorHandler
                ).also {
                    dispatcher.enqueue(it)
                }
            }
        }
    /**
     * Only the locale id is wrapped in Optional.Present; region code, points balance, range flag
     * and limit are passed straight from the specification.
     */
    override suspend fun getRecommendedProducts(specification: RecommendedProductsSpecification): Result<CatalogRecommendedProductsQuery.Data> =
        graphQL.executeRequest {
            it.query(
                CatalogRecommendedProductsQuery(
                    localeId = Optional.Present(specification.localeId),
                    regionCode = specification.regionCode,
                    userPointsBalance = specification.userPointsBalance,
                    isWithinRange = specification.isWithinRange,
                    limit = specification.limit
                )
            ).execute().run {
                if (hasErrors()) GenericFailure(errors) else Success(data)
            }
        }.unwrap()

    /**
     * The Int argument named limit is passed to the query as its tokenId variable, and no other
     * variable is sent.
     */
    override suspend fun searchTeyosProducts(limit: Int): Result<CatalogTeyosProductSearchQuery.Data> =
        graphQL.executeRequest {
            it.query(CatalogTeyosProductSearchQuery(tokenId = limit)).execute().run {
                if (hasErrors()) GenericFailure(errors) else Success(data)
            }
        }.unwrap()
}
