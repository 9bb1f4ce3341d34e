/*
 * Describes one GraphQL query for searching catalog products, and models its response as nested
 * Kotlin classes. The outer class holds the nine query variables. It returns the query text, id
 * and name from its companion object. It sends variable writing to
 * CatalogProductSearchQuery_VariablesAdapter and response reading to
 * CatalogProductSearchQuery_ResponseAdapter. The response tree runs from Data to
 * CatalogProductSearch to a list of Product, and each Product may hold an Image list, a
 * RatingDetails and a PricingDetails. Every class compares, hashes and prints by value over all
 * its properties, so two instances with the same contents are equal.
 */
package com.valbemex.client.graphql

import json.JsonStreamWriter
import com.valbemex.client.graphql.adapter.CatalogProductSearchQuery_ResponseAdapter
import com.valbemex.client.graphql.adapter.CatalogProductSearchQuery_VariablesAdapter
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.GraphqlOperation
import graphql.JsonAdapter
import graphql.OperationWithData

/**
 * Each non-null parameter matches a variable marked with ! in OPERATION_DOCUMENT. The lists are
 * non-null but may hold null elements, to match types like [String]!. If a variable is added or
 * renamed, the document, the variables adapter, equals, hashCode and toString must all change
 * together.
 */
class CatalogProductSearchQuery(
  val searchText: String,
  val limit: Int,
  val offset: Int,
  val sortBy: Int,
  val tags: List<String?>,
  val catalogCategoryIds: List<Int?>,
  val locale: String,
  val regionCode: String,
  val excludeTags: List<String?>,
) : OperationWithData<CatalogProductSearchQuery.Data> {
  /**
   * Responses are read through CatalogProductSearchQuery_ResponseAdapter.Data, wrapped by
   * AwardCustomField.wrapAdapter with false. The wrapped adapter must produce the Data class
   * declared below.
   */
  override fun adapter(): JsonAdapter<Data> = AwardCustomField.wrapAdapter(CatalogProductSearchQuery_ResponseAdapter.Data, false)

  /**
   * Folds each variable into the hash as 31 * hash + field, in declaration order, using Int
   * arithmetic that wraps silently on overflow. Lists hash by their contents. For example, a
   * searchText hash h followed by limit 20 gives 31 * h + 20 before offset is folded in.
   */
  override fun hashCode(): Int {
    var hash_ : Int = searchText.hashCode()
    hash_ = 31 * hash_ + limit.hashCode()
    hash_ = 31 * hash_ + offset.hashCode()
    hash_ = 31 * hash_ + sortBy.hashCode()
    hash_ = 31 * hash_ + tags.hashCode()
    hash_ = 31 * hash_ + catalogCategoryIds.hashCode()
    hash_ = 31 * hash_ + locale.hashCode()
    hash_ = 31 * hash_ + regionCode.hashCode()
    hash_ = 31 * hash_ + excludeTags.hashCode()
    return hash_
  }

  /**
   * Passes this query to the variables adapter, which reads the properties from it and writes them
   * to the writer.
   */
  override fun serializeVariables(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement) = CatalogProductSearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Prints every variable, so the search text and locale values appear wherever the query is
   * logged.
   */
  override fun toString(): String = "CatalogProductSearchQuery(searchText=$searchText, limit=$limit, offset=$offset, sortBy=$sortBy, tags=$tags, catalogCategoryIds=$catalogCategoryIds, locale=$locale, regionCode=$regionCode, excludeTags=$excludeTags)"

  /**
   * Returns the same text each time. It must stay consistent with OPERATION_ID and with both
   * adapters.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Checks the same nine properties that hashCode uses, so equal queries always hash alike. The
   * class is final by Kotlin default, so the is check accepts only this exact type.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other is CatalogProductSearchQuery) {
      if (this.searchText != other.searchText) return false
      if (this.limit != other.limit) return false
      if (this.offset != other.offset) return false
      if (this.sortBy != other.sortBy) return false
      // List equality goes element by element and depends on order. ["a", "b"] is not equal to
      // ["b", "a"], even though the two lists hold the same tags.
      if (this.tags != other.tags) return false
      if (this.catalogCategoryIds != other.catalogCategoryIds) return false
      if (this.locale != other.locale) return false
      if (this.regionCode != other.regionCode) return false
      if (this.excludeTags != other.excludeTags) return false
      return true
    } else
    return false
  }

  /**
   * Gives back the fixed identifier from the companion object, unchanged.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Root of the parsed response. catalogProductSearch is null whenever the response carries null
   * for that field.
   */
  class Data(val catalogProductSearch: CatalogProductSearch?) : GraphqlOperation.Data {
    override fun hashCode(): Int {
      // A null catalogProductSearch hashes to 0 through Kotlin's nullable hashCode extension.
      var hash_ : Int = catalogProductSearch.hashCode()
      return hash_
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is Data) {
        if (this.catalogProductSearch != other.catalogProductSearch) return false
        return true
      } else
      return false
    }

    override fun toString(): String = "Data(catalogProductSearch=$catalogProductSearch)"
  }

  /**
   * Both the list and its elements may be null. totalProducts comes from its own response field
   * and is not computed from products.
   */
  class CatalogProductSearch(val products: List<Product?>?, val totalProducts: Int?) {
    override fun hashCode(): Int {
      var hash_ : Int = products.hashCode()
      // Example: products null and totalProducts 5 gives 31 * 0 + 5 = 5.
      hash_ = 31 * hash_ + totalProducts.hashCode()
      return hash_
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is CatalogProductSearch) {
        if (this.products != other.products) return false
        if (this.totalProducts != other.totalProducts) return false
        return true
      } else
      return false
    }

    override fun toString(): String = "CatalogProductSearch(products=$products, totalProducts=$totalProducts)"
  }

  /**
   * The 29 properties follow the same order as the products selection in OPERATION_DOCUMENT, and
   * every one is nullable. Here tags is a single String?, unlike the query's List<String?>
   * variable. price, minPrice and maxPrice are Int, while PricingDetails uses Double for its own
   * minPrice and maxPrice.
   */
  class Product(
    val id: Int?,
    val productExternalId: String?,
    val brand: String?,
    val name: String?,
    val price: Int?,
    val oldPrice: Int?,
    val salePercentage: Int?,
    val isOnSale: Boolean?,
    val thumbnailUrl: String?,
    val unitsLeft: Int?,
    val productCatalogCategoryName: String?,
    val redemptionCount: Int?,
    val relevance: Int?,
    val isMarketplacePlus: Boolean?,
    val productType: String?,
    val minPrice: Int?,
    val maxPrice: Int?,
    val shipTime: Int?,
    val supplierId: Int?,
    val isVirtual: Boolean?,
    val isPoBoxShippable: Boolean?,
    val ratingDetails: RatingDetails?,
    val notes: String?,
    val description: String?,
    val images: List<Image?>?,
    val isVariable: Boolean?,
    val tags: String?,
    val pricingDetails: PricingDetails?,
    val userCanAddToCart: Boolean?,
  ) {
    /**
     * Nulls add 0 and Booleans add their JVM hashes, 1231 for true and 1237 for false. Nested
     * objects and the images list hash by content through their own hashCode.
     */
    override fun hashCode(): Int {
      var hash_ : Int = id.hashCode()
      hash_ = 31 * hash_ + productExternalId.hashCode()
      hash_ = 31 * hash_ + brand.hashCode()
      hash_ = 31 * hash_ + name.hashCode()
      hash_ = 31 * hash_ + price.hashCode()
      hash_ = 31 * hash_ + oldPrice.hashCode()
      hash_ = 31 * hash_ + salePercentage.hashCode()
      hash_ = 31 * hash_ + isOnSale.hashCode()
      hash_ = 31 * hash_ + thumbnailUrl.hashCode()
      hash_ = 31 * hash_ + unitsLeft.hashCode()
      hash_ = 31 * hash_ + productCatalogCategoryName.hashCode()
      hash_ = 31 * hash_ + redemptionCount.hashCode()
      hash_ = 31 * hash_ + relevance.hashCode()
      hash_ = 31 * hash_ + isMarketplacePlus.hashCode()
      hash_ = 31 * hash_ + productType.hashCode()
      hash_ = 31 * hash_ + minPrice.hashCode()
      hash_ = 31 * hash_ + maxPrice.hashCode()
      hash_ = 31 * hash_ + shipTime.hashCode()
      hash_ = 31 * hash_ + supplierId.hashCode()
      hash_ = 31 * hash_ + isVirtual.hashCode()
      hash_ = 31 * hash_ + isPoBoxShippable.hashCode()
      hash_ = 31 * hash_ + ratingDetails.hashCode()
      hash_ = 31 * hash_ + notes.hashCode()
      hash_ = 31 * hash_ + description.hashCode()
      hash_ = 31 * hash_ + images.hashCode()
      hash_ = 31 * hash_ + isVariable.hashCode()
      hash_ = 31 * hash_ + tags.hashCode()
      hash_ = 31 * hash_ + pricingDetails.hashCode()
      hash_ = 31 * hash_ + userCanAddToCart.hashCode()
      return hash_
    }

    /**
     * Nested RatingDetails, PricingDetails and images are compared through their own equals. Two
     * products are equal only when all 29 fields match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is Product) {
        if (this.id != other.id) return false
        if (this.productExternalId != other.productExternalId) return false
        if (this.brand != other.brand) return false
        if (this.name != other.name) return false
        if (this.price != other.price) return false
        if (this.oldPrice != other.oldPrice) return false
        if (this.salePercentage != other.salePercentage) return false
        if (this.isOnSale != other.isOnSale) return false
        if (this.thumbnailUrl != other.thumbnailUrl) return false
        if (this.unitsLeft != other.unitsLeft) return false
        if (this.productCatalogCategoryName != other.productCatalogCategoryName) return false
        if (this.redemptionCount != other.redemptionCount) return false
        if (this.relevance != other.relevance) return false
        if (this.isMarketplacePlus != other.isMarketplacePlus) return false
        if (this.productType != other.productType) return false
        if (this.minPrice != other.minPrice) return false
        if (this.maxPrice != other.maxPrice) return false
        if (this.shipTime != other.shipTime) return false
        if (this.supplierId != other.supplierId) return false
        if (this.isVirtual != other.isVirtual) return false
        if (this.isPoBoxShippable != other.isPoBoxShippable) return false
        if (this.ratingDetails != other.ratingDetails) return false
        if (this.notes != other.notes) return false
        if (this.description != other.description) return false
        if (this.images != other.images) return false
        if (this.isVariable != other.isVariable) return false
        if (this.tags != other.tags) return false
        if (this.pricingDetails != other.pricingDetails) return false
        if (this.userCanAddToCart != other.userCanAddToCart) return false
        return true
      } else
      return false
    }

    /**
     * Nested objects print through their own toString, so the output shows the whole product
     * subtree.
     */
    override fun toString(): String = "Product(id=$id, productExternalId=$productExternalId, brand=$brand, name=$name, price=$price, oldPrice=$oldPrice, salePercentage=$salePercentage, isOnSale=$isOnSale, thumbnailUrl=$thumbnailUrl, unitsLeft=$unitsLeft, productCatalogCategoryName=$productCatalogCategoryName, redemptionCount=$redemptionCount, relevance=$relevance, isMarketplacePlus=$isMarketplacePlus, productType=$productType, minPrice=$minPrice, maxPrice=$maxPrice, shipTime=$shipTime, supplierId=$supplierId, isVirtual=$isVirtual, isPoBoxShippable=$isPoBoxShippable, ratingDetails=$ratingDetails, notes=$notes, description=$description, images=$images, isVariable=$isVariable, tags=$tags, pricingDetails=$pricingDetails, userCanAddToCart=$userCanAddToCart)"
  }

  /**
   * Holds three image URL variants, in the order they appear in the images selection of the
   * document.
   */
  class Image(
    val fullSizeImageUrl: String?,
    val largeSizeImageUrl: String?,
    val mediumSizeImageUrl: String?,
  ) {
    /**
     * Same 31-multiplier fold. An Image with all three URLs null hashes to 0.
     */
    override fun hashCode(): Int {
      var hash_ : Int = fullSizeImageUrl.hashCode()
      hash_ = 31 * hash_ + largeSizeImageUrl.hashCode()
      hash_ = 31 * hash_ + mediumSizeImageUrl.hashCode()
      return hash_
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is Image) {
        if (this.fullSizeImageUrl != other.fullSizeImageUrl) return false
        if (this.largeSizeImageUrl != other.largeSizeImageUrl) return false
        if (this.mediumSizeImageUrl != other.mediumSizeImageUrl) return false
        return true
      } else
      return false
    }

    override fun toString(): String = "Image(fullSizeImageUrl=$fullSizeImageUrl, largeSizeImageUrl=$largeSizeImageUrl, mediumSizeImageUrl=$mediumSizeImageUrl)"
  }

  /**
   * rating is a Double, while ratingCount and ratingSum are Int. Nothing here computes rating from
   * the other two.
   */
  class RatingDetails(
    val rating: Double?,
    val ratingCount: Int?,
    val ratingSum: Int?,
  ) {
    /**
     * Example: rating null, ratingCount 2 and ratingSum 9 gives 31 * (31 * 0 + 2) + 9 = 71.
     */
    override fun hashCode(): Int {
      var hash_ : Int = rating.hashCode()
      hash_ = 31 * hash_ + ratingCount.hashCode()
      hash_ = 31 * hash_ + ratingSum.hashCode()
      return hash_
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is RatingDetails) {
        if (this.rating != other.rating) return false
        if (this.ratingCount != other.ratingCount) return false
        if (this.ratingSum != other.ratingSum) return false
        return true
      } else
      return false
    }

    override fun toString(): String = "RatingDetails(rating=$rating, ratingCount=$ratingCount, ratingSum=$ratingSum)"
  }

  /**
   * Every amount here is a Double. Only currencyCode and pricingStrategy are strings. These fields
   * are separate from the Int price fields on Product.
   */
  class PricingDetails(
    val currencyCode: String?,
    val minPrice: Double?,
    val maxPrice: Double?,
    val increment: Double?,
    val markupPercentage: Double?,
    val currencyToPointsRate: Double?,
    val pricingStrategy: String?,
    val shippingFee: Double?,
    val shippingFeeUSD: Double?,
    val ourPrice: Double?,
    val ourCost: Double?,
  ) {
    /**
     * Hashes the eleven fields in declaration order, and each null field adds 0.
     */
    override fun hashCode(): Int {
      var hash_ : Int = currencyCode.hashCode()
      hash_ = 31 * hash_ + minPrice.hashCode()
      hash_ = 31 * hash_ + maxPrice.hashCode()
      hash_ = 31 * hash_ + increment.hashCode()
      hash_ = 31 * hash_ + markupPercentage.hashCode()
      hash_ = 31 * hash_ + currencyToPointsRate.hashCode()
      hash_ = 31 * hash_ + pricingStrategy.hashCode()
      hash_ = 31 * hash_ + shippingFee.hashCode()
      hash_ = 31 * hash_ + shippingFeeUSD.hashCode()
      hash_ = 31 * hash_ + ourPrice.hashCode()
      hash_ = 31 * hash_ + ourCost.hashCode()
      return hash_
    }

    /**
     * Compares the same eleven fields that hashCode uses, keeping the equal-implies-same-hash
     * rule.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is PricingDetails) {
        if (this.currencyCode != other.currencyCode) return false
        if (this.minPrice != other.minPrice) return false
        if (this.maxPrice != other.maxPrice) return false
        if (this.increment != other.increment) return false
        if (this.markupPercentage != other.markupPercentage) return false
        if (this.currencyToPointsRate != other.currencyToPointsRate) return false
        if (this.pricingStrategy != other.pricingStrategy) return false
        if (this.shippingFee != other.shippingFee) return false
        if (this.shippingFeeUSD != other.shippingFeeUSD) return false
        if (this.ourPrice != other.ourPrice) return false
        if (this.ourCost != other.ourCost) return false
        return true
      } else
      return false
    }

    /**
     * Prints all eleven pricing fields in declaration order.
     */
    override fun toString(): String = "PricingDetails(currencyCode=$currencyCode, minPrice=$minPrice, maxPrice=$maxPrice, increment=$increment, markupPercentage=$markupPercentage, currencyToPointsRate=$currencyToPointsRate, pricingStrategy=$pricingStrategy, shippingFee=$shippingFee, shippingFeeUSD=$shippingFeeUSD, ourPrice=$ourPrice, ourCost=$ourCost)"
  }

  /**
   * Holds the constants that document(), id() and name() return.
   */
  companion object {
    /**
     * The getter returns the same literal on each call. Each \$ escape keeps a literal dollar
     * sign, so the GraphQL variable names survive Kotlin string templating. The variable types
     * here must match the constructor's nullability, and the selection set must match the response
     * classes.
     */
    val OPERATION_DOCUMENT: String
      get() = "query CatalogProductSearch(\$searchText: String!, \$limit: Int!, \$offset: Int!, \$sortBy: Int!, \$tags: [String]!, \$catalogCategoryIds: [Int]!, \$locale: String!, \$regionCode: String!, \$excludeTags: [String]!) { catalogProductSearch(searchText: \$searchText, limit: \$limit, offset: \$offset, sortBy: \$sortBy, tags: \$tags, catalogCategoryIds: \$catalogCategoryIds, locale: \$locale, regionCode: \$regionCode, excludeTags: \$excludeTags) { products { id productExternalId brand name price oldPrice salePercentage isOnSale thumbnailUrl unitsLeft productCatalogCategoryName redemptionCount relevance isMarketplacePlus productType minPrice maxPrice shipTime supplierId isVirtual isPoBoxShippable ratingDetails { rating ratingCount ratingSum } notes description images { fullSizeImageUrl largeSizeImageUrl mediumSizeImageUrl } isVariable tags pricingDetails { currencyCode minPrice maxPrice increment markupPercentage currencyToPointsRate pricingStrategy shippingFee shippingFeeUSD ourPrice ourCost } userCanAddToCart } totalProducts } }"

    /**
     * id() returns this string as is.
     */
    const val OPERATION_ID: String = "77417095a6af03c55302b62873d83246b66b1b4a953eeba31e0cb6133c1fb962"

    /**
     * Matches the operation name written after query in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "CatalogProductSearch"
  }
}
