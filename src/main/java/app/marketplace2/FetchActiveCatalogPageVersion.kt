/*
 * Loads the active catalog page version and turns its components into titled sections, each filled
 * by a separate background fetch. A failed or null result publishes ERROR with an empty list.
 * Otherwise it resets pendingRequests, clears expandedItems, sets expectedRequests to the
 * component count, adds a header ShopBodyData for each titled product row and launches one of five
 * fetch actions in viewModelScope with that row's index. Components that start no fetch call
 * onRequestCompleted instead.
 */
package app.marketplace2

import androidx.lifecycle.viewModelScope
import app.locale.LocaleManager
import app.shop.ActiveCatalogSpecification
import app.shop.RecommendedProductsSpecification
import app.shop.ShopBodyData
import app.shop.ShopBodyUiState
import app.di2.MainApplication
import com.valbemex.client.graphql.ActiveCatalogPageVersionQuery
import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FetchActiveCatalogPageVersion(
    private val viewModel: ShoppingCatalogViewModel,
    private val request: ActiveCatalogSpecification
) {

    /**
     * Returns once the section fetches are launched, not when they finish; they run in
     * viewModelScope and report through the view model, and no success state is published here.
     */
    suspend operator fun invoke(scope: CoroutineScope) {

        with(viewModel){
            val result = repository.fetchActiveCatalogPageVersion(request)

            // A failed Result publishes ERROR with no sections; expandedItems, expectedRequests
            // and pendingRequests keep whatever an earlier load left in them.
            if (result.exceptionOrNull() != null) {
                _catalogState.update {
                    ShopBodyUiState(
                        ShopBodyUiState.Status.ERROR,
                        emptyList()
                    )
                }
            } else {

                // The repository value is cast to the page version query data; a null value is
                // handled below like a failure.
                val productData = result.getOrThrow() as ActiveCatalogPageVersionQuery.Data?

                if (productData == null) {
                    // A successful but null result gets the same ERROR state as a failure, with no
                    // counters touched.
                    _catalogState.update {
                        ShopBodyUiState(
                            ShopBodyUiState.Status.ERROR,
                            emptyList()
                        )
                    }
                } else {

                    // Reset before the loop, so the counter is zero when the first fetch or
                    // onRequestCompleted call for this page runs.
                    pendingRequests = 0

                    // If activeCatalogPageVersion or components is null, no section is built, the
                    // earlier sections and expectedRequests are cleared, and ERROR is published.
                    productData.activeCatalogPageVersion
                        ?.components
                        ?.filterNotNull()
                        ?.let { componentItem ->
                            expandedItems.clear()
                            // Every non-null component is counted, including those that launch
                            // nothing and are balanced by onRequestCompleted below. For example,
                            // two titled product rows plus one other component give
                            // expectedRequests 3, two launched fetches and one immediate
                            // onRequestCompleted. An empty list also lands here: expandedItems is
                            // cleared, expectedRequests becomes 0 and no state is published.
                            expectedRequests = componentItem.size
                            componentItem.forEach { component ->

                                component.onProductRowComponent

                                    ?.let {

                                        when {
                                            // Branch order matters: a row with any product ids is
                                            // fetched by those ids even if it also carries a rule
                                            // type key; only rows without ids are dispatched on
                                            // productRuleTypeKey.
                                            !it.productIds.isNullOrEmpty() -> {

                                                // The title is looked up with the saved locale's
                                                // string form; if findTitleForLocale finds none, the
                                                // let below yields null and the component falls
                                                // through to onRequestCompleted.
                                                val localeCode =
                                                    LocaleManager.getSavedLocale().toString()


                                                ShoppingCatalogViewModel.findTitleForLocale(
                                                    localeCode,
                                                    it.componentTitles
                                                )

                                                    ?.let { brandedMerchandiseData ->
                                                        val productIds =
                                                            it.productIds.filterNotNull()

                                                        // The header item is added to expandedItems before
                                                        // its fetch starts, and pos, handed to the fetch, is
                                                        // the index indexOf finds, which is the first
                                                        // element equal to data.
                                                        val pos = ShopBodyData(headerTitle = brandedMerchandiseData).let { data ->

                                                            expandedItems.add(data)
                                                            expandedItems.indexOf(data)
                                                        }

                                                        // The fetch gets the view model and the new
                                                        // coroutine's own scope; the Job returned by launch
                                                        // makes the enclosing let non-null, so no
                                                        // onRequestCompleted call is made for this
                                                        // component.
                                                        viewModelScope.launch {
                                                            FetchBrandedMerchandise(
                                                                this@with,
                                                                productIds = productIds,
                                                                position = pos,
                                                                title = brandedMerchandiseData
                                                            )(this)
                                                        }

                                                    }
                                            }

                                            // productRuleTypeKey is matched by exact string, so
                                            // any other spelling or case falls to the else branch.
                                            it.productRuleTypeKey != null &&
                                                    it.productRuleTypeKey ==
                                                    "recommendedForYou" -> {

                                                // The section title is picked with the saved locale,
                                                // while the request below is built with
                                                // LocaleManager.getCurrentLanguageTag.
                                                val localeCode =
                                                    LocaleManager.getSavedLocale().toString()

                                                ShoppingCatalogViewModel.findTitleForLocale(
                                                    localeCode,
                                                    it.componentTitles
                                                )

                                                    ?.let { brandedMerchandiseData ->

                                                        val languageCode =
                                                            LocaleManager.getCurrentLanguageTag()

                                                        // The recommendedForYou request is built from the
                                                        // user's points balance, language code and
                                                        // the current region code.
                                                        val prtId = MainApplication.settings.getPointsBalance()

                                                        // All three request fields are read at the moment
                                                        // this component is processed, not when the fetch
                                                        // runs.
                                                        val regionCode =
                                                            ShoppingCatalogViewModel.currentRegionCode()

                                                        val spec = RecommendedProductsSpecification(
                                                            prtId,
                                                            languageCode,
                                                            regionCode
                                                        )

                                                        val pos = ShopBodyData(headerTitle = brandedMerchandiseData).let { data ->

                                                            expandedItems.add(data)
                                                            expandedItems.indexOf(data)
                                                        }

                                                        viewModelScope.launch {
                                                            // FetchRecommendedProducts receives the spec built
                                                            // above; no product or category ids from the
                                                            // component are passed.
                                                            FetchRecommendedProducts(
                                                                this@with,
                                                                specification = spec,
                                                                position = pos,
                                                                title = brandedMerchandiseData
                                                            )(this)
                                                        }

                                                    }
                                            }

                                            it.productRuleTypeKey != null &&
                                                    it.productRuleTypeKey ==
                                                    "bestSeller" -> {
                                                val localeCode =
                                                    LocaleManager.getSavedLocale().toString()

                                                ShoppingCatalogViewModel.findTitleForLocale(
                                                    localeCode,
                                                    it.componentTitles
                                                )

                                                    ?.let { brandedMerchandiseData ->
                                                        val categoryIds =
                                                            it.categoryIds?.let {
                                                                // Null category ids are dropped and the rest turned
                                                                // into strings, e.g. [3, null, 7] becomes ["3",
                                                                // "7"]; a null list gives an empty list, and the
                                                                // fetch is still launched.
                                                                it.filterNotNull().map(Int::toString)
                                                            } ?: emptyList()

                                                        val pos = ShopBodyData(headerTitle = brandedMerchandiseData).let { data ->

                                                            expandedItems.add(data)
                                                            expandedItems.indexOf(data)
                                                        }

                                                        viewModelScope.launch {
                                                            FetchBestSellers(
                                                                this@with,
                                                                categoryIds = categoryIds,
                                                                position = pos,
                                                                title = brandedMerchandiseData
                                                            )(this)
                                                        }

                                                    }
                                            }

                                            // newArrival and inspiredByPurchases rows pass only
                                            // position and title; nothing else from the component
                                            // reaches their fetches.
                                            it.productRuleTypeKey == "newArrival" -> {

                                                val localeCode =
                                                    LocaleManager.getSavedLocale().toString()

                                                ShoppingCatalogViewModel.findTitleForLocale(
                                                    localeCode,
                                                    it.componentTitles
                                                )

                                                    ?.let { brandedMerchandiseData ->

                                                        val pos = ShopBodyData(headerTitle = brandedMerchandiseData).let { data ->

                                                            expandedItems.add(data)
                                                            expandedItems.indexOf(data)
                                                        }

                                                        viewModelScope.launch {
                                                            FetchNewProducts(
                                                                this@with,
                                                                position = pos,
                                                                title = brandedMerchandiseData
                                                            )(this)
                                                        }

                                                    }
                                            }

                                            it.productRuleTypeKey == "inspiredByPurchases" -> {

                                                val localeCode =
                                                    LocaleManager.getSavedLocale().toString()

                                                ShoppingCatalogViewModel.findTitleForLocale(
                                                    localeCode,
                                                    it.componentTitles
                                                )

                                                    ?.let { brandedMerchandiseData ->

                                                        val pos = ShopBodyData(headerTitle = brandedMerchandiseData).let { data ->

                                                            expandedItems.add(data)
                                                            expandedItems.indexOf(data)
                                                        }

                                                        viewModelScope.launch {
                                                            FetchProductInspiredByProducts(
                                                                this@with,
                                                                position = pos,
                                                                title = brandedMerchandiseData
                                                            )(this)
                                                        }

                                                    }
                                            }

                                            else -> {
                                                // Unknown row type: count it as finished
                                                onRequestCompleted()
                                            }

                                        }
                                    // A non-product-row component, or a row with no title for the
                                    // locale, launches no fetch: count it as finished.
                                    } ?: onRequestCompleted()
                            }
                        } ?: run {
                            // pendingRequests was already reset at the top of the success path, so
                            // after this branch both counters are zero.
                            expandedItems.clear()
                            expectedRequests = 0
                            _catalogState.update {
                                ShopBodyUiState(
                                    ShopBodyUiState.Status.ERROR,
                                    emptyList()
                                )
                            }
                        }
                }
            }
        }
    }
}
