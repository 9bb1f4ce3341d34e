package app.shop2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel

/**
 * The shop catalog that the catalog state's animated content shows on success: the catalog screen
 * ([ShoppingCatalogScreen.Content]) with the hosting screen's catalog view model and no item click.
 */
@Composable
fun ShopCatalog(modifier: Modifier = Modifier) {
    ShoppingCatalogScreen.Content(
        viewModel<ShoppingCatalogViewModel>(), c1.f_2.of(modifier), null, q0.j_2.of(currentComposer), 8, 4
    )
}
