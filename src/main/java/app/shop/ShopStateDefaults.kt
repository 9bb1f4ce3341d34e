package app.shop

import app.shop.model.ProductDetails
import app.shop.model.TeyosProductDetails

/*
 * The Kotlin faces of the shop's screen states and catalog search, which stand in the tree as
 * decompiled Java: their constructors with the default values the Java "$default" constructors
 * give, so that the Kotlin callers can leave arguments out and name them. Each hands on to the
 * Java constructor, reached through a type alias (by the bare name a call could come back here).
 */

private typealias JavaShopBodyData = ShopBodyData
private typealias JavaShopBodyUiState = ShopBodyUiState
private typealias JavaShoppingCartData = ShoppingCartData
private typealias JavaPrimaryScreenData = PrimaryScreenData
private typealias JavaTeyosProductsListUiState = TeyosProductsListUiState
private typealias JavaShopOutsideMenuUiState = ShopOutsideMenuUiState
private typealias JavaShopMainNavigationUiState = ShopMainNavigationUiState
private typealias JavaShoppingCatalogSearchSpecification = ShoppingCatalogSearchSpecification

/** The header type comes last here, so that a call with every argument in order is the constructor's. */
fun ShopBodyData(
    title: String = "",
    listOfData: List<ProductDetails> = emptyList(),
    isErrorState: Boolean = false,
    showFullList: Boolean = false,
    bodyHeaderType: CatalogMode = CatalogMode.NORMAL_MODE
): ShopBodyData = JavaShopBodyData(title, bodyHeaderType, listOfData, isErrorState, showFullList)

/** A section that so far holds only its header title, in the normal header mode. */
fun ShopBodyData(headerTitle: String): ShopBodyData = ShopBodyData(title = headerTitle)

fun ShopBodyUiState(
    uiState: Int = 5,
    bodyHeaderType: CatalogMode = CatalogMode.NORMAL_MODE,
    bodyData: List<ShopBodyData> = emptyList()
): ShopBodyUiState = JavaShopBodyUiState(uiState, bodyHeaderType, bodyData)

/** A state in the normal header mode with its sections. */
fun ShopBodyUiState(uiState: Int, bodyData: List<ShopBodyData>): ShopBodyUiState =
    JavaShopBodyUiState(uiState, CatalogMode.NORMAL_MODE, bodyData)

fun ShopOutsideMenuUiState(uiState: Int = 5, menuList: List<MenuBar> = emptyList()): ShopOutsideMenuUiState =
    JavaShopOutsideMenuUiState(uiState, menuList)

/** A state with no screen information (the Java constructor takes the state with its information). */
fun ShopMainNavigationUiState(uiState: Int): ShopMainNavigationUiState =
    JavaShopMainNavigationUiState(uiState, EmptyScreenState())

/** The search takes up to 500 products from the start; the lists not given are empty. */
fun ShoppingCatalogSearchSpecification(
    regionCode: String,
    searchKey: String,
    localeCode: String,
    customTags: List<String> = emptyList(),
    exclusions: List<String> = emptyList(),
    categories: List<Int> = emptyList()
): ShoppingCatalogSearchSpecification =
    JavaShoppingCatalogSearchSpecification(regionCode, searchKey, localeCode, customTags, exclusions, categories, 0x08)

fun TeyosProductsListUiState(uiState: Int, teyosProductsList: List<TeyosProductDetails>, named: Unit = Unit): TeyosProductsListUiState =
    JavaTeyosProductsListUiState(uiState, teyosProductsList)

fun ShoppingCartData(badgeSize: Int, named: Unit = Unit): ShoppingCartData = JavaShoppingCartData(badgeSize)

/** A navigation menu entry: its category, label, tag search or link, and the entries under it. */
fun PrimaryScreenData(
    navigationCategoryId: Int?,
    menuLabel: String,
    tags: String?,
    url: String?,
    secondaryScreens: List<SecondaryScreenData>
): PrimaryScreenData = JavaPrimaryScreenData(navigationCategoryId, menuLabel, tags, url, secondaryScreens)
