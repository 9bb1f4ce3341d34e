package loaders

import app.product.fetchProductDetailsCompose
import app.shop.model.ProductDetailSpecification
import com.valbemex.client.osiris.shop.viewmodel.ProductDetailViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The product page's details load, launched in the view model's scope: the product for the request
 * goes into the view model (fetchProductDetailsCompose). The continuation the launch site passes is
 * unused, as in a coroutine block's constructor.
 */
class LoadProductDetails(
    private val model: ProductDetailViewModel,
    private val request: ProductDetailSpecification,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchProductDetailsCompose(model, request)
}
