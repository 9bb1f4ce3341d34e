/*
 * Shows a paged wishlist for the user id from AppHelpers.getSettingsUserId. From a row the user
 * can open the product or remove it through an action sheet, and the removal result appears in a
 * snackbar. CatalogWishListScreen is the entry point. When it enters composition it resets the
 * detail state, builds a Pager, hands the Pager to FetchWishListPagingCoroutine in the view
 * model's scope, and renders the view model's wishlistProductsState as lazy paging items. The
 * selected product id is the only shared UI state: a row tap sets it, which shows
 * ProductRemoveSection, and dismissing clears it back to empty. ObserveDeleteResult watches the
 * view model's detail state flow and passes each delete result on to NotifyDeleteResult.
 */
@file:JvmName("WishlistScreenKt")

package app.shop2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.activity.AppHelpers
import app.navigation.MarketplaceNavHostKt.navigateToProductDetail
import app.shop.WishListProductSpecification
import app.shop.model.DeleteWishlistResult
import app.shop.model.ProductDetails
import app.shop.ui2.ProductDetailEvent
import app.shop.ui2.ProductDetailState
import app.shop2.ComposeTypography as AppTypography
import app.shop2.ComposePalette as ColorPalette
import app.marketplace2.DeleteFromWishListAction
import app.marketplace2.FetchWishListPagingCoroutine
import app.marketplace2.WishlistSource
import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel
import com.valbemex.client.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Builds the screen as a full-size Box. The top column holds the error animation, the list or
 * empty message, and the action sheet, and the snackbar host is pinned to the bottom edge.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CatalogWishListScreen(
    viewModel: ShoppingCatalogViewModel,
    modifier: Modifier = Modifier,
    onOpenBottomSheet: (ProductDetailEvent) -> Unit = {},
    onBackToHome: () -> Unit,
) {
    // These two lines run once when this screen enters composition, not on every recomposition.
    LaunchedEffect(Unit) {
        // Closes any product detail sheet still open from elsewhere and sets the detail state to
        // idle, so a leftover delete result is not shown again when the screen appears.
        onOpenBottomSheet(ProductDetailEvent.DetailClose.INSTANCE)
        viewModel.detailState.value = ProductDetailState.DetailIdle.INSTANCE
    }
    // Read on every recomposition, but the paging effect below captures only the value present on
    // its first run.
    val settingsUserId = AppHelpers.getSettingsUserId()
    val navController = LocalNavController.current
    val wishlistProductsState = viewModel.wishlistProductsState.collectAsLazyPagingItems()
    val sheetState = rememberModalBottomSheetState()
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // An empty string means no product is selected; ProductRemoveSection shows the action sheet
    // only while this is non-empty.
    var selectedProductIdForActions by remember { mutableStateOf("") }

    LaunchedEffect(Unit) {
        // Pages the current user's wishlist into the view model
        val wishlistQueryParams =
            WishListProductSpecification("20", settingsUserId)
        // The Pager calls pagingSourceFactory for each new generation, so every refresh gets a
        // fresh WishlistSource built with the same captured query parameters.
        val pager = Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                WishlistSource(
                    viewModel.repository,
                    wishlistQueryParams
                )
            }
        )
        // Launched in viewModelScope rather than the effect's own scope, so leaving the screen
        // does not cancel this work.
        viewModel.viewModelScope.launch {
            FetchWishListPagingCoroutine(
                pager,
                viewModel
            )
        }
    }

    Box(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.align(Alignment.TopCenter)) {
            WishlistProductsAnimation(wishlistProductsState)
            // While the first page is still loading, itemCount is 0, so the empty-wishlist message
            // is shown until items arrive.
            WishlistContent(
                wishlistProductsState,
                onBackToHome,
                onOpenBottomSheet = { selectedProductIdForActions = it },
                modifier = modifier
            )
            ProductRemoveSection(
                selectedProductIdForActions, settingsUserId, sheetState, scope, navController,
                viewModel, onDismiss = { selectedProductIdForActions = "" })
        }
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(8.dp)
        ) { snackbarData ->
            WishlistSnackbar(
                snackbarData,
                Modifier.semantics {
                    // Gives accessibility services a dismiss action for the visible snackbar.
                    // Returning true reports the action as handled, even when no snackbar is
                    // currently shown.
                    dismiss {
                        snackbarHostState.currentSnackbarData?.dismiss()
                        true
                    }
                }
            )
        }
    }
    // Called after the Box, so it adds no layout; it only starts snackbar effects when a delete
    // result arrives.
    ObserveDeleteResult(viewModel, snackbarHostState)

}

@Composable
fun ObserveDeleteResult(
    viewModel: ShoppingCatalogViewModel,
    snackbarHostState: SnackbarHostState
) {
    // Recomposes on every emission of the detail state flow; states other than OnDeleteResult are
    // ignored.
    val detailState = viewModel.detailStateFlow.collectAsState().value
    if (detailState is ProductDetailState.OnDeleteResult) {
        NotifyDeleteResult(snackbarHostState, detailState.result)
    }
}

