/*
 * Drives the marketplace catalog screens. Menu taps, encoded menu links and pending searches
 * become catalog searches on CatalogService, and each outcome is published as a ShopBodyUiState
 * carrying a numeric status and a CatalogMode. loadCatalogPage first posts status 1 with the page
 * title. A viewModelScope coroutine then runs the search and maps the products through
 * CatalogProductMapper into status 2 (rows), 3 (error flag, no rows) or 4 (no rows, no error).
 * Menu navigation, the bottom sheet, the cart badge, the point balance, the wish-list ids and
 * redeem events each have their own flow. Many members near the end are second names for these
 * same flow and collection instances, so a write through any name shows through all of them.
 */
package com.valbemex.client.osiris.marketplace.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.valbemex.client.graphql.ActiveCatalogPageVersionQuery
import com.valbemex.client.osiris.newsfeed.dto.PendingPointBalance
import app.catalog.graphql.CatalogService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.locale.LocaleManager
import app.analytics.Logger
import app.newsfeed2.NewsfeedRepository
import app.di2.MainApplication
import app.recognition.spec.RecognitionBase
import belnelor.SearchQueryParser
import app.marketplace2.FetchActiveCatalogPageVersion
import app.marketplace2.fetchNavigationMenuJob
import app.marketplace2.fetchPendingPointBalance
import app.marketplace2.fetchShoppingCart
import app.shop.ActiveCatalogSpecification
import app.shop.CartSpecification
import app.shop.CatalogMode
import app.shop.ShoppingCatalogSpecification
import app.shop.ui2.RedeemEvent
import app.shop.CatalogProductMapper
import app.shop.EmptyScreenState
import app.shop.HandleBottomSheetFlow
import app.shop.PrimaryScreenData
import app.shop.PrimaryScreensData
import app.shop.ScreenData
import app.shop.SocialActionListener as SearchQuery
import app.shop.SecondaryScreenData
import app.shop.SecondaryScreenGroup
import app.shop.ShopBodyData
import app.shop.ShopBodyUiState
import app.shop.ShopMainNavigationUiState
import app.shop.ShopOutsideMenuUiState
import app.shop.ShoppingCartData
import app.shop.ShoppingCatalogSearchSpecification
import app.shop.WishListProductSpecification
import app.shop.model.ProductDetails
import app.shop.ui2.ProductDetailState
import state.CatalogEventState
import state.ProductListState
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.Locale
import org.json.JSONObject

