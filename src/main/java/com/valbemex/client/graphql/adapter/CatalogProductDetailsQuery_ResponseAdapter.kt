/*
 * Converts the JSON response of the catalog product details query into CatalogProductDetailsQuery
 * model objects and writes those objects back as JSON. Data reads the single top-level field and
 * hands its object to CatalogProductDetails, which in turn hands the nested ratingDetails, images
 * and pricingDetails values to the RatingDetails, Image and PricingDetails adapters. Every
 * fromJson follows one pattern: locals that start as null, a loop that matches each field name to
 * its position in RESPONSE_NAMES, and a constructor call once no listed position comes back. Every
 * toJson writes the same names in list order without opening or closing an object, so the caller
 * frames the surrounding object.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.CatalogProductDetailsQuery
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import graphql.booleanAdapter
import graphql.doubleAdapter
import graphql.integerAdapter
import graphql.list
import graphql.nullable
import graphql.obj
import graphql.stringAdapter
import json.JsonStreamReader
import json.JsonStreamWriter

object CatalogProductDetailsQuery_ResponseAdapter {
  /**
   * Adapter for the top-level response object, which carries only catalogProductDetails.
   */
  object Data : JsonAdapter<CatalogProductDetailsQuery.Data> {
    /**
     * A single expected name, so position 0 is the only branch and any other result stops reading.
     */
    private val RESPONSE_NAMES: List<String> = listOf("catalogProductDetails")

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): CatalogProductDetailsQuery.Data {
      var catalogProductDetails: CatalogProductDetailsQuery.CatalogProductDetails? = null
      while (true) {
        // selectName answers with the position of the current field name in RESPONSE_NAMES, so
        // each branch number is tied to the order of that list.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The whole nested object is read by the CatalogProductDetails adapter below; if the
          // name never appears, the local keeps its null start value.
          0 -> catalogProductDetails = nullable(obj(CatalogProductDetails, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without catalogProductDetails yields Data with a null product rather than an
      // error.
      return CatalogProductDetailsQuery.Data(
        catalogProductDetails = catalogProductDetails
      )
    }

    /**
     * Writes only the name and its value; no object start or end is written here, so the caller
     * frames the object.
     */
    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: CatalogProductDetailsQuery.Data) {
      writer.writeName("catalogProductDetails")
      nullable(obj(CatalogProductDetails, false)).toJson(writer, customScalarAdapters, value.catalogProductDetails)
    }
  }

  /**
   * Adapter for the product object, and the only reader in this file that reshapes a value before
   * building its result.
   */
  object CatalogProductDetails : JsonAdapter<CatalogProductDetailsQuery.CatalogProductDetails> {
    /**
     * Twenty-three names whose positions 0 to 22 are the branch numbers in fromJson; inserting a
     * name anywhere but the end shifts every later branch, so a new field belongs at the end with
     * a matching new branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "brand", "name", "price", "oldPrice", "salePercentage", "isOnSale", "thumbnailUrl", "unitsLeft", "isMarketplacePlus", "productType", "minPrice", "maxPrice", "shipTime", "supplierId", "userCanAddToCart", "productCatalogCategoryName", "ratingDetails", "notes", "description", "images", "isVariable", "pricingDetails")

    /**
     * Accepts fields in whatever order the JSON gives them; each match stores into its local, and
     * a name met twice keeps the later value. For example, input {"price": 1200, "id": 7} sets
     * price, then id, and leaves the other 21 fields null.
     */
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): CatalogProductDetailsQuery.CatalogProductDetails {
      // Every local starts null, so a field absent from the response stays null in the result.
      var id: Int? = null
      var brand: String? = null
      var name: String? = null
      var price: Int? = null
      var oldPrice: Int? = null
      var salePercentage: Int? = null
      var isOnSale: Boolean? = null
      var thumbnailUrl: String? = null
      var unitsLeft: Int? = null
      var isMarketplacePlus: Boolean? = null
      var productType: String? = null
      var minPrice: Int? = null
      var maxPrice: Int? = null
      var shipTime: Int? = null
      var supplierId: Int? = null
      var userCanAddToCart: Boolean? = null
      var productCatalogCategoryName: String? = null
      var ratingDetails: CatalogProductDetailsQuery.RatingDetails? = null
      var notes: String? = null
      var description: String? = null
      var images: List<CatalogProductDetailsQuery.Image?>? = null
      var isVariable: Boolean? = null
      var pricingDetails: CatalogProductDetailsQuery.PricingDetails? = null
      // The loop exits only through the else branch; each matched branch reads one value before
      // the next name is selected.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = integerAdapter.fromJson(reader, customScalarAdapters)
          1 -> brand = stringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = stringAdapter.fromJson(reader, customScalarAdapters)
          // price, oldPrice, minPrice and maxPrice are whole numbers here, while PricingDetails
          // reads its own minPrice and maxPrice as Double.
          3 -> price = integerAdapter.fromJson(reader, customScalarAdapters)
          4 -> oldPrice = integerAdapter.fromJson(reader, customScalarAdapters)
          5 -> salePercentage = integerAdapter.fromJson(reader, customScalarAdapters)
          6 -> isOnSale = booleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> thumbnailUrl = stringAdapter.fromJson(reader, customScalarAdapters)
          8 -> unitsLeft = integerAdapter.fromJson(reader, customScalarAdapters)
          9 -> isMarketplacePlus = booleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> productType = stringAdapter.fromJson(reader, customScalarAdapters)
          11 -> minPrice = integerAdapter.fromJson(reader, customScalarAdapters)
          12 -> maxPrice = integerAdapter.fromJson(reader, customScalarAdapters)
          13 -> shipTime = integerAdapter.fromJson(reader, customScalarAdapters)
          14 -> supplierId = integerAdapter.fromJson(reader, customScalarAdapters)
          15 -> userCanAddToCart = booleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> productCatalogCategoryName = stringAdapter.fromJson(reader, customScalarAdapters)
          // Nested objects are handed to the RatingDetails, Image and PricingDetails adapters
          // defined further down in this object.
          17 -> ratingDetails = nullable(obj(RatingDetails, false)).fromJson(reader, customScalarAdapters)
          18 -> notes = stringAdapter.fromJson(reader, customScalarAdapters)
          19 -> description = stringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and each of its elements may be null, so the local is List<Image?>?;
          // null entries are removed only when the result is built.
          20 -> images = nullable(list(nullable(obj(Image, false)))).fromJson(reader, customScalarAdapters)
          21 -> isVariable = booleanAdapter.fromJson(reader, customScalarAdapters)
          22 -> pricingDetails = nullable(obj(PricingDetails, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields pass through unchanged except images, where filterNotNull drops null entries: [a,
      // null, b] becomes [a, b], an empty list stays empty and a null list stays null.
      return CatalogProductDetailsQuery.CatalogProductDetails(
        id = id,
        brand = brand,
        name = name,
        price = price,
        oldPrice = oldPrice,
        salePercentage = salePercentage,
        isOnSale = isOnSale,
        thumbnailUrl = thumbnailUrl,
        unitsLeft = unitsLeft,
        isMarketplacePlus = isMarketplacePlus,
        productType = productType,
        minPrice = minPrice,
        maxPrice = maxPrice,
        shipTime = shipTime,
        supplierId = supplierId,
        userCanAddToCart = userCanAddToCart,
        productCatalogCategoryName = productCatalogCategoryName,
        ratingDetails = ratingDetails,
        notes = notes,
        description = description,
        images = images?.filterNotNull(),
        isVariable = isVariable,
        pricingDetails = pricingDetails
      )
    }

    /**
     * Writes all 23 fields on every call, nulls included, in the same order as RESPONSE_NAMES.
     * Because images was filtered on read, writing a parsed value emits no null elements even when
     * the received response had them.
     */
    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: CatalogProductDetailsQuery.CatalogProductDetails) {
      writer.writeName("id")
      integerAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.writeName("brand")
      stringAdapter.toJson(writer, customScalarAdapters, value.brand)
      writer.writeName("name")
      stringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.writeName("price")
      integerAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.writeName("oldPrice")
      integerAdapter.toJson(writer, customScalarAdapters, value.oldPrice)
      writer.writeName("salePercentage")
      integerAdapter.toJson(writer, customScalarAdapters, value.salePercentage)
      writer.writeName("isOnSale")
      booleanAdapter.toJson(writer, customScalarAdapters, value.isOnSale)
      writer.writeName("thumbnailUrl")
      stringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
      writer.writeName("unitsLeft")
      integerAdapter.toJson(writer, customScalarAdapters, value.unitsLeft)
      writer.writeName("isMarketplacePlus")
      booleanAdapter.toJson(writer, customScalarAdapters, value.isMarketplacePlus)
      writer.writeName("productType")
      stringAdapter.toJson(writer, customScalarAdapters, value.productType)
      writer.writeName("minPrice")
      integerAdapter.toJson(writer, customScalarAdapters, value.minPrice)
      writer.writeName("maxPrice")
      integerAdapter.toJson(writer, customScalarAdapters, value.maxPrice)
      writer.writeName("shipTime")
      integerAdapter.toJson(writer, customScalarAdapters, value.shipTime)
      writer.writeName("supplierId")
      integerAdapter.toJson(writer, customScalarAdapters, value.supplierId)
      writer.writeName("userCanAddToCart")
      booleanAdapter.toJson(writer, customScalarAdapters, value.userCanAddToCart)
      writer.writeName("productCatalogCategoryName")
      stringAdapter.toJson(writer, customScalarAdapters, value.productCatalogCategoryName)
      writer.writeName("ratingDetails")
      nullable(obj(RatingDetails, false)).toJson(writer, customScalarAdapters, value.ratingDetails)
      writer.writeName("notes")
      stringAdapter.toJson(writer, customScalarAdapters, value.notes)
      writer.writeName("description")
      stringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.writeName("images")
      // The writer uses the same nullable-list-of-nullable-objects shape as the reader, so one
      // adapter shape serves both directions.
      nullable(list(nullable(obj(Image, false)))).toJson(writer, customScalarAdapters, value.images)
      writer.writeName("isVariable")
      booleanAdapter.toJson(writer, customScalarAdapters, value.isVariable)
      writer.writeName("pricingDetails")
      nullable(obj(PricingDetails, false)).toJson(writer, customScalarAdapters, value.pricingDetails)
    }
  }

  /**
   * Adapter for the nested rating object of a product.
   */
  object RatingDetails : JsonAdapter<CatalogProductDetailsQuery.RatingDetails> {
    /**
     * Position 0 is rating and position 1 is ratingCount, matching the branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("rating", "ratingCount")

    /**
     * rating is read as a Double and ratingCount as an Int; for example {"rating": 4.5,
     * "ratingCount": 12} gives RatingDetails(4.5, 12), and a missing name leaves that field null.
     */
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): CatalogProductDetailsQuery.RatingDetails {
      var rating: Double? = null
      var ratingCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rating = doubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> ratingCount = integerAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CatalogProductDetailsQuery.RatingDetails(
        rating = rating,
        ratingCount = ratingCount
      )
    }

    /**
     * Writes both fields, nulls included, in list order.
     */
    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: CatalogProductDetailsQuery.RatingDetails) {
      writer.writeName("rating")
      doubleAdapter.toJson(writer, customScalarAdapters, value.rating)
      writer.writeName("ratingCount")
      integerAdapter.toJson(writer, customScalarAdapters, value.ratingCount)
    }
  }

  object Image : JsonAdapter<CatalogProductDetailsQuery.Image> {
    /**
     * Three image URL names at positions 0 to 2.
     */
    private val RESPONSE_NAMES: List<String> = listOf("fullSizeImageUrl", "largeSizeImageUrl", "mediumSizeImageUrl")

    /**
     * An image object that has none of the three names is still built, with every URL null; it
     * never becomes a null element, so filterNotNull in CatalogProductDetails keeps it.
     */
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): CatalogProductDetailsQuery.Image {
      var fullSizeImageUrl: String? = null
      var largeSizeImageUrl: String? = null
      var mediumSizeImageUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fullSizeImageUrl = stringAdapter.fromJson(reader, customScalarAdapters)
          1 -> largeSizeImageUrl = stringAdapter.fromJson(reader, customScalarAdapters)
          2 -> mediumSizeImageUrl = stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CatalogProductDetailsQuery.Image(
        fullSizeImageUrl = fullSizeImageUrl,
        largeSizeImageUrl = largeSizeImageUrl,
        mediumSizeImageUrl = mediumSizeImageUrl
      )
    }

    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: CatalogProductDetailsQuery.Image) {
      writer.writeName("fullSizeImageUrl")
      stringAdapter.toJson(writer, customScalarAdapters, value.fullSizeImageUrl)
      writer.writeName("largeSizeImageUrl")
      stringAdapter.toJson(writer, customScalarAdapters, value.largeSizeImageUrl)
      writer.writeName("mediumSizeImageUrl")
      stringAdapter.toJson(writer, customScalarAdapters, value.mediumSizeImageUrl)
    }
  }

  /**
   * Adapter for the nested pricing object of a product.
   */
  object PricingDetails : JsonAdapter<CatalogProductDetailsQuery.PricingDetails> {
    /**
     * Seven names at positions 0 to 6; currencyCode and pricingStrategy are strings and the other
     * five are Double.
     */
    private val RESPONSE_NAMES: List<String> = listOf("currencyCode", "currencyToPointsRate", "minPrice", "maxPrice", "increment", "markupPercentage", "pricingStrategy")

    /**
     * Same read pattern as the other adapters; for instance {"currencyCode": "EUR", "increment":
     * 0.5} fills those two fields and leaves the other five null.
     */
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): CatalogProductDetailsQuery.PricingDetails {
      var currencyCode: String? = null
      var currencyToPointsRate: Double? = null
      var minPrice: Double? = null
      var maxPrice: Double? = null
      var increment: Double? = null
      var markupPercentage: Double? = null
      var pricingStrategy: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currencyCode = stringAdapter.fromJson(reader, customScalarAdapters)
          1 -> currencyToPointsRate = doubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> minPrice = doubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> maxPrice = doubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> increment = doubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> markupPercentage = doubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> pricingStrategy = stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CatalogProductDetailsQuery.PricingDetails(
        currencyCode = currencyCode,
        currencyToPointsRate = currencyToPointsRate,
        minPrice = minPrice,
        maxPrice = maxPrice,
        increment = increment,
        markupPercentage = markupPercentage,
        pricingStrategy = pricingStrategy
      )
    }

    /**
     * Writes all seven fields in list order, nulls included, with no object framing.
     */
    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: CatalogProductDetailsQuery.PricingDetails) {
      writer.writeName("currencyCode")
      stringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.writeName("currencyToPointsRate")
      doubleAdapter.toJson(writer, customScalarAdapters, value.currencyToPointsRate)
      writer.writeName("minPrice")
      doubleAdapter.toJson(writer, customScalarAdapters, value.minPrice)
      writer.writeName("maxPrice")
      doubleAdapter.toJson(writer, customScalarAdapters, value.maxPrice)
      writer.writeName("increment")
      doubleAdapter.toJson(writer, customScalarAdapters, value.increment)
      writer.writeName("markupPercentage")
      doubleAdapter.toJson(writer, customScalarAdapters, value.markupPercentage)
      writer.writeName("pricingStrategy")
      stringAdapter.toJson(writer, customScalarAdapters, value.pricingStrategy)
    }
  }
}
