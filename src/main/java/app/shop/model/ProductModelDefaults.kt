package app.shop.model

/*
 * The Kotlin faces of the catalog's product models, which stand in the tree as decompiled Java:
 * their constructors under the parameter names the Kotlin callers give them, with the defaults
 * the Java "$default" constructor gives, so that the callers can name their arguments. Each hands
 * on to the Java constructor, reached through a type alias. Where the names and types are the
 * constructor's own, a trailing unused parameter keeps the two apart: a call with every argument
 * in order is the constructor's, a call that names its arguments is this one's.
 */

private typealias JavaProductDetails = ProductDetails
private typealias JavaProductDetailsImages = ProductDetailsImages
private typealias JavaProductDetailsRatingDetails = ProductDetailsRatingDetails
private typealias JavaProductDetailsPricingDetails = ProductDetailsPricingDetails
private typealias JavaTeyosProductDetails = TeyosProductDetails
private typealias JavaAddressFields = AddressFields

/** The redemption count and relevance are 0, and options and variants are left out (bits 22 to 25). */
fun ProductDetails(
    productId: String,
    productBrand: String,
    productName: String,
    productPrice: String,
    productOriginalPrice: String,
    productDiscount: String,
    productOnSale: Boolean,
    productThumbnailUrl: String,
    productUnitsLeft: String,
    isMarketPlacePlus: Boolean,
    productType: String,
    productMinPrice: String,
    productMaxPrice: String,
    productShipTime: String,
    productSupplierId: String,
    ratingDetails: ProductDetailsRatingDetails,
    notes: String,
    description: String,
    images: List<ProductDetailsImages>,
    isVariable: Boolean,
    productCatalogCategoryName: String,
    pricingDetail: ProductDetailsPricingDetails
): ProductDetails = JavaProductDetails(
    productId, productBrand, productName, productPrice, productOriginalPrice, productDiscount,
    productOnSale, productThumbnailUrl, productUnitsLeft, isMarketPlacePlus, productType,
    productMinPrice, productMaxPrice, productShipTime, productSupplierId, ratingDetails, notes,
    description, images, isVariable, pricingDetail, productCatalogCategoryName, 0, 0, null, null,
    0x3C00000
)

fun ProductDetailsImages(
    fullSizeImageUrl: String,
    largeSizeImageUrl: String,
    mediumSizeImageUrl: String,
    named: Unit = Unit
): ProductDetailsImages = JavaProductDetailsImages(fullSizeImageUrl, largeSizeImageUrl, mediumSizeImageUrl)

fun ProductDetailsRatingDetails(rating: String, ratingCount: String, named: Unit = Unit): ProductDetailsRatingDetails =
    JavaProductDetailsRatingDetails(rating, ratingCount)

fun ProductDetailsPricingDetails(
    currencyCode: String?,
    currencyToPointsRate: Double?,
    minPrice: Double?,
    maxPrice: Double?,
    increment: Double?,
    markupPercentage: Double?,
    pricingStrategy: String?,
    named: Unit = Unit
): ProductDetailsPricingDetails = JavaProductDetailsPricingDetails(
    currencyCode, currencyToPointsRate, minPrice, maxPrice, increment, markupPercentage, pricingStrategy
)

fun TeyosProductDetails(productId: String, brand: String, name: String, thumbnailUrl: String, named: Unit = Unit): TeyosProductDetails =
    JavaTeyosProductDetails(productId, brand, name, thumbnailUrl)

/** A checkout form field: its field type is [type], its display size [size]. */
fun AddressFields(
    id: String,
    label: String,
    placeHolder: String?,
    isInputReentry: Boolean?,
    langKey: String,
    validation: Validation?,
    type: Int,
    inputType: Int,
    options: List<Option?>,
    size: String,
    excludes: List<String?>?,
    sectionName: String?
): AddressFields = JavaAddressFields(
    id, label, placeHolder, isInputReentry, langKey, validation, type, inputType, options, size,
    excludes?.let { ArrayList(it) }, sectionName
)
