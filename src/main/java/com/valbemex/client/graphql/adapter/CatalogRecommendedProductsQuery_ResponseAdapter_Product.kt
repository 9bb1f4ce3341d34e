/*
 * Converts one product record of the recommended-products response between JSON and
 * CatalogRecommendedProductsQuery.Product. Scalar fields go through the shared int, string and
 * boolean adapters, while ratingDetails, images and pricingDetails are delegated to the
 * RatingDetails, Image and PricingDetails adapters in this package. fromJson gathers the 27 fields
 * into locals in whatever order the response gives them and builds the Product only after its loop
 * ends, and toJson writes them back in the fixed order of RESPONSE_NAMES. The
 * CatalogRecommendedProducts adapter uses this object for each entry of its products list.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.CatalogRecommendedProductsQuery
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import graphqlclient.booleanAdapter
import graphqlclient.intAdapter
import graphqlclient.list
import graphqlclient.nullable
import graphqlclient.obj
import graphqlclient.stringAdapter

object CatalogRecommendedProductsQuery_ResponseAdapter_Product : JsonAdapter<CatalogRecommendedProductsQuery.Product> {
  /**
   * The 27 names map to indexes 0 to 26, and each index is hard-coded in a branch of fromJson. For
   * example, "images" is index 22 and "pricingDetails" is index 26, so inserting a name anywhere
   * but at the end shifts every later branch onto the wrong local.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "productExternalId", "brand", "name",
      "price", "oldPrice", "salePercentage", "isOnSale", "thumbnailUrl", "unitsLeft",
      "productCatalogCategoryName", "redemptionCount", "relevance", "isMarketplacePlus", "productType",
      "minPrice", "maxPrice", "shipTime", "supplierId", "ratingDetails", "notes", "description",
      "images", "isVariable", "isVirtual", "isPoBoxShippable", "pricingDetails")

  /**
   * Every local starts as null and is set only when its name is matched, so a response that omits
   * a field gives null for it rather than a default value.
   */
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): CatalogRecommendedProductsQuery.Product {
    var _id: Int? = null
    var _productExternalId: String? = null
    var _brand: String? = null
    var _name: String? = null
    // price, oldPrice, minPrice and maxPrice are read as Int here, while the nested PricingDetails
    // reads its own minPrice and maxPrice as Double. The two pairs are separate fields of
    // different objects.
    var _price: Int? = null
    var _oldPrice: Int? = null
    var _salePercentage: Int? = null
    var _isOnSale: Boolean? = null
    var _thumbnailUrl: String? = null
    var _unitsLeft: Int? = null
    var _productCatalogCategoryName: String? = null
    var _redemptionCount: Int? = null
    var _relevance: Int? = null
    var _isMarketplacePlus: Boolean? = null
    var _productType: String? = null
    var _minPrice: Int? = null
    var _maxPrice: Int? = null
    var _shipTime: Int? = null
    var _supplierId: Int? = null
    var _ratingDetails: CatalogRecommendedProductsQuery.RatingDetails? = null
    var _notes: String? = null
    var _description: String? = null
    var _images: List<CatalogRecommendedProductsQuery.Image?>? = null
    var _isVariable: Boolean? = null
    var _isVirtual: Boolean? = null
    var _isPoBoxShippable: Boolean? = null
    var _pricingDetails: CatalogRecommendedProductsQuery.PricingDetails? = null
    while (true) {
      // selectName gives the position of the current name in RESPONSE_NAMES, and any other result
      // ends the loop. A name that appears twice is read twice, and the later value wins.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = intAdapter.fromJson(reader, customScalarAdapters)
        1 -> _productExternalId = stringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _brand = stringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _name = stringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _price = intAdapter.fromJson(reader, customScalarAdapters)
        5 -> _oldPrice = intAdapter.fromJson(reader, customScalarAdapters)
        6 -> _salePercentage = intAdapter.fromJson(reader, customScalarAdapters)
        7 -> _isOnSale = booleanAdapter.fromJson(reader, customScalarAdapters)
        8 -> _thumbnailUrl = stringAdapter.fromJson(reader, customScalarAdapters)
        9 -> _unitsLeft = intAdapter.fromJson(reader, customScalarAdapters)
        10 -> _productCatalogCategoryName = stringAdapter.fromJson(reader, customScalarAdapters)
        11 -> _redemptionCount = intAdapter.fromJson(reader, customScalarAdapters)
        12 -> _relevance = intAdapter.fromJson(reader, customScalarAdapters)
        13 -> _isMarketplacePlus = booleanAdapter.fromJson(reader, customScalarAdapters)
        14 -> _productType = stringAdapter.fromJson(reader, customScalarAdapters)
        15 -> _minPrice = intAdapter.fromJson(reader, customScalarAdapters)
        16 -> _maxPrice = intAdapter.fromJson(reader, customScalarAdapters)
        17 -> _shipTime = intAdapter.fromJson(reader, customScalarAdapters)
        18 -> _supplierId = intAdapter.fromJson(reader, customScalarAdapters)
        // Nested objects go through their own adapter objects. ratingDetails and pricingDetails
        // are single objects that may be null.
        19 -> _ratingDetails = nullable(obj(CatalogRecommendedProductsQuery_ResponseAdapter_RatingDetails, false)).fromJson(reader, customScalarAdapters)
        20 -> _notes = stringAdapter.fromJson(reader, customScalarAdapters)
        21 -> _description = stringAdapter.fromJson(reader, customScalarAdapters)
        // The declared type allows both a null list and null entries inside it, and each entry is
        // decoded with the Image adapter.
        22 -> _images = nullable(list(nullable(obj(CatalogRecommendedProductsQuery_ResponseAdapter_Image, false)))).fromJson(reader, customScalarAdapters)
        23 -> _isVariable = booleanAdapter.fromJson(reader, customScalarAdapters)
        24 -> _isVirtual = booleanAdapter.fromJson(reader, customScalarAdapters)
        25 -> _isPoBoxShippable = booleanAdapter.fromJson(reader, customScalarAdapters)
        26 -> _pricingDetails = nullable(obj(CatalogRecommendedProductsQuery_ResponseAdapter_PricingDetails, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only images is changed on the way in: its null entries are removed, so an images array [a,
    // null, b] gives a two-element list, while a null images value stays null because of the safe
    // call.
    return CatalogRecommendedProductsQuery.Product(
      id = _id,
      productExternalId = _productExternalId,
      brand = _brand,
      name = _name,
      price = _price,
      oldPrice = _oldPrice,
      salePercentage = _salePercentage,
      isOnSale = _isOnSale,
      thumbnailUrl = _thumbnailUrl,
      unitsLeft = _unitsLeft,
      productCatalogCategoryName = _productCatalogCategoryName,
      redemptionCount = _redemptionCount,
      relevance = _relevance,
      isMarketplacePlus = _isMarketplacePlus,
      productType = _productType,
      minPrice = _minPrice,
      maxPrice = _maxPrice,
      shipTime = _shipTime,
      supplierId = _supplierId,
      ratingDetails = _ratingDetails,
      notes = _notes,
      description = _description,
      images = _images?.filterNotNull(),
      isVariable = _isVariable,
      isVirtual = _isVirtual,
      isPoBoxShippable = _isPoBoxShippable,
      pricingDetails = _pricingDetails
    )
  }

  /**
   * The fields are written in the same order as RESPONSE_NAMES, and every name is written whether
   * or not its value is null. No object start or end is written, so the caller must have the
   * enclosing object open.
   */
  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    value: CatalogRecommendedProductsQuery.Product,
  ) {
    writer.writeName("id")
    intAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.writeName("productExternalId")
    stringAdapter.toJson(writer, customScalarAdapters, value.productExternalId)
    writer.writeName("brand")
    stringAdapter.toJson(writer, customScalarAdapters, value.brand)
    writer.writeName("name")
    stringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.writeName("price")
    intAdapter.toJson(writer, customScalarAdapters, value.price)
    writer.writeName("oldPrice")
    intAdapter.toJson(writer, customScalarAdapters, value.oldPrice)
    writer.writeName("salePercentage")
    intAdapter.toJson(writer, customScalarAdapters, value.salePercentage)
    writer.writeName("isOnSale")
    booleanAdapter.toJson(writer, customScalarAdapters, value.isOnSale)
    writer.writeName("thumbnailUrl")
    stringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
    writer.writeName("unitsLeft")
    intAdapter.toJson(writer, customScalarAdapters, value.unitsLeft)
    writer.writeName("productCatalogCategoryName")
    stringAdapter.toJson(writer, customScalarAdapters, value.productCatalogCategoryName)
    writer.writeName("redemptionCount")
    intAdapter.toJson(writer, customScalarAdapters, value.redemptionCount)
    writer.writeName("relevance")
    intAdapter.toJson(writer, customScalarAdapters, value.relevance)
    writer.writeName("isMarketplacePlus")
    booleanAdapter.toJson(writer, customScalarAdapters, value.isMarketplacePlus)
    writer.writeName("productType")
    stringAdapter.toJson(writer, customScalarAdapters, value.productType)
    writer.writeName("minPrice")
    intAdapter.toJson(writer, customScalarAdapters, value.minPrice)
    writer.writeName("maxPrice")
    intAdapter.toJson(writer, customScalarAdapters, value.maxPrice)
    writer.writeName("shipTime")
    intAdapter.toJson(writer, customScalarAdapters, value.shipTime)
    writer.writeName("supplierId")
    intAdapter.toJson(writer, customScalarAdapters, value.supplierId)
    // ratingDetails uses the same nested adapter chain as fromJson, so reading and writing handle
    // the same shape.
    writer.writeName("ratingDetails")
    nullable(obj(CatalogRecommendedProductsQuery_ResponseAdapter_RatingDetails, false)).toJson(writer, customScalarAdapters, value.ratingDetails)
    writer.writeName("notes")
    stringAdapter.toJson(writer, customScalarAdapters, value.notes)
    writer.writeName("description")
    stringAdapter.toJson(writer, customScalarAdapters, value.description)
    // Because fromJson dropped null images, a product that was read and then written back emits
    // its images list without the null entries it arrived with.
    writer.writeName("images")
    nullable(list(nullable(obj(CatalogRecommendedProductsQuery_ResponseAdapter_Image, false)))).toJson(writer, customScalarAdapters, value.images)
    writer.writeName("isVariable")
    booleanAdapter.toJson(writer, customScalarAdapters, value.isVariable)
    writer.writeName("isVirtual")
    booleanAdapter.toJson(writer, customScalarAdapters, value.isVirtual)
    writer.writeName("isPoBoxShippable")
    booleanAdapter.toJson(writer, customScalarAdapters, value.isPoBoxShippable)
    // pricingDetails is the last name written, matching its final position, index 26, in
    // RESPONSE_NAMES.
    writer.writeName("pricingDetails")
    nullable(obj(CatalogRecommendedProductsQuery_ResponseAdapter_PricingDetails, false)).toJson(writer, customScalarAdapters, value.pricingDetails)
  }
}
