package catalog

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.shop2.ShoppingCatalogScreen
import com.valbemex.client.osiris.marketplace.viewmodel.DeepLinkViewModel
import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel

/**
 * The catalog screen as the shop fragment composes it: the compiled screen
 * ([ShoppingCatalogScreen.ShowCatalogScreen]) called with this composition's composer.
 */
@Composable
fun ShowCatalogScreen(
    appbarHeight: Float,
    shoppingCatalogViewModel: ShoppingCatalogViewModel,
    dispatcher: OnBackPressedDispatcher,
    deepLinkViewModel: DeepLinkViewModel
) {
    ShoppingCatalogScreen.ShowCatalogScreen(
        appbarHeight, shoppingCatalogViewModel, dispatcher, deepLinkViewModel, q0.j_2.of(currentComposer), 0
    )
}
