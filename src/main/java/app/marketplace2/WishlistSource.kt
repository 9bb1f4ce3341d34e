package app.marketplace2

import androidx.paging.PagingState
import app.catalog.graphql.CatalogService
import app.shop.WishListProductSpecification
import app.shop.WishlistProductsData
import app.shop.model.ProductDetails
import timber.log.Timber

/**
 * [androidx.paging.PagingSource] implementation for browsing the user's selected
 * products list
 */

class WishlistSource internal constructor(private val repository: CatalogService,
                                          private val specification: WishListProductSpecification
): androidx.paging.PagingSource<String, ProductDetails>() {
    /**
     * Simple identifier for log messages originating from this class
     */
    private val logTag = WishlistSource::class.java.simpleName

    /**
     * Value holder for the last loaded result, used for the previous page key
     */
    private var lastResult: WishlistProductsData? = null

    /**
     * Gets the key specifying which page to load if the load() refresh parameter is true. See also LoadParams#getKey.
     *
     * @param state last PagingState for data loaded so far
     * @return page/offset key to be passed as the key parameter of a new LoadParams when this PagingSource's
     * invalidate() method is called
     */
    override fun getRefreshKey(state: PagingState<String, ProductDetails>): String? {
        // Refresh starts from the page nearest the anchor, derived from its neighbouring keys.
        return state.anchorPosition?.let { anchorPosition ->
            val page = state.closestPageToPosition(anchorPosition)
            page?.nextKey?.toIntOrNull()?.minus(1)?.toString()
                ?: page?.prevKey?.toIntOrNull()?.plus(1)?.toString()
        }
    }

    /**
     * Loading implementation for this PagingSource. The method accepts LoadParams that hold the information about
     * what to load (key to load, requested loading size etc). It returns LoadResult.Error if error occurred
     * and LoadResult.Page if data obtained successfully.
     *
     * @param params parameters to the load event, including the requested key and requested load size
     * @return result of the load operation
     */
    override suspend fun load(params: LoadParams<String>): LoadResult<String, ProductDetails> {

        /* Set the specification paging object page to the params key (which OK to pass is null for 1st page load) */
        params.key?.let { specification.page = it }

        // A null key keeps whatever page the specification already holds, so the first load uses
        // its initial page.
        Timber
            .tag(logTag)
            .d("page to use: ${specification.page}")

        // A page that is not the last gets the next page number as its key. For example, page 3 of
        // 5 gives "4", and the last page gives null, which ends appending. On any page but the
        // first, prevKey is the page number of the result loaded just before. For example, loading
        // page 3 after page 2 gives "2". This holds only because lastResult is replaced after
        // prevKey is read. On failure, only the failure's text is carried in the new Exception.
        return repository.getCheckout(specification).fold(
            onSuccess = {
                val data = it.products
                val pagingInfo = it.pagingInfo
                val last = pagingInfo.self != pagingInfo.last
                val nextKey: String? = if (last) (pagingInfo.page + 1).toString() else null
                val first = pagingInfo.self != pagingInfo.first
                val prevKey: String? = if (first) lastResult?.pagingInfo?.page?.toString() else null
                lastResult = it
                LoadResult.Page(
                    data = data, prevKey = prevKey, nextKey = nextKey
                )
            },
            onFailure = {
                LoadResult.Error(java.lang.Exception(it.toString()))
            }
        )
    }
}
