/*
 * Defines a GraphQL query that fetches one catalog product for a given region, locale and product
 * id, along with the immutable result tree its response decodes into. The query carries three
 * required variables, which serializeVariables hands to the generated variables adapter. adapter()
 * wraps the response adapter that builds Data, whose single nullable field holds a
 * CatalogProductDetails with nested RatingDetails, a list of Image and PricingDetails. Every class
 * compares all of its fields in equals and mixes them into hashCode with a multiplier of 31, so
 * two decoded responses with the same content are equal and hash alike.
 */
package com.valbemex.client.graphql

import com.valbemex.client.graphql.adapter.CatalogProductDetailsQuery_ResponseAdapter
import com.valbemex.client.graphql.adapter.CatalogProductDetailsQuery_VariablesAdapter
import graphql.AdapterFactory
import graphql.ApolloHttpElement
import graphql.GraphqlOperation
import graphql.JsonAdapter
import graphql.OperationWithData
import json.JsonStreamWriter

/**
 * The three constructor values are the operation's variables; they are non-null to match the
 * String! and Int! declarations in the query text.
 */
class CatalogProductDetailsQuery(
  val regionCode: String,
  val localeId: String,
  val productId: Int,
) : OperationWithData<CatalogProductDetailsQuery.Data> {
  /**
   * AdapterFactory.wrap turns the Data response adapter into the JsonAdapter that the operation
   * contract requires, with its boolean argument fixed to false.
   */
  override fun adapter(): JsonAdapter<Data> = AdapterFactory.wrap(CatalogProductDetailsQuery_ResponseAdapter.Data, false)

  /**
   * The query text names the response fields in the same order as the constructor parameters of
   * CatalogProductDetails.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The identifier is a fixed literal that is not computed from document() at run time, so editing
   * the query text leaves this value unchanged.
   */
  override fun id(): String = "545db15c79493f126a162fb4cb9176aebac68be67324b6cfed2c3334a1245801"

  /**
   * Matches the operation name written after the query keyword in OPERATION_DOCUMENT.
   */
  override fun name(): String = "CatalogProductDetails"

  /**
   * Passes this whole instance to the variables adapter, which reads regionCode, localeId and
   * productId from it; customScalarAdapters is passed through unchanged.
   */
  override fun serializeVariables(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement): Unit {
    CatalogProductDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Equality depends only on the three variables, so two separate instances that ask for the same
   * product in the same region and locale are equal.
   */
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) { return true }
    if (other !is CatalogProductDetailsQuery) { return false }
    if (this.regionCode != other.regionCode) { return false }
    if (this.localeId != other.localeId) { return false }
    if (this.productId != other.productId) { return false }
    return true
  }

  /**
   * With regionCode hashing to a and localeId to b, productId 7 gives (31 * a + b) * 31 + 7,
   * because Int.hashCode returns the value itself; overflow wraps silently under Int arithmetic.
   */
  override fun hashCode(): kotlin.Int {
    var result = regionCode.hashCode()
    result = 31 * result + localeId.hashCode()
    result = 31 * result + productId.hashCode()
    return result
  }

  /**
   * Values are printed without quotes, so an empty or space-padded string is hard to see in the
   * output.
   */
  override fun toString(): kotlin.String =
      "CatalogProductDetailsQuery(" +
      "regionCode=${this.regionCode}, " +
      "localeId=${this.localeId}, " +
      "productId=${this.productId})"

  /**
   * Root of the decoded response; catalogProductDetails is null when the response carries no
   * product object.
   */
  class Data(
    val catalogProductDetails: CatalogProductDetails?,
  ) : GraphqlOperation.Data {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) { return true }
      if (other !is Data) { return false }
      if (this.catalogProductDetails != other.catalogProductDetails) { return false }
      return true
    }

    override fun hashCode(): kotlin.Int {
      // A missing product hashes to 0, so every Data holding null has the same hash.
      var result = catalogProductDetails?.hashCode() ?: 0
      return result
    }

    override fun toString(): kotlin.String = "Data(catalogProductDetails=${this.catalogProductDetails})"
  }

  /**
   * Every field is nullable, so a response that omits or nulls any field still builds an instance;
   * note that minPrice and maxPrice here are Int, while the fields of the same name in
   * PricingDetails are Double.
   */
  class CatalogProductDetails(
    val id: Int?,
    val brand: String?,
    val name: String?,
    val price: Int?,
    val oldPrice: Int?,
    val salePercentage: Int?,
    val isOnSale: Boolean?,
    val thumbnailUrl: String?,
    val unitsLeft: Int?,
    val isMarketplacePlus: Boolean?,
    val productType: String?,
    val minPrice: Int?,
    val maxPrice: Int?,
    val shipTime: Int?,
    val supplierId: Int?,
    val userCanAddToCart: Boolean?,
    val productCatalogCategoryName: String?,
    val ratingDetails: RatingDetails?,
    val notes: String?,
    val description: String?,
    val images: List<Image>?,
    val isVariable: Boolean?,
    val pricingDetails: PricingDetails?,
  ) {
    /**
     * Checks all 23 fields in declaration order and returns at the first mismatch; nested objects
     * use their own equals, and images uses List equality, which compares elements pairwise in
     * order.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) { return true }
      if (other !is CatalogProductDetails) { return false }
      if (this.id != other.id) { return false }
      if (this.brand != other.brand) { return false }
      if (this.name != other.name) { return false }
      if (this.price != other.price) { return false }
      if (this.oldPrice != other.oldPrice) { return false }
      if (this.salePercentage != other.salePercentage) { return false }
      if (this.isOnSale != other.isOnSale) { return false }
      if (this.thumbnailUrl != other.thumbnailUrl) { return false }
      if (this.unitsLeft != other.unitsLeft) { return false }
      if (this.isMarketplacePlus != other.isMarketplacePlus) { return false }
      if (this.productType != other.productType) { return false }
      if (this.minPrice != other.minPrice) { return false }
      if (this.maxPrice != other.maxPrice) { return false }
      if (this.shipTime != other.shipTime) { return false }
      if (this.supplierId != other.supplierId) { return false }
      if (this.userCanAddToCart != other.userCanAddToCart) { return false }
      if (this.productCatalogCategoryName != other.productCatalogCategoryName) { return false }
      if (this.ratingDetails != other.ratingDetails) { return false }
      if (this.notes != other.notes) { return false }
      if (this.description != other.description) { return false }
      if (this.images != other.images) { return false }
      if (this.isVariable != other.isVariable) { return false }
      if (this.pricingDetails != other.pricingDetails) { return false }
      return true
    }

    /**
     * Each null field contributes 0 before the next multiply by 31; a new constructor field has to
     * be added to equals, hashCode and toString together, or equal objects could hash differently.
     */
    override fun hashCode(): kotlin.Int {
      var result = id?.hashCode() ?: 0
      result = 31 * result + (brand?.hashCode() ?: 0)
      result = 31 * result + (name?.hashCode() ?: 0)
      result = 31 * result + (price?.hashCode() ?: 0)
      result = 31 * result + (oldPrice?.hashCode() ?: 0)
      result = 31 * result + (salePercentage?.hashCode() ?: 0)
      result = 31 * result + (isOnSale?.hashCode() ?: 0)
      result = 31 * result + (thumbnailUrl?.hashCode() ?: 0)
      result = 31 * result + (unitsLeft?.hashCode() ?: 0)
      result = 31 * result + (isMarketplacePlus?.hashCode() ?: 0)
      result = 31 * result + (productType?.hashCode() ?: 0)
      result = 31 * result + (minPrice?.hashCode() ?: 0)
      result = 31 * result + (maxPrice?.hashCode() ?: 0)
      result = 31 * result + (shipTime?.hashCode() ?: 0)
      result = 31 * result + (supplierId?.hashCode() ?: 0)
      result = 31 * result + (userCanAddToCart?.hashCode() ?: 0)
      result = 31 * result + (productCatalogCategoryName?.hashCode() ?: 0)
      result = 31 * result + (ratingDetails?.hashCode() ?: 0)
      result = 31 * result + (notes?.hashCode() ?: 0)
      result = 31 * result + (description?.hashCode() ?: 0)
      result = 31 * result + (images?.hashCode() ?: 0)
      result = 31 * result + (isVariable?.hashCode() ?: 0)
      result = 31 * result + (pricingDetails?.hashCode() ?: 0)
      return result
    }

    override fun toString(): kotlin.String =
        "CatalogProductDetails(" +
        "id=${this.id}, " +
        "brand=${this.brand}, " +
        "name=${this.name}, " +
        "price=${this.price}, " +
        "oldPrice=${this.oldPrice}, " +
        "salePercentage=${this.salePercentage}, " +
        "isOnSale=${this.isOnSale}, " +
        "thumbnailUrl=${this.thumbnailUrl}, " +
        "unitsLeft=${this.unitsLeft}, " +
        "isMarketplacePlus=${this.isMarketplacePlus}, " +
        "productType=${this.productType}, " +
        "minPrice=${this.minPrice}, " +
        "maxPrice=${this.maxPrice}, " +
        "shipTime=${this.shipTime}, " +
        "supplierId=${this.supplierId}, " +
        "userCanAddToCart=${this.userCanAddToCart}, " +
        "productCatalogCategoryName=${this.productCatalogCategoryName}, " +
        "ratingDetails=${this.ratingDetails}, " +
        "notes=${this.notes}, " +
        "description=${this.description}, " +
        "images=${this.images}, " +
        "isVariable=${this.isVariable}, " +
        "pricingDetails=${this.pricingDetails})"
  }

  /**
   * rating is compared with == on Double?, which Kotlin evaluates under IEEE 754, so a NaN rating
   * makes two otherwise identical instances unequal unless they are the same object.
   */
  class RatingDetails(
    val rating: Double?,
    val ratingCount: Int?,
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) { return true }
      if (other !is RatingDetails) { return false }
      if (this.rating != other.rating) { return false }
      if (this.ratingCount != other.ratingCount) { return false }
      return true
    }

    override fun hashCode(): kotlin.Int {
      // A null rating hashes to 0, so RatingDetails(null, 5) hashes to 0 * 31 + 5 = 5.
      var result = rating?.hashCode() ?: 0
      result = 31 * result + (ratingCount?.hashCode() ?: 0)
      return result
    }

    override fun toString(): kotlin.String =
        "RatingDetails(" +
        "rating=${this.rating}, " +
        "ratingCount=${this.ratingCount})"
  }

  /**
   * Holds three size variants of one product image; any of them can be null independently of the
   * others.
   */
  class Image(
    val fullSizeImageUrl: String?,
    val largeSizeImageUrl: String?,
    val mediumSizeImageUrl: String?,
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) { return true }
      if (other !is Image) { return false }
      if (this.fullSizeImageUrl != other.fullSizeImageUrl) { return false }
      if (this.largeSizeImageUrl != other.largeSizeImageUrl) { return false }
      if (this.mediumSizeImageUrl != other.mediumSizeImageUrl) { return false }
      return true
    }

    /**
     * Field order matters here: swapping the large and medium URLs changes the hash even though
     * the same strings are present.
     */
    override fun hashCode(): kotlin.Int {
      var result = fullSizeImageUrl?.hashCode() ?: 0
      result = 31 * result + (largeSizeImageUrl?.hashCode() ?: 0)
      result = 31 * result + (mediumSizeImageUrl?.hashCode() ?: 0)
      return result
    }

    override fun toString(): kotlin.String =
        "Image(" +
        "fullSizeImageUrl=${this.fullSizeImageUrl}, " +
        "largeSizeImageUrl=${this.largeSizeImageUrl}, " +
        "mediumSizeImageUrl=${this.mediumSizeImageUrl})"
  }

  /**
   * Numeric pricing values are all Double, so currencyToPointsRate, increment and markupPercentage
   * can be fractional, unlike the whole-number prices on CatalogProductDetails.
   */
  class PricingDetails(
    val currencyCode: String?,
    val currencyToPointsRate: Double?,
    val minPrice: Double?,
    val maxPrice: Double?,
    val increment: Double?,
    val markupPercentage: Double?,
    val pricingStrategy: String?,
  ) {
    /**
     * The Double fields follow the same IEEE 754 comparison as RatingDetails: -0.0 equals 0.0
     * here, yet Double.hashCode gives the two different hashes.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) { return true }
      if (other !is PricingDetails) { return false }
      if (this.currencyCode != other.currencyCode) { return false }
      if (this.currencyToPointsRate != other.currencyToPointsRate) { return false }
      if (this.minPrice != other.minPrice) { return false }
      if (this.maxPrice != other.maxPrice) { return false }
      if (this.increment != other.increment) { return false }
      if (this.markupPercentage != other.markupPercentage) { return false }
      if (this.pricingStrategy != other.pricingStrategy) { return false }
      return true
    }

    override fun hashCode(): kotlin.Int {
      // The seven fields fold in constructor order, and a null in any position contributes 0 at
      // that step.
      var result = currencyCode?.hashCode() ?: 0
      result = 31 * result + (currencyToPointsRate?.hashCode() ?: 0)
      result = 31 * result + (minPrice?.hashCode() ?: 0)
      result = 31 * result + (maxPrice?.hashCode() ?: 0)
      result = 31 * result + (increment?.hashCode() ?: 0)
      result = 31 * result + (markupPercentage?.hashCode() ?: 0)
      result = 31 * result + (pricingStrategy?.hashCode() ?: 0)
      return result
    }

    override fun toString(): kotlin.String =
        "PricingDetails(" +
        "currencyCode=${this.currencyCode}, " +
        "currencyToPointsRate=${this.currencyToPointsRate}, " +
        "minPrice=${this.minPrice}, " +
        "maxPrice=${this.maxPrice}, " +
        "increment=${this.increment}, " +
        "markupPercentage=${this.markupPercentage}, " +
        "pricingStrategy=${this.pricingStrategy})"
  }

  /**
   * Holds the query text that document() returns.
   */
  companion object {
    /**
     * The ${'$'} sequences write a literal dollar sign, because a bare $ would start a Kotlin
     * string template; the getter has no backing field and yields this string on each access.
     */
    val OPERATION_DOCUMENT: String
      get() = "query CatalogProductDetails(${'$'}regionCode: String!, ${'$'}localeId: String!, ${'$'}productId: Int!) { catalogProductDetails(regionCode: ${'$'}regionCode, localeId: ${'$'}localeId, productId: ${'$'}productId) { id brand name price oldPrice salePercentage isOnSale thumbnailUrl unitsLeft isMarketplacePlus productType minPrice maxPrice shipTime supplierId userCanAddToCart productCatalogCategoryName ratingDetails { rating ratingCount } notes description images { fullSizeImageUrl largeSizeImageUrl mediumSizeImageUrl } isVariable pricingDetails { currencyCode currencyToPointsRate minPrice maxPrice increment markupPercentage pricingStrategy } } }"
  }
}
