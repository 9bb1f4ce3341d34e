package app.shop2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.navigation.NavHostController

/**
 * The marketplace's navigation controller, as the catalog screen provides it
 * ([ShoppingCatalogScreen.ProviderLocal]), for the Kotlin screens that read it.
 */
@Suppress("UNCHECKED_CAST")
val LocalNavController: ProvidableCompositionLocal<NavHostController>
    get() = ShoppingCatalogScreen.ProviderLocal.real as ProvidableCompositionLocal<NavHostController>