@Composable
fun NotifyDeleteResult(
    snackbarHostState: SnackbarHostState,
    result: DeleteWishlistResult
) {
    // Keyed on the product id. A second result for the same id shows no new snackbar while this
    // stays composed, and a new id cancels the previous effect before showing its own message.
    // showSnackbar suspends until the snackbar is dismissed or times out.
    LaunchedEffect(result.productId) {

        if (result.success) {
            snackbarHostState.showSnackbar(
                message = "SUCCESS"
            )

        } else {
            snackbarHostState.showSnackbar(
                message = "FAILURE"
            )
        }
    }
}

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun WishlistProductsAnimation(wishlistProductsState: LazyPagingItems<ProductDetails>) {
    // The animation follows only the refresh load state. Loading and NotLoading render nothing,
    // and an Error shows the error message above the list or empty content.
    AnimatedContent(
        targetState = wishlistProductsState.loadState.refresh,
        label = "AnimWishlist",
        content = { refreshState ->
            if (refreshState is LoadState.Error) {
                ErrorWishlistContent()
            }
        }
    )
}

@Composable
fun WishlistContent(
    wishlistProductsItems: LazyPagingItems<ProductDetails>,
    onBackToHome: () -> Unit,
    onOpenBottomSheet: (String) -> Unit,
    modifier: Modifier,
) {
    // Chooses by item count alone: any loaded or placeholder item shows the list, and zero shows
    // the empty message.
    if (wishlistProductsItems.itemCount > 0) {
        WishlistProductsList(wishlistProductsItems, onOpenBottomSheet)
    } else {
        EmptyWishlistContent(onBackToHome, modifier)
    }

}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ProductRemoveSection(
    selectedProductIdForActions: String,
    settingsUserId: String,
    sheetState: SheetState,
    scope: CoroutineScope,
    navController: NavHostController,
    viewModel: ShoppingCatalogViewModel,
    onDismiss: () -> Unit
) {
    // The sheet is composed only while a product is selected; onDismiss resets the id to empty,
    // which removes the sheet on the next recomposition.
    if (selectedProductIdForActions.isNotEmpty()) {
        ProductActionSheet(
            sheetState = sheetState,
            onNavigate = {
                navigateToProductDetail(navController, selectedProductIdForActions, "0")
            },
            onRemove = {
                viewModel.viewModelScope.launch {
                    // Runs in viewModelScope so the delete keeps going after the sheet is
                    // dismissed. DeleteFromWishListAction is built with the view model, product id
                    // and user id, then invoked with the launched coroutine as its receiver
                    // argument.
                    DeleteFromWishListAction(
                        viewModel,
                        selectedProductIdForActions, settingsUserId
                    )(this)

                }
            },
            scope = scope,
            onDismiss = onDismiss
        )
    }
}

@Composable
fun EmptyWishlistContent(onBackToHome: () -> Unit, modifier: Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.information),
            contentDescription = stringResource(R.string.my_team_exclamation_icon_image_content_descriptor),
            modifier = Modifier.padding(bottom = 16.dp)
        )
        Text(
            text = stringResource(R.string.no_items_wishlist),
            modifier = Modifier
                .padding(bottom = 4.dp)
                .semantics { heading() },
            color = ColorPalette.colorPrimary,
            style = AppTypography.bodyLarge
        )
        Text(
            text = stringResource(R.string.go_back_catalog_browse),
            color = ColorPalette.colorBackground,
            style = AppTypography.labelLarge
        )
        // The only action on the empty state; it calls onBackToHome unchanged.
        OutlinedButton(
            onClick = onBackToHome,
            modifier = Modifier.padding(top = 16.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = ColorPalette.colorSecondary
            ),
            border = BorderStroke(1.dp, ColorPalette.colorBackground.copy(alpha = 0.16f)),
            contentPadding = PaddingValues(horizontal = 32.dp, vertical = 16.dp)
        ) {
            Text(
                text = stringResource(R.string.go_back_catalog_browse),
                color = ColorPalette.colorPrimary
            )
        }

    }

}

@Composable
fun ErrorWishlistContent(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Has no buttons; it shows only the warning icon and two lines of text.
        Image(
            painter = painterResource(R.drawable.triangle_exclamation),
            contentDescription = stringResource(R.string.my_team_exclamation_icon_image_content_descriptor),
            modifier = Modifier.padding(bottom = 32.dp)
        )
        Text(
            text = stringResource(R.string.wishlist_unable_load_results),
            modifier = Modifier.padding(bottom = 4.dp),
            color = ColorPalette.colorPrimary,
            style = AppTypography.bodyLarge
        )
        Text(
            text = stringResource(R.string.wishlist_tech_issues),
            color = ColorPalette.colorBackground,
            style = AppTypography.labelLarge
        )
    }

}

@Composable
fun WishlistProductsList(
    wishlistProductsItems: LazyPagingItems<ProductDetails>,
    onOpenBottomSheet: (String) -> Unit
) {
    val configuration = LocalConfiguration.current
    // Each item is sized to a fifth of the screen width
    val itemWidth = configuration.screenWidthDp.dp / 5

    // Only the top corners are rounded, and wrapContentHeight lets a short list take no more
    // height than its rows need.
    LazyColumn(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .wrapContentHeight()
            .background(color = ColorPalette.colorSecondary),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        items(
            count = wishlistProductsItems.itemCount,
            key = { index -> wishlistProductsItems.peek(index).hashCode() }
        ) { index ->
            val product = wishlistProductsItems[index]
            // A null entry is a position not loaded yet; it renders nothing until its data
            // arrives.
            if (product != null) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onOpenBottomSheet(product.productId) }
                )
                {
                    Text(text = product.name, modifier = Modifier.width(itemWidth))
                    Text(text = product.brand)

                }
            }

        }


    }

}