class ShoppingCatalogViewModel(
    @JvmField val repository: CatalogService,
    val newsfeedRepository: NewsfeedRepository
) : ViewModel() {

    companion object {

        /**
         * Uses the session region code when it is set. When it is empty and the current language
         * tag is longer than two characters, returns the tag's last two characters, so "en-US"
         * gives "US". Otherwise returns the session value as it is, which is then the empty code.
         */
        fun currentRegionCode(): String {
            val regionCode = MainApplication.session.regionCode
            if (regionCode.isEmpty()) {
                // Falls back to the last two characters of the language code
                val tag = LocaleManager.getCurrentLanguageTag()
                if (tag.length > 2) return tag.substring(tag.length - 2)
            }
            return MainApplication.session.regionCode
        }

        /**
         * Returns the title of the first entry whose localeId, passed through
         * Locale.forLanguageTag and then toString, equals languageTag. That conversion turns
         * "en-US" into "en_US", so languageTag must use the underscore form to match. Null entries
         * and entries without a localeId never match. A null list or no match gives null.
         */
        fun findLocalizedTitle(
            languageTag: String,
            titles: List<ActiveCatalogPageVersionQuery.ComponentTitle?>?
        ): String? {
            val match = titles?.firstOrNull { title ->
                val localeId = title?.localeId
                val tag = if (localeId != null) Locale.forLanguageTag(localeId).toString() else null
                tag == languageTag
            }
            return match?.title
        }

        /** The region the catalog is searched in, as the catalog screen names it. */
        @JvmStatic
        fun currentCatalogId(): String = currentRegionCode()

        /**
         * loadCatalogPage as the catalog screen calls it: the set bits of mask leave the deep link
         * (2), categories (4), exclusions (8) and custom tags (16) at their defaults.
         */
        @JvmStatic
        fun loadProducts(
            model: ShoppingCatalogViewModel,
            categoryName: String,
            deeplink: String?,
            categories: List<Int>?,
            exclusions: List<String>?,
            customTags: List<String>?,
            mask: Int
        ) = loadCatalogPage(
            model,
            categoryName,
            if (mask and 2 != 0 || deeplink == null) "" else deeplink,
            if (mask and 4 != 0 || categories == null) emptyList() else categories,
            if (mask and 8 != 0 || exclusions == null) emptyList() else exclusions,
            if (mask and 16 != 0 || customTags == null) emptyList() else customTags
        )

        /** The localized title under the name the catalog page jobs call it by. */
        fun findTitleForLocale(
            languageTag: String,
            titles: List<ActiveCatalogPageVersionQuery.ComponentTitle?>?
        ): String? = findLocalizedTitle(languageTag, titles)

        /**
         * Stores the result in searchResult and publishes it in SEARCH_MODE. A non-empty list wins
         * and gives status 2 with showFullList set, even if the error flag is on. An empty list
         * gives status 3 when isErrorState is set and status 4 otherwise. Both of those carry only
         * the title.
         */
        fun applySearchResult(model: ShoppingCatalogViewModel, result: ShopBodyData) {
            model.searchResult = result
            if (result.listOfData.isNotEmpty()) {
                val data = ShopBodyData(
                    title = model.searchResult.title,
                    listOfData = model.searchResult.listOfData,
                    isErrorState = false,
                    showFullList = true
                )
                model.catalogState.update { ShopBodyUiState(2, CatalogMode.SEARCH_MODE, listOf(data)) }
            } else if (model.searchResult.isErrorState) {
                val data = ShopBodyData(title = model.searchResult.title, isErrorState = true)
                model.catalogState.update { ShopBodyUiState(3, CatalogMode.SEARCH_MODE, listOf(data)) }
            } else {
                val data = ShopBodyData(title = model.searchResult.title)
                model.catalogState.update { ShopBodyUiState(4, CatalogMode.SEARCH_MODE, listOf(data)) }
            }
        }

        /**
         * Posts status 1 in EXPANDED_MODE before the search starts, so the screen can show the
         * title at once. The coroutine then passes the outcome to updateExpandedResult. A failed
         * search becomes an empty list with isErrorState true, and so status 3. A successful
         * search with no products becomes status 4.
         */
        fun loadCatalogPage(
            model: ShoppingCatalogViewModel,
            categoryName: String,
            deeplink: String = "",
            categories: List<Int> = emptyList(),
            exclusions: List<String> = emptyList(),
            customTags: List<String> = emptyList()
        ) {
            // Region and language are read here, on the calling thread, when the request is built,
            // not when the search runs.
            val requestSpec = ShoppingCatalogSearchSpecification(
                currentRegionCode(),
                deeplink,
                LocaleManager.getCurrentLanguageTag(),
                exclusions = exclusions,
                customTags = customTags,
                categories = categories
            )

            model.catalogState.update {
                ShopBodyUiState(1, CatalogMode.EXPANDED_MODE, listOf(ShopBodyData(title = categoryName)))
            }
            model.viewModelScope.launch {
                val result = model.repository.searchProducts(requestSpec)
                model.updateExpandedResult(
                    ShopBodyData(
                        title = categoryName,
                        listOfData = result.getOrNull()?.let(CatalogProductMapper::toProductList) ?: emptyList(),
                        isErrorState = result.isFailure
                    )
                )
            }
        }
    }

    /**
     * The single body state behind catalogStateFlow, _catalogState, shopBodyUiState,
     * mutableShopBodyUiState and catalogBodyState.
     */
    val catalogState = MutableStateFlow(ShopBodyUiState())
    val catalogStateFlow: StateFlow<ShopBodyUiState> = catalogState

    /**
     * The body sections that updateFilterState rebuilds the screen from. This view model never
     * adds to it in the code here; it is filled from outside, also through shopBodySections.
     */
    val expandedItems = ArrayList<ShopBodyData>()

    /**
     * Last search and expanded results, kept by applySearchResult and updateExpandedResult. Only
     * searchResult is read back, inside applySearchResult.
     */
    private var searchResult = ShopBodyData()
    private var expandedResult = ShopBodyData()

    /**
     * Backing list for both primaryScreenDataList and primaryMenus, and the list that back
     * navigation in onScreenAction rebuilds the primary menu from.
     */
    @JvmField var primaryScreens: List<PrimaryScreenData> = emptyList()

    val outsideMenuState = MutableStateFlow(ShopOutsideMenuUiState())
    val outsideMenuStateFlow: StateFlow<ShopOutsideMenuUiState> = outsideMenuState

    val pagingDataState = MutableStateFlow(PagingData.empty<Any>())

    private val eventState = MutableStateFlow<CatalogEventState>(CatalogEventState.Idle)
    val eventStateFlow: StateFlow<CatalogEventState> = eventState

    /**
     * Starts at a balance of 0 until a fetch replaces it.
     */
    private val pointBalanceState = MutableStateFlow(PendingPointBalance(0))
    val pointBalanceStateFlow: StateFlow<PendingPointBalance> = pointBalanceState

    /**
     * Reads the account id from the session key "pk" and loads one wish-list page. On success it
     * adds every product id on that page to wishListItemIds, then starts the next page itself
     * while the page number is below totalPages. With 3 pages, page 1 calls page 2, page 2 calls
     * page 3, and page 3 stops. A failure is only logged and ends the chain at that page. Ids
     * already in the set are not duplicated.
     */
    fun fetchWishListData(term: String, page: Int = 1) {
        val accountId = MainApplication.session.getStringOrEmpty("pk")
        val specification = WishListProductSpecification(term, accountId).apply { this.page = page.toString() }
        viewModelScope.launch {
            repository.getWishlist(specification).fold(
                onSuccess = { data ->
                    for (item in data.products) {
                        wishListItemIds.add(item.productId)
                    }
                    val cursor = data.pagingInfo.page
                    if (cursor < data.pagingInfo.totalPages) {
                        fetchWishListData(term, cursor + 1)
                    }
                },
                onFailure = { error ->
                    Logger.logDebug(error.message)
                }
            )
        }
    }
    /**
     * The int is wrapped with a null second argument. Values used elsewhere in this class are 0
     * (initial) and 2 (after a catalog load).
     */
    fun setBottomSheetState(bottomSheetState: Int) {
        this.bottomSheetState.value = HandleBottomSheetFlow(bottomSheetState, null)
    }

    /**
     * Takes the text after the first "=" in urlString, up to any next "=". It base64-decodes that
     * text with flag 0, reads the bytes as UTF-8 and URL-decodes the result. Any exception,
     * including a URL with no "=", yields an empty string, and then nothing is loaded and the
     * sheet is left alone.
     */
    fun openDeepLink(categoryName: String, urlString: String) {
        val decodedString: String? = try {
            val base64Decoder = android.util.Base64.decode(urlString.split("=")[1], 0)
            URLDecoder.decode(String(base64Decoder, StandardCharsets.UTF_8), StandardCharsets.UTF_8.toString())
        } catch (e: Exception) {
            ""
        }
        if (!decodedString.isNullOrEmpty()) {
            // The parsed term goes in as the deeplink argument, along with the exclusions and
            // custom tags. Categories stay empty.
            val parsed = SearchQueryParser.parse(decodedString)
            loadCatalogPage(this, categoryName, parsed.term, exclusions = parsed.exclusions, customTags = parsed.customTags)
            // Set after the load starts, which is the same sheet value 2 that the menu paths of
            // onScreenAction set.
            bottomSheetState.value = HandleBottomSheetFlow(2, null)
        }
    }

    /**
     * Replaces the cart state with a fresh ShoppingCartData built from this one int.
     */
    fun setCardState(state: Int) {
        cardState.update { ShoppingCartData(state) }
    }

    /**
     * The same status mapping as applySearchResult, published in EXPANDED_MODE. Non-empty rows
     * give 2 with showFullList set. Otherwise the error flag gives 3, and the rest gives 4. This
     * is where loadCatalogPage and onRequestCompleted deliver their search results.
     */
    fun updateExpandedResult(result: ShopBodyData) {
        expandedResult = result
        if (result.listOfData.isNotEmpty()) {
            val data = ShopBodyData(
                title = result.title,
                listOfData = result.listOfData,
                isErrorState = false,
                showFullList = true
            )
            catalogState.update { ShopBodyUiState(2, CatalogMode.EXPANDED_MODE, listOf(data)) }
        } else if (result.isErrorState) {
            val data = ShopBodyData(title = result.title, isErrorState = true)
            catalogState.update { ShopBodyUiState(3, CatalogMode.EXPANDED_MODE, listOf(data)) }
        } else {
            val data = ShopBodyData(title = result.title)
            catalogState.update { ShopBodyUiState(4, CatalogMode.EXPANDED_MODE, listOf(data)) }
        }
    }
    /**
     * Count of completions seen by onRequestCompleted. It only ever increases in this class.
     */
    var pendingRequests: Int = 0
    /**
     * A search held back until the expected requests finish. onRequestCompleted runs it once and
     * clears it.
     */
    @JvmField var pendingSearch: SearchQuery? = null

    /**
     * The completion count at which onRequestCompleted acts. It is set from outside this class.
     */
    var expectedRequests: Int = 0

    /**
     * Menu navigation state; the screen reads it through uiStateFlow and
     * mutableShopMainNavigationUiState.
     */
    private val uiState = MutableStateFlow(ShopMainNavigationUiState())

    val uiStateFlow: StateFlow<ShopMainNavigationUiState> = uiState
    /**
     * Decides add or remove by whether itemId is already in wishListItemIds. The set changes only
     * after the repository call succeeds, so a failure leaves it as it was. Until that success, a
     * second call for the same id takes the same branch again.
     */
    fun toggleWishListItem(productId: String, itemId: String) {
        if (wishListItemIds.contains(itemId)) {
            viewModelScope.launch {
                repository.removeFromWishList(itemId, productId).onSuccess { wishListItemIds.remove(itemId) }
            }
        } else {
            viewModelScope.launch {
                repository.addToWishList(itemId, productId).onSuccess { wishListItemIds.add(itemId) }
            }
        }
    }

    /**
     * Acts only on the call where the incremented count equals expectedRequests. With
     * expectedRequests 3, the first two calls return early and the third runs. Calls after that no
     * longer match and return. A pending search is run if one is set; otherwise the body is
     * rebuilt from expandedItems.
     */
    fun onRequestCompleted() {
        pendingRequests++
        if (pendingRequests != expectedRequests) return

        val searchQuery = pendingSearch
        if (searchQuery != null) {
            val requestSpec = ShoppingCatalogSearchSpecification(
                currentRegionCode(),
                if (!searchQuery.isTermIgnored) searchQuery.term else "",
                LocaleManager.getCurrentLanguageTag(),
                exclusions = searchQuery.exclusions,
                customTags = searchQuery.customTags
            )
            // MutableStateFlow.update is atomic and may be called from any thread, so the result
            // can be applied from Dispatchers.Default. It shows as the catalog's expanded page, as
            // openDeepLink shows a link's search: the screen takes search mode back to the catalog
            // while its search bar is closed (ShoppingCatalogScreen's OnFilterSelected).
            viewModelScope.launch(Dispatchers.Default) {
                val result = repository.searchProducts(requestSpec)
                updateExpandedResult(
                    ShopBodyData(
                        title = searchQuery.term,
                        listOfData = result.getOrNull()?.let(CatalogProductMapper::toProductList) ?: emptyList(),
                        isErrorState = result.isFailure
                    )
                )
            }
            // Cleared right after launch. The coroutine works from the local searchQuery, so
            // clearing the field does not affect the running search.
            pendingSearch = null
        } else {
            updateFilterState()
        }
    }

    /**
     * Cart badge state, starting at 0. setCardState and updateCartItemCount replace it.
     */
    val cardState = MutableStateFlow(ShoppingCartData(0))
    val cardStateFlow: StateFlow<ShoppingCartData> = cardState

    /**
     * Bottom sheet state, starting at 0. It is written by setBottomSheetState and by each menu
     * path that starts a load.
     */
    private val bottomSheetState = MutableStateFlow(HandleBottomSheetFlow(0))
    val bottomSheetStateFlow: StateFlow<HandleBottomSheetFlow> = bottomSheetState

    private val productListState = MutableStateFlow<ProductListState>(ProductListState.Idle)

    val productListStateFlow: StateFlow<ProductListState> = productListState

    /**
     * Ids currently on the wish list, kept in insertion order without duplicates. selectedItemIds
     * and wishListIds are the same set.
     */
    val wishListItemIds = LinkedHashSet<String>()

    /**
     * Routes a menu tap by the kind of screen showing. On the primary menu, an item with secondary
     * screens opens its group. Otherwise the item loads the catalog by its first non-null key,
     * checked in the order category id, then tags, then url. In a secondary group, back rebuilds
     * the primary menu and a secondary item loads its category. Any other screen kind changes no
     * state.
     */
    fun onScreenAction(currentScreenData: RecognitionBase, action: ScreenData?, navigateBack: Boolean) {
        val hasSecondaryScreens = action is PrimaryScreenData && action.secondaryScreenData.isNotEmpty()
        val isPrimaryScreen = currentScreenData is PrimaryScreensData
        val currentBottomSheetState = bottomSheetState
        val currentUiState = uiState
        if (isPrimaryScreen) {
            if (action is PrimaryScreenData) {
                if (hasSecondaryScreens) {
                    // Two updates in a row: state 1, then state 2 with the group. StateFlow
                    // conflates values, so a collector that is slow to run may only see the
                    // second.
                    currentUiState.update { ShopMainNavigationUiState(1) }
                    currentUiState.update { ShopMainNavigationUiState(2, SecondaryScreenGroup(action.data, action.secondaryScreenData)) }
                } else {
                    // A category id wins over tags and url; a single-element category list is
                    // loaded and the method returns.
                    if (action.id != null) {
                        loadCatalogPage(this, action.data, categories = listOf(action.id!!))
                        currentBottomSheetState.value = HandleBottomSheetFlow(2, null)
                        return
                    }
                    if (action.tags != null) {
                        // Expects tags as a JSON object with an "includes" string array, so
                        // {"includes":["a","b"]} gives ["a","b"]. A missing key or unparsable JSON
                        // gives an empty list, and the page still loads, with no custom tags.
                        val list = try {
                            val jsonObject = JSONObject(action.tags!!)
                            val jsonArray = if (jsonObject.has("includes")) jsonObject.getJSONArray("includes") else null
                            if (jsonArray != null) {
                                val result = mutableListOf<String>()
                                for (i in 0 until jsonArray.length()) {
                                    result.add(jsonArray.getString(i))
                                }
                                result
                            } else {
                                emptyList()
                            }
                        } catch (e: Exception) {
                            emptyList()
                        }
                        loadCatalogPage(this, action.data, customTags = list)
                        currentBottomSheetState.value = HandleBottomSheetFlow(2, null)
                        return
                    }
                    // The url path sets no sheet state here; openDeepLink does that itself, and
                    // only when the link decodes to a non-empty string.
                    if (action.url != null) {
                        openDeepLink(action.data, action.url!!)
                    }
                }
            }
        } else if (currentScreenData is SecondaryScreenGroup) {
            if (navigateBack) {
                currentUiState.update { ShopMainNavigationUiState(1) }
                // Rebuilt from primaryScreenDataList, so the primary menu shows whatever was last
                // stored in primaryScreens.
                currentUiState.update { ShopMainNavigationUiState(2, PrimaryScreensData(primaryScreenDataList)) }
                return
            }
            if (action is SecondaryScreenData) {
                loadCatalogPage(this, action.data, categories = listOf(action.id))
                currentBottomSheetState.value = HandleBottomSheetFlow(2, null)
            }
        } else {
            val isEmptyScreen = currentScreenData is EmptyScreenState
        }
    }

    /**
     * Keeps only sections with rows. If any of them has showFullList, only the first such section
     * is shown, in EXPANDED_MODE. Otherwise every kept section is cut to its first two rows and
     * shown in NORMAL_MODE. For example, sections A with 5 rows, B with 0 rows and C with 3 rows,
     * none full, give A with 2 rows and C with 2 rows. When no section has rows, the status is 3
     * if every section has its error flag and 4 otherwise. An empty expandedItems gives 0 errors
     * out of 0, which is status 3.
     */
    fun updateFilterState() {
        val validItems = expandedItems.filter { it.listOfData.isNotEmpty() }
        val firstExpandedItem = validItems.filter { it.showFullList }.firstOrNull()
        val (queryList, useExpandedMode) = if (firstExpandedItem != null) {
            Pair(listOf(firstExpandedItem), true)
        } else {
            Pair(validItems.map { item ->
                ShopBodyData(item.title, item.bodyHeaderType, item.listOfData.take(2), item.isErrorState, item.showFullList)
            }, false)
        }
        if (queryList.isNotEmpty()) {
            catalogState.update {
                ShopBodyUiState(2, if (useExpandedMode) CatalogMode.EXPANDED_MODE else CatalogMode.NORMAL_MODE, queryList)
            }
        } else {
            val totalItems = expandedItems.size
            val errorCount = expandedItems.filter { it.isErrorState }.size
            catalogState.update {
                if (errorCount == totalItems) {
                    ShopBodyUiState(3, bodyData = emptyList())
                } else {
                    ShopBodyUiState(4, bodyData = emptyList())
                }
            }
        }
    }

    /*
     * The view model's state under the names the extracted catalog jobs (app.marketplace2) read
     * and write it by.
     */
    val catalogRepository: CatalogService
        get() = repository

    /**
     * The same instance as catalogState, so writes by the catalog jobs reach every body-state
     * name.
     */
    val _catalogState: MutableStateFlow<ShopBodyUiState>
        get() = catalogState

    /**
     * Writable access to the point balance, which is read-only through pointBalanceStateFlow.
     */
    val pendingPointBalanceState: MutableStateFlow<PendingPointBalance>
        get() = pointBalanceState

    /** The wish-list add and delete outcomes of the product detail screen. */
    val _catalogDetailState = MutableStateFlow<ProductDetailState>(ProductDetailState.DetailIdle.INSTANCE)

    /** The paged wish-list products; a confirmed delete drops its product from it. */
    val productListFlow = MutableStateFlow(PagingData.empty<ProductDetails>())

    /**
     * Both this and primaryMenus read and write primaryScreens, so a list set under either name is
     * seen under the other.
     */
    var primaryScreenDataList: List<PrimaryScreenData>
        get() = primaryScreens
        set(value) {
            primaryScreens = value
        }

    var primaryMenus: List<PrimaryScreenData>
        get() = primaryScreens
        set(value) {
            primaryScreens = value
        }

    /**
     * The same instance as productListFlow and wishlistProductsState.
     */
    val wishListPaging: MutableStateFlow<PagingData<ProductDetails>>
        get() = productListFlow

    /** The wish-list screen's names for the same state. */
    val wishlistProductsState: StateFlow<PagingData<ProductDetails>>
        get() = productListFlow

    /**
     * detailState and detailStateFlow both expose _catalogDetailState, as does catalogChipUiState.
     */
    val detailState: MutableStateFlow<ProductDetailState>
        get() = _catalogDetailState

    val detailStateFlow: StateFlow<ProductDetailState>
        get() = _catalogDetailState

    /** A search result through the companion's status mapping. */
    fun applySearchResult(result: ShopBodyData) = applySearchResult(this, result)

    /** The redeem flow's one-shot events for the shop screen; it resets them to RedeemClear. */
    val mutableUiEvents = MutableStateFlow<RedeemEvent>(RedeemEvent.RedeemClear.INSTANCE)
    /**
     * Read-only view of mutableUiEvents; shopActionEvents, redeemState and shopActionFlow are the
     * same flow.
     */
    val uiEvents: StateFlow<RedeemEvent> = mutableUiEvents

    /* The shop screen's loads, each run in viewModelScope through its catalog job. */

    /** The cart badge, from the cart in the current region and language. */
    fun fetchShoppingCartData() {
        viewModelScope.launch {
            // Region and language are read inside the coroutine, when it starts.
            fetchShoppingCart(CartSpecification(currentRegionCode(), LocaleManager.getCurrentLanguageTag()))
        }
    }

    fun fetchNavigationMenu(regionCode: String) {
        viewModelScope.launch {
            // Passes this view model so the job can publish its menu through the shared state
            // names.
            fetchNavigationMenuJob(this@ShoppingCatalogViewModel, ShoppingCatalogSpecification(regionCode))
        }
    }

    /** The catalog page's product rows (the "/catalog" page). */
    fun fetchCategoryWiseProducts() {
        viewModelScope.launch {
            // The job object is built with this view model and then invoked with the launching
            // coroutine's scope.
            FetchActiveCatalogPageVersion(this@ShoppingCatalogViewModel, ActiveCatalogSpecification())(this)
        }
    }

    fun FetchPendingPointBalance() {
        viewModelScope.launch {
            // Takes no arguments here; its result reaches the screen through
            // pendingPointBalanceState.
            fetchPendingPointBalance()
        }
    }

    /*
     * The same state and actions under the names the compiled catalog screens (Java) read them
     * by, as fields.
     */
    @JvmField val shopOutsideMenuUiState: StateFlow<ShopOutsideMenuUiState> = outsideMenuState
    /**
     * From here each field is another reference to a flow or collection above, not a copy.
     * Read-only typed fields still point at the mutable instance.
     */
    @JvmField val shopBodyUiState: StateFlow<ShopBodyUiState> = catalogState
    @JvmField val mutableShopBodyUiState: MutableStateFlow<ShopBodyUiState> = catalogState
    @JvmField val catalogBodyState: MutableStateFlow<ShopBodyUiState> = catalogState
    @JvmField val handleBottomSheetFlow: StateFlow<HandleBottomSheetFlow> = bottomSheetState
    @JvmField val mutableHandleBottomSheetFlow: MutableStateFlow<HandleBottomSheetFlow> = bottomSheetState
    @JvmField val pendingPointBalance: StateFlow<PendingPointBalance> = pointBalanceState
    @JvmField val catalogChipUiState: MutableStateFlow<ProductDetailState> = _catalogDetailState
    /**
     * The same list as expandedItems, so sections added through it feed updateFilterState.
     */
    @JvmField val shopBodySections: ArrayList<ShopBodyData> = expandedItems
    @JvmField val selectedItemIds: LinkedHashSet<String> = wishListItemIds
    @JvmField val wishListIds: LinkedHashSet<String> = wishListItemIds
    @JvmField val mutableShopMainNavigationUiState: MutableStateFlow<ShopMainNavigationUiState> = uiState
    @JvmField val cartData: StateFlow<ShoppingCartData> = cardState
    @JvmField val shopActionEvents: MutableStateFlow<RedeemEvent> = mutableUiEvents
    @JvmField val redeemState: MutableStateFlow<RedeemEvent> = mutableUiEvents
    @JvmField val shopActionFlow: StateFlow<RedeemEvent> = mutableUiEvents

    /** The menu sheet's state: 1 opens the navigation menu, 2 shows the products. */
    fun setScreenState(state: Int) = setBottomSheetState(state)

    /** Rebuilds the body from the sections after one of them changed. */
    fun refreshShopBody() = updateFilterState()

    /** Adds the product to the member's wish list, or takes it off. */
    fun requestItem(memberPk: String, itemId: String) = toggleWishListItem(memberPk, itemId)

    /**
     * Same as requestItem: both pass their arguments to toggleWishListItem unchanged.
     */
    fun toggleWishList(memberPk: String, itemId: String) = toggleWishListItem(memberPk, itemId)

    /** A menu link: its encoded search opens as a catalog page under the label. */
    fun openSwagMenu(label: String, url: String) = openDeepLink(label, url)

    /**
     * The count becomes the cart state's single int, as setCardState builds it.
     */
    fun updateCartItemCount(count: Int) = setCardState(count)
}
