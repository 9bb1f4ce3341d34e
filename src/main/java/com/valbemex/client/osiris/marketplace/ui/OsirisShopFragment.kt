/*
 * Shows the shop catalog as a Compose screen and turns one-shot events from
 * ShoppingCatalogViewModel into dialogs, analytics, activity launches and bottom-bar requests.
 * onCreateView starts the view model's fetches and then builds a ComposeView that renders
 * ShowCatalogScreen and the composable event handler side by side. The handler reads uiEvents,
 * acts on the current event and, for most events, writes RedeemClear back so later recompositions
 * do nothing. The catalog view model belongs to this fragment, while the container and deep-link
 * view models are shared with the host activity. onResume pushes the stored cart size into the
 * view model and converts a pending retry flag into a RedeemRetry event.
 */
package com.valbemex.client.osiris.marketplace.ui

import app.analytics4.Analytics
import app.analytics4.BackToCartEvent
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di2.MainApplication
import app.osiris.isNewAppBarEnabled
import app.osiris.updateAppBar
import app.gallery.CartDialogs
import catalog.ShowCatalogScreen
import com.valbemex.client.R
import com.valbemex.client.activity.shop.TeyosCheckoutActivity
import com.valbemex.client.osiris.marketplace.viewmodel.DeepLinkViewModel
import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.Logger
import app.data.Product
import app.api.IntentNavigator
import app.api.ServiceLocator
import app.shop.ui2.RedeemEvent

@AndroidEntryPoint
class OsirisShopFragment : Hilt_OsirisShopFragment() {

    /**
     * Scoped to this fragment; the catalog screen reads it and the event handler writes back into
     * its mutableUiEvents.
     */
    private val shoppingViewModel by viewModels<ShoppingCatalogViewModel>()

    /**
     * Shared with the host activity; bottom-bar visibility requests from the catalog reach the
     * container through it.
     */
    private val containerViewModel by activityViewModels<OsirisContainerViewModel>()

    val deepLinkViewModel by activityViewModels<DeepLinkViewModel>()


    /**
     * Runs during composition, so an event stays current until it is replaced; resetting it to
     * RedeemClear keeps a recomposition from repeating the dialog or the launch.
     */
    @Composable
    private fun handleUiEvent() {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED by
        // default, so no events are handled in the background.
        val uiState = shoppingViewModel.uiEvents.collectAsStateWithLifecycle()

        when (val state = uiState.value) {
            RedeemEvent.RedeemClear.INSTANCE -> {}

            RedeemEvent.RedeemRetry.INSTANCE -> {}
            is RedeemEvent.RedeemStart -> {
                // requireActivity throws IllegalStateException when the fragment is detached; such
                // failures are logged instead of crashing the composition.
                try {
                    CartDialogs.showRemovalDialog(
                        CartDialogs(),
                        requireActivity(),
                        parentFragmentManager
                    )
                    val analytic = if (isNewAppBarEnabled()) "AEXP (Android)" else "PFA (Android)"
                    Analytics.ampli.backToCart(BackToCartEvent(analytic, null, "Mobile"))
                } catch (ex: IllegalStateException) {
                    Logger.logException(OsirisShopFragment::class.java.name, "Error while going to cart", ex)
                }

                // Outside the try block, so the event is cleared even when showing the dialog
                // failed.
                shoppingViewModel.mutableUiEvents.value = RedeemEvent.RedeemClear.INSTANCE
            }
            is RedeemEvent.GoToRedeemCheckout -> {
                try {
                    val activity = requireActivity()
                    val navigator = ServiceLocator.get(IntentNavigator::class.java)
                    val intent = Intent(activity, TeyosCheckoutActivity::class.java)
                    val key = Product.PK_KEYS
                    // The product travels to TeyosCheckoutActivity under the extra key "q8.p".
                    intent.putExtra("q8.p", state.product)
                    IntentNavigator.startActivitySafely(activity, intent)
                } catch (ex: IllegalStateException) {
                    Logger.logException(OsirisShopFragment::class.java.name, "Error while going to cart", ex)
                }
                // Cleared regardless of whether the launch succeeded.
                shoppingViewModel.mutableUiEvents.value = RedeemEvent.RedeemClear.INSTANCE
            }
            // The host has gone to the wish list on it; cleared so it does not go again.
            RedeemEvent.RedeemDone.INSTANCE -> shoppingViewModel.mutableUiEvents.value = RedeemEvent.RedeemClear.INSTANCE
            is RedeemEvent.ShowBottomBar -> {
                // Not reset, so while it stays current each recomposition writes state.show again.
                containerViewModel.visibilityRequests.value = state.show
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // These fetches run every time the view is created, including when the fragment returns
        // from the back stack.
        shoppingViewModel.fetchWishListData("20")
        shoppingViewModel.fetchShoppingCartData()
        shoppingViewModel.fetchNavigationMenu(ShoppingCatalogViewModel.currentRegionCode())

        shoppingViewModel.fetchCategoryWiseProducts()

        shoppingViewModel.FetchPendingPointBalance()
        val compose = ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val typedValue = TypedValue()
              // Resolves actionBarSize and divides its pixel size by the density scale to get a
              // dp-like float; for example, 168px at 480dpi gives 168 / (480 / 160) = 56f. When
              // the attribute does not resolve, the height is 0f.
              val appBarHeight = run {
                  if (
                      requireActivity().theme.resolveAttribute(
                          R.attr.actionBarSize,
                          typedValue,
                          true
                      )
                  ) {

                      TypedValue.complexToDimensionPixelSize(typedValue.data,resources.displayMetrics) / (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)



                  } else 0f
              }
                ShowCatalogScreen(
                    appbarHeight = appBarHeight,
                    shoppingCatalogViewModel = shoppingViewModel,
                    dispatcher = requireActivity().onBackPressedDispatcher,
                    deepLinkViewModel = deepLinkViewModel
                )
                // Placed inside setContent, so it recomposes whenever uiEvents changes.
                handleUiEvent()
            }

        }
        return compose
    }

    override fun onResume() {
        super.onResume()
        // Reread on every resume, so cart changes made in another screen, such as checkout, show
        // on return.
        val p = MainApplication.settings.getCart().cartItems.size
        shoppingViewModel.setCardState(p)
        // The flag is cleared before the event is raised, so each time it is set it produces only
        // one RedeemRetry.
        if (MainApplication.pendingRedeemRetry) {
            MainApplication.pendingRedeemRetry = false
            shoppingViewModel.mutableUiEvents.value = RedeemEvent.RedeemRetry.INSTANCE
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This screen hides the shared app bar and its seam, since the catalog receives its own
        // appbarHeight.
        updateAppBar {
            shouldAppBarVisible = false
            shouldSeamVisible = false

        }

    }

    companion object {
        /** [handleUiEvent] of [fragment], as its restart lambda ([app.shop.ui.ShopFragmentContent]) calls it. */
        @Composable
        @JvmStatic
        fun handleUiEvent(fragment: OsirisShopFragment) = fragment.handleUiEvent()
    }

}
