/*
 * Each class wraps one kind of catalog product row as a suspend-callable object. It holds the view
 * model, the row's inputs, its section position and its title. Invoking it with a coroutine scope
 * runs the matching fetch with those values, and the scope itself is not passed on.
 */
package app.marketplace2

import app.shop.RecommendedProductsSpecification
import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel
import kotlinx.coroutines.CoroutineScope

/*
 * The catalog page's product rows as the page loader launches them: each fills the section at
 * position of the view model's expandedItems through its fetch job, which then counts the request
 * as completed.
 */

class FetchBrandedMerchandise(
    private val viewModel: ShoppingCatalogViewModel,
    private val productIds: List<String>,
    private val position: Int,
    private val title: String
) {
    /**
     * Hands the captured product ids to fetchBrandedMerchandiseJob, so the row's products come
     * from that id list.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        fetchBrandedMerchandiseJob(viewModel, productIds, position, title)
}

class FetchRecommendedProducts(
    private val viewModel: ShoppingCatalogViewModel,
    private val specification: RecommendedProductsSpecification,
    private val position: Int,
    private val title: String
) {
    /**
     * Unlike the other rows, calls the view model's own member directly, with the recommendation
     * specification in place of an id list.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        viewModel.fetchRecommendedProducts(specification, position, title)
}

class FetchBestSellers(
    private val viewModel: ShoppingCatalogViewModel,
    private val categoryIds: List<String>,
    private val position: Int,
    private val title: String
) {
    /**
     * The best-seller row is chosen by the captured category ids, not by product ids.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        fetchBestSellerJob(viewModel, categoryIds, position, title)
}

class FetchNewProducts(
    private val viewModel: ShoppingCatalogViewModel,
    private val position: Int,
    private val title: String
) {
    /**
     * Only position and title reach this job; no ids are captured.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        fetchNewProductsJob(viewModel, position, title)
}

class FetchProductInspiredByProducts(
    private val viewModel: ShoppingCatalogViewModel,
    private val position: Int,
    private val title: String
) {
    /**
     * Like the new-products row, this takes no ids and passes only position and title.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        fetchInspiredByProductsJob(viewModel, position, title)
}
