package app.marketplace2

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import app.shop.model.ProductDetails
import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel

suspend fun ShoppingCatalogViewModel.fetchWishListPagingForUI(pagingData: Pager<String, ProductDetails>){
    // collect suspends for as long as the pager emits, so the calling coroutine stays occupied.
    // cachedIn keeps loaded pages in viewModelScope so new collectors of wishListPaging reuse
    // them.
    pagingData.flow.cachedIn(viewModelScope).collect {
        wishListPaging.value = it
    }
}

/** The same, as the wish-list screen calls it: the pager first, then the view model. */
suspend fun FetchWishListPagingCoroutine(pagingData: Pager<String, ProductDetails>, viewModel: ShoppingCatalogViewModel) =
    viewModel.fetchWishListPagingForUI(pagingData)
