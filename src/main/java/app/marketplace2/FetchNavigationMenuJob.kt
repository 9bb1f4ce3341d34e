/*
 * Loads the catalog navigation menu and sorts its regional items by position: main-menu items
 * become primary screens stored in the view model's primaryMenus, and highlighted items become
 * menu bars published with the outside-menu state. The state is set to loading first, then to
 * loaded, empty or failed depending on the repository result. Labels are picked by matching each
 * localization's tag against the saved locale, and any item or child without a usable label is
 * dropped. Items at any other position are skipped.
 */
package app.marketplace2

import app.shop.CatalogMenuLabels
import app.shop.MenuBar
import app.shop.PrimaryScreenData
import app.shop.SecondaryScreenData
import app.shop.ShopOutsideMenuUiState
import app.shop.ShoppingCatalogSpecification
import app.locale.LocaleManager
import featureflag.service.FeatureFlags
import com.valbemex.client.graphql.CatalogNavigationMenuQuery
import com.valbemex.client.graphql.type.CatalogNavigationMenuItemPositionEnum
import com.valbemex.client.graphql.type.CatalogNavigationMenuItemTypeEnum
import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel
import java.util.Locale
import kotlinx.coroutines.flow.update

suspend fun fetchNavigationMenuJob(
    viewModel: ShoppingCatalogViewModel,
    shoppingCatalogSpecification: ShoppingCatalogSpecification
) {
    // status 1: the menu is being loaded
    viewModel.outsideMenuState.update {
        ShopOutsideMenuUiState(1)
    }
    viewModel
        .repository
        .getNavigationMenu(shoppingCatalogSpecification)
        .onSuccess { response ->
            if (response == null) {
                // status 4: the request succeeded without menu data
                viewModel.outsideMenuState.update {
                    ShopOutsideMenuUiState(4)
                }
            } else {
                // Each localization tag is compared with this string after
                // Locale.forLanguageTag(...).toString(), which turns a tag such as "en-US" into
                // "en_US", so the two forms must match exactly.
                val locale: String = LocaleManager.getSavedLocale().toString()
                val catalogMenuList: List<CatalogNavigationMenuQuery.CatalogNavigationRegionalMenuItem>? =
                    response.catalogNavigationMenu?.catalogNavigationRegionalMenuItems
                val primaryMenuItemList: MutableList<PrimaryScreenData> = mutableListOf()
                val menuBars: MutableList<MenuBar> = mutableListOf()
                // A null region list leaves both lists empty, so the state still becomes loaded
                // with no menu bars and primaryMenus is set to an empty list.
                catalogMenuList?.forEach { menuItem ->
                    menuItem.catalogNavigationMenuItem?.let {
                        when (menuItem.position) {
                            CatalogNavigationMenuItemPositionEnum.MAINMENU -> {
                                // Live integration items are kept out of the main menu; when the
                                // live-integration fragment is null the comparison is null versus
                                // LIVEINTEGRATION, so the item passes.
                                if (it.onCatalogLiveIntegrationMenuItem?.type != CatalogNavigationMenuItemTypeEnum.LIVEINTEGRATION) {
                                    val menuLabel: String = CatalogMenuLabels.getLocalizedLabel(it, locale)

                                    val primaryScreenData: PrimaryScreenData? =
                                        if (menuLabel.isNotEmpty()) {
                                            val secondaryScreenList: MutableList<SecondaryScreenData> =
                                                mutableListOf()
                                            val categoryMenuItem = it.onCatalogCategoryMenuItem
                                            // Children are flattened into one list: each child
                                            // with a matching label is appended, followed directly
                                            // by its own labelled children. The order is child A,
                                            // A's children, child B, and so on. A child without a
                                            // matching label is skipped together with its
                                            // children.
                                            categoryMenuItem?.children?.forEach { secondaryItem ->
                                                val secondaryScreenLabel =
                                                    secondaryItem.localizations?.firstOrNull {
                                                        // If several localizations normalize to the same
                                                        // locale, firstOrNull takes the first one in
                                                        // response order.
                                                        val formattedLocale =
                                                            Locale
                                                                .forLanguageTag(it.locale)
                                                                .toString()

                                                        formattedLocale == locale
                                                    }?.label

                                                // Only a missing label skips the child here, so an
                                                // empty label is kept; the third-level items below
                                                // drop empty labels as well.
                                                if (secondaryScreenLabel != null) {
                                                    // This is true only when children is non-null and
                                                    // non-empty. It is stored on the entry even if none
                                                    // of those children ends up with a label.
                                                    val hasTertiaryScreen = secondaryItem.children?.isNotEmpty() == true
                                                    // Second-level entries carry the parent category id,
                                                    // while third-level entries below get false and null
                                                    // instead.
                                                    secondaryScreenList += SecondaryScreenData(
                                                        secondaryScreenLabel,
                                                        secondaryItem.id,
                                                        hasTertiaryScreen,
                                                        categoryMenuItem.navigationCategoryId
                                                    )

                                                    if (hasTertiaryScreen) {
                                                        val tertiaryScreenList: List<SecondaryScreenData> =
                                                            secondaryItem.children?.mapNotNull { tertiaryItem ->
                                                                val thirdScreenLabel =
                                                                    tertiaryItem.localizations?.firstOrNull {
                                                                        val formattedLocale =
                                                                            Locale
                                                                                .forLanguageTag(it.locale)
                                                                                .toString()

                                                                        formattedLocale == locale
                                                                    }?.label

                                                                if (!thirdScreenLabel.isNullOrEmpty()) {
                                                                    SecondaryScreenData(
                                                                        thirdScreenLabel,
                                                                        tertiaryItem.id,
                                                                        false,
                                                                        null
                                                                    )
                                                                } else {
                                                                    null
                                                                }
                                                            } ?: emptyList()
                                                        if (tertiaryScreenList.isNotEmpty()) {
                                                            secondaryScreenList.addAll(tertiaryScreenList)
                                                        }
                                                    }
                                                }
                                            }

                                            // Each of navigationCategoryId, tags and url is null
                                            // when the item lacks the corresponding fragment.
                                            PrimaryScreenData(
                                                navigationCategoryId = categoryMenuItem?.navigationCategoryId,
                                                menuLabel = menuLabel,
                                                tags = it.onCatalogTagSearchMenuItem?.tags,
                                                url = it.onCatalogUrlMenuItem?.url,
                                                secondaryScreens = secondaryScreenList.ifEmpty { emptyList() }
                                            )
                                        } else {
                                            null
                                        }
                                    if (primaryScreenData != null) primaryMenuItemList.add(primaryScreenData)
                                }
                            }
                            CatalogNavigationMenuItemPositionEnum.HIGHLIGHTED -> {
                                // Highlighted items use the same label lookup as main-menu items,
                                // and an empty label gives no menu bar.
                                val highlightedItemsLabel = CatalogMenuLabels.getLocalizedLabel(it, locale)
                                val menuBar: MenuBar? = if (highlightedItemsLabel.isNotEmpty()) {
                                    val catalogTagSearchMenuItem = it.onCatalogTagSearchMenuItem
                                    val catalogUrlMenuItem = it.onCatalogUrlMenuItem
                                    // Tag search wins when both fragments are present, and an item
                                    // with neither produces no bar.
                                    when {
                                        catalogTagSearchMenuItem != null ->
                                            MenuBar.TagHorizontalMenuBar(
                                                highlightedItemsLabel,
                                                catalogTagSearchMenuItem.tags
                                            )
                                        catalogUrlMenuItem != null -> {
                                            val url = catalogUrlMenuItem.url
                                            // Swag menu items are only shown while the swag feature flag is enabled
                                            val isMerchandise = url.lowercase(Locale.getDefault()).contains("swag")
                                            when {
                                                isMerchandise -> {
                                                    // With the flag off the merchandise item is dropped,
                                                    // not shown as an ordinary URL bar.
                                                    if (FeatureFlags.isEnabled("MOBILE-PRODEV-71017-MARKETPLACE-SWAG")) {
                                                        MenuBar.SwagHorizontalMenuBar(highlightedItemsLabel, url)
                                                    } else {
                                                        null
                                                    }
                                                }
                                                else ->
                                                    MenuBar.EncodedTagHorizontalMenuBar(
                                                        highlightedItemsLabel,
                                                        catalogUrlMenuItem.url
                                                    )
                                            }
                                        }
                                        else -> null
                                    }
                                } else {
                                    null
                                }

                                // Menu bars keep the response order of the highlighted items that
                                // produced one.
                                if (menuBar != null) menuBars.add(menuBar)
                            }
                            else -> {} // other positions are ignored
                        }
                    }
                }
                // primaryMenus is assigned before the loaded state is emitted, so it already holds
                // the new list when status 2 is observed.
                viewModel.primaryMenus = primaryMenuItemList

                // status 2: the menu was loaded
                viewModel.outsideMenuState.update {
                    ShopOutsideMenuUiState(2, menuBars)
                }
            }
        }.onFailure {
            // status 3: the request failed
            viewModel.outsideMenuState.update {
                // Like the null-response path, failure leaves primaryMenus with whatever it held
                // before.
                ShopOutsideMenuUiState(3)
            }
        }
}
