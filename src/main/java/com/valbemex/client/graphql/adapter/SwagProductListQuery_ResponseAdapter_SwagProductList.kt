/*
 * Converts one product entry of the product list response between a JSON stream and
 * SwagProductListQuery.SwagProductList. fromJson turns each field name into a position in
 * RESPONSE_NAMES and reads that field with a string, int or boolean adapter. It builds the object
 * when no branch matches. toJson writes the same twelve fields in list order. The Data adapter
 * calls this adapter once for each list element.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.SwagProductListQuery
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.JsonAdapter

/**
 * @see [com.valbemex.client.graphql.SwagProductListQuery.SwagProductList]
 */
object `SwagProductListQuery_ResponseAdapter$SwagProductList` :
    JsonAdapter<SwagProductListQuery.SwagProductList> {
  /**
   * Order matters because selectName's result is used as a position in this list, so index 8 is
   * minVariantPrice. Reordering entries without reordering the when branches would store values in
   * the wrong fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "title",
    "isPersonalized",
    "creationStatus",
    "description",
    "productId",
    "brand",
    "collectionId",
    "minVariantPrice",
    "maxVariantPrice",
    "featuredImageUrl",
    "supplierId",
  )

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      SwagProductListQuery.SwagProductList {
    // Every field starts as null, so a key that is missing from the stream leaves that property
    // null, and a key that appears twice keeps its last value.
    var id: String? = null
    var title: String? = null
    var isPersonalized: Boolean? = null
    var creationStatus: String? = null
    var description: String? = null
    var productId: Int? = null
    var brand: String? = null
    var collectionId: String? = null
    var minVariantPrice: Int? = null
    var maxVariantPrice: Int? = null
    var featuredImageUrl: String? = null
    var supplierId: Int? = null
    // Each pass asks the reader where the next field sits in RESPONSE_NAMES. For example, "brand"
    // gives 6 and fills brand. Any result without a branch ends the loop, and the object is built
    // from whatever was read.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> isPersonalized = AwardCustomField.booleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> creationStatus = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> description = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> productId = AwardCustomField.nullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 -> brand = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> collectionId = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The two prices are read separately, and nothing here checks one against the other.
        8 -> minVariantPrice =
            AwardCustomField.nullableIntAdapter.fromJson(reader, customScalarAdapters)
        9 -> maxVariantPrice =
            AwardCustomField.nullableIntAdapter.fromJson(reader, customScalarAdapters)
        10 -> featuredImageUrl = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        11 -> supplierId =
            AwardCustomField.nullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Arguments are passed by name, so their order here need not match RESPONSE_NAMES.
    return SwagProductListQuery.SwagProductList(
      id = id,
      title = title,
      isPersonalized = isPersonalized,
      creationStatus = creationStatus,
      description = description,
      productId = productId,
      brand = brand,
      collectionId = collectionId,
      minVariantPrice = minVariantPrice,
      maxVariantPrice = maxVariantPrice,
      featuredImageUrl = featuredImageUrl,
      supplierId = supplierId
    )
  }

  /**
   * Writes all twelve fields, null ones included, in RESPONSE_NAMES order. It only emits name and
   * value pairs and leaves opening and closing the surrounding object to the caller.
   */
  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    value: SwagProductListQuery.SwagProductList,
  ) {
    writer.writeName("id")
    AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.writeName("title")
    AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.writeName("isPersonalized")
    AwardCustomField.booleanAdapter.toJson(writer, customScalarAdapters, value.isPersonalized)

    writer.writeName("creationStatus")
    AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.creationStatus)

    writer.writeName("description")
    AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

    writer.writeName("productId")
    AwardCustomField.nullableIntAdapter.toJson(writer, customScalarAdapters, value.productId)

    writer.writeName("brand")
    AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.brand)

    writer.writeName("collectionId")
    AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.collectionId)

    writer.writeName("minVariantPrice")
    AwardCustomField.nullableIntAdapter.toJson(writer, customScalarAdapters, value.minVariantPrice)

    writer.writeName("maxVariantPrice")
    AwardCustomField.nullableIntAdapter.toJson(writer, customScalarAdapters, value.maxVariantPrice)

    writer.writeName("featuredImageUrl")
    AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.featuredImageUrl)

    writer.writeName("supplierId")
    AwardCustomField.nullableIntAdapter.toJson(writer, customScalarAdapters, value.supplierId)
  }
}
