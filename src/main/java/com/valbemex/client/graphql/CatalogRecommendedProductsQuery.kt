/*
 * Describes one GraphQL query for recommended catalog products. The outer class holds the five
 * variables, returns the query text and a fixed id, writes its variables through the variables
 * adapter and supplies the response adapter that builds Data. The response nests as Data, then
 * CatalogRecommendedProducts, then a list of Product, where each Product holds RatingDetails, a
 * list of Image and PricingDetails. Every response field is nullable. Each class defines equals,
 * hashCode and toString by hand over all of its fields, so two results with the same contents
 * compare equal.
 */
package com.valbemex.client.graphql

import json.JsonStreamWriter
import com.valbemex.client.graphql.adapter.CatalogRecommendedProductsQuery_ResponseAdapter
import com.valbemex.client.graphql.adapter.CatalogRecommendedProductsQuery_VariablesAdapter
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.GraphqlOperation
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional as Optional2
import graphql.OperationWithData

/**
 * The constructor parameters match the variables declared in OPERATION_DOCUMENT. localeId is the
 * only one wrapped in Optional, and it is the only variable that the document declares nullable
 * and gives a default. The other four are declared non-null there and are plain Kotlin values
 * here.
 */
class CatalogRecommendedProductsQuery(
  val localeId: Optional2<String>,
  val regionCode: String,
  val userPointsBalance: Int,
  val isWithinRange: Boolean,
  val limit: Int,
) : OperationWithData<CatalogRecommendedProductsQuery.Data> {
  override fun name(): String = "CatalogRecommendedProducts"

  /**
   * A fixed hexadecimal identifier kept apart from the query text. If the document changes, this
   * value no longer pairs with it, so the two must be updated together.
   */
  override fun id(): String = "7205db70ba3d44838c4d0772d643e016dfc5fe1742939474caca558f296a3c72"
  override fun document(): String = OPERATION_DOCUMENT
  /**
   * Silences deprecation warnings raised inside this function only. The variables adapter receives
   * the whole query object and reads its fields from it.
   */
  @Suppress("DEPRECATION")
  override fun serializeVariables(writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement): Unit =
      CatalogRecommendedProductsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Wraps the response adapter's Data so that a response body is read into the Data class below.
   * The false argument is passed through unchanged.
   */
  override fun adapter(): JsonAdapter<Data> =
      AwardCustomField.obj(CatalogRecommendedProductsQuery_ResponseAdapter.Data, false)

  /**
   * Prints all five variables. localeId appears through Optional's own toString, not as a bare
   * string.
   */
  override fun toString(): String = "CatalogRecommendedProductsQuery(localeId=$localeId, regionCode=$regionCode, userPointsBalance=$userPointsBalance, isWithinRange=$isWithinRange, limit=$limit)"

  /**
   * Two queries are equal when all five variables match, and localeId is compared as an Optional.
   * This is the same set of fields that hashCode mixes, which keeps equal queries hashing equally.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CatalogRecommendedProductsQuery) return false
    if (localeId != other.localeId) return false
    if (regionCode != other.regionCode) return false
    if (userPointsBalance != other.userPointsBalance) return false
    if (isWithinRange != other.isWithinRange) return false
    if (limit != other.limit) return false
    return true
  }

  /**
   * Folds the fields in declaration order with the usual multiply-by-31 step. Example with
   * localeId hash h, regionCode hash r, balance 500, isWithinRange true and limit 10:
   * ((((h*31+r)*31+500)*31+1)*31+10). Int overflow simply wraps.
   */
  override fun hashCode(): Int {
    var result = localeId.hashCode()
    result = 31 * result + regionCode.hashCode()
    result = 31 * result + userPointsBalance.hashCode()
    // the flag contributes 1 or 0, not Boolean.hashCode()
    result = 31 * result + (if (isWithinRange) 1 else 0)
    result = 31 * result + limit.hashCode()
    return result
  }

  /**
   * Root of the response. The single field is null when the server returns null for
   * catalogRecommendedProducts.
   */
  class Data(
    val catalogRecommendedProducts: CatalogRecommendedProducts?,
  ) : GraphqlOperation.Data {
    override fun toString(): String = "Data(catalogRecommendedProducts=$catalogRecommendedProducts)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (catalogRecommendedProducts != other.catalogRecommendedProducts) return false
      return true
    }

    /**
     * The nullable hashCode extension gives 0 when catalogRecommendedProducts is null.
     */
    override fun hashCode(): Int = catalogRecommendedProducts.hashCode()
  }

  /**
   * Holds the product list and a separate count. Nothing here checks that totalProducts equals
   * products.size.
   */
  class CatalogRecommendedProducts(
    val products: List<Product>?,
    val totalProducts: Int?,
  ) {
    override fun toString(): String = "CatalogRecommendedProducts(products=$products, totalProducts=$totalProducts)"

    /**
     * The products lists are compared element by element, so their order matters and each pair is
     * checked with Product.equals.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CatalogRecommendedProducts) return false
      if (products != other.products) return false
      if (totalProducts != other.totalProducts) return false
      return true
    }

    /**
     * Either field may be null and then adds 0. For example, products null and totalProducts 7
     * give 31*0+7 = 7.
     */
    override fun hashCode(): Int {
      var result = products.hashCode()
      result = 31 * result + totalProducts.hashCode()
      return result
    }
  }

  /**
   * The parameter order follows the order of the products selection in OPERATION_DOCUMENT. When a
   * field is added or removed, change the document, this constructor, toString, equals and
   * hashCode in step.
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
    val ratingDetails: RatingDetails?,
    val notes: String?,
    val description: String?,
    val images: List<Image>?,
    val isVariable: Boolean?,
    val isVirtual: Boolean?,
    val isPoBoxShippable: Boolean?,
    val pricingDetails: PricingDetails?,
  ) {
    override fun toString(): String = "Product(id=$id, productExternalId=$productExternalId, brand=$brand, name=$name, price=$price, oldPrice=$oldPrice, salePercentage=$salePercentage, isOnSale=$isOnSale, thumbnailUrl=$thumbnailUrl, unitsLeft=$unitsLeft, productCatalogCategoryName=$productCatalogCategoryName, redemptionCount=$redemptionCount, relevance=$relevance, isMarketplacePlus=$isMarketplacePlus, productType=$productType, minPrice=$minPrice, maxPrice=$maxPrice, shipTime=$shipTime, supplierId=$supplierId, ratingDetails=$ratingDetails, notes=$notes, description=$description, images=$images, isVariable=$isVariable, isVirtual=$isVirtual, isPoBoxShippable=$isPoBoxShippable, pricingDetails=$pricingDetails)"

    /**
     * Compares every one of the 27 fields and returns false at the first mismatch. The nested
     * ratingDetails, images and pricingDetails are compared through their own equals.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Product) return false
      if (id != other.id) return false
      if (productExternalId != other.productExternalId) return false
      if (brand != other.brand) return false
      if (name != other.name) return false
      if (price != other.price) return false
      if (oldPrice != other.oldPrice) return false
      if (salePercentage != other.salePercentage) return false
      if (isOnSale != other.isOnSale) return false
      if (thumbnailUrl != other.thumbnailUrl) return false
      if (unitsLeft != other.unitsLeft) return false
      if (productCatalogCategoryName != other.productCatalogCategoryName) return false
      if (redemptionCount != other.redemptionCount) return false
      if (relevance != other.relevance) return false
      if (isMarketplacePlus != other.isMarketplacePlus) return false
      if (productType != other.productType) return false
      if (minPrice != other.minPrice) return false
      if (maxPrice != other.maxPrice) return false
      if (shipTime != other.shipTime) return false
      if (supplierId != other.supplierId) return false
      if (ratingDetails != other.ratingDetails) return false
      if (notes != other.notes) return false
      if (description != other.description) return false
      if (images != other.images) return false
      if (isVariable != other.isVariable) return false
      if (isVirtual != other.isVirtual) return false
      if (isPoBoxShippable != other.isPoBoxShippable) return false
      if (pricingDetails != other.pricingDetails) return false
      return true
    }

    /**
     * Each null field adds 0 after the step, and nested objects and the images list add their own
     * hashCode. Two products that differ only in a null versus a zero Int therefore hash the same
     * but are not equal.
     */
    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + productExternalId.hashCode()
      result = 31 * result + brand.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + price.hashCode()
      result = 31 * result + oldPrice.hashCode()
      result = 31 * result + salePercentage.hashCode()
      result = 31 * result + isOnSale.hashCode()
      result = 31 * result + thumbnailUrl.hashCode()
      result = 31 * result + unitsLeft.hashCode()
      result = 31 * result + productCatalogCategoryName.hashCode()
      result = 31 * result + redemptionCount.hashCode()
      result = 31 * result + relevance.hashCode()
      result = 31 * result + isMarketplacePlus.hashCode()
      result = 31 * result + productType.hashCode()
      result = 31 * result + minPrice.hashCode()
      result = 31 * result + maxPrice.hashCode()
      result = 31 * result + shipTime.hashCode()
      result = 31 * result + supplierId.hashCode()
      result = 31 * result + ratingDetails.hashCode()
      result = 31 * result + notes.hashCode()
      result = 31 * result + description.hashCode()
      result = 31 * result + images.hashCode()
      result = 31 * result + isVariable.hashCode()
      result = 31 * result + isVirtual.hashCode()
      result = 31 * result + isPoBoxShippable.hashCode()
      result = 31 * result + pricingDetails.hashCode()
      return result
    }
  }

  /**
   * Three nullable numbers. Only rating is a Double, while ratingSum and ratingCount are whole
   * numbers.
   */
  class RatingDetails(
    val ratingSum: Int?,
    val rating: Double?,
    val ratingCount: Int?,
  ) {
    override fun toString(): String = "RatingDetails(ratingSum=$ratingSum, rating=$rating, ratingCount=$ratingCount)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RatingDetails) return false
      if (ratingSum != other.ratingSum) return false
      if (rating != other.rating) return false
      if (ratingCount != other.ratingCount) return false
      return true
    }

    /**
     * Worked example: ratingSum 2, rating null, ratingCount 1. This gives 2, then 31*2+0 = 62,
     * then 31*62+1 = 1923.
     */
    override fun hashCode(): Int {
      var result = ratingSum.hashCode()
      result = 31 * result + rating.hashCode()
      result = 31 * result + ratingCount.hashCode()
      return result
    }
  }

  /**
   * Three nullable image addresses in three sizes, kept in the order used by the images selection.
   */
  class Image(
    val fullSizeImageUrl: String?,
    val largeSizeImageUrl: String?,
    val mediumSizeImageUrl: String?,
  ) {
    override fun toString(): String = "Image(fullSizeImageUrl=$fullSizeImageUrl, largeSizeImageUrl=$largeSizeImageUrl, mediumSizeImageUrl=$mediumSizeImageUrl)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Image) return false
      if (fullSizeImageUrl != other.fullSizeImageUrl) return false
      if (largeSizeImageUrl != other.largeSizeImageUrl) return false
      if (mediumSizeImageUrl != other.mediumSizeImageUrl) return false
      return true
    }

    /**
     * All three URLs null gives 0. Only fullSizeImageUrl set gives its string hash times 31*31.
     */
    override fun hashCode(): Int {
      var result = fullSizeImageUrl.hashCode()
      result = 31 * result + largeSizeImageUrl.hashCode()
      result = 31 * result + mediumSizeImageUrl.hashCode()
      return result
    }
  }

  /**
   * Unlike Product, whose price fields are Int, the pricing figures here are Double. currencyCode
   * and pricingStrategy are plain strings.
   */
  class PricingDetails(
    val currencyCode: String?,
    val minPrice: Double?,
    val maxPrice: Double?,
    val increment: Double?,
    val markupPercentage: Double?,
    val pricingStrategy: String?,
    val currencyToPointsRate: Double?,
  ) {
    override fun toString(): String = "PricingDetails(currencyCode=$currencyCode, minPrice=$minPrice, maxPrice=$maxPrice, increment=$increment, markupPercentage=$markupPercentage, pricingStrategy=$pricingStrategy, currencyToPointsRate=$currencyToPointsRate)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PricingDetails) return false
      if (currencyCode != other.currencyCode) return false
      if (minPrice != other.minPrice) return false
      if (maxPrice != other.maxPrice) return false
      if (increment != other.increment) return false
      if (markupPercentage != other.markupPercentage) return false
      if (pricingStrategy != other.pricingStrategy) return false
      if (currencyToPointsRate != other.currencyToPointsRate) return false
      return true
    }

    /**
     * The same 31-step fold runs over the seven fields in declaration order, with Double and
     * String hashes mixed in directly.
     */
    override fun hashCode(): Int {
      var result = currencyCode.hashCode()
      result = 31 * result + minPrice.hashCode()
      result = 31 * result + maxPrice.hashCode()
      result = 31 * result + increment.hashCode()
      result = 31 * result + markupPercentage.hashCode()
      result = 31 * result + pricingStrategy.hashCode()
      result = 31 * result + currencyToPointsRate.hashCode()
      return result
    }
  }

  companion object {
    /**
     * A getter, so the string is rebuilt on each read instead of being stored. ${'$'} writes a
     * literal dollar sign, because a bare $ would start a Kotlin string template. The default
     * "en-US" belongs to the GraphQL variable declaration and is not applied on the Kotlin side.
     */
    val OPERATION_DOCUMENT: String
      get() = "query CatalogRecommendedProducts(${'$'}localeId: String = \"en-US\" , ${'$'}regionCode: String!, ${'$'}userPointsBalance: Int!, ${'$'}isWithinRange: Boolean!, ${'$'}limit: Int!) { catalogRecommendedProducts(localeId: ${'$'}localeId, regionCode: ${'$'}regionCode, userPointsBalance: ${'$'}userPointsBalance, isWithinRange: ${'$'}isWithinRange, limit: ${'$'}limit) { products { id productExternalId brand name price oldPrice salePercentage isOnSale thumbnailUrl unitsLeft productCatalogCategoryName redemptionCount relevance isMarketplacePlus productType minPrice maxPrice shipTime supplierId ratingDetails { ratingSum rating ratingCount } notes description images { fullSizeImageUrl largeSizeImageUrl mediumSizeImageUrl } isVariable isVirtual isPoBoxShippable pricingDetails { currencyCode minPrice maxPrice increment markupPercentage pricingStrategy currencyToPointsRate } } totalProducts } }"
  }
}
