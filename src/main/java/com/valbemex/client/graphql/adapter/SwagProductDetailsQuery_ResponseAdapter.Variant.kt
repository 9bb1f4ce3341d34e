/*
 * Converts one product variant between JSON and SwagProductDetailsQuery.Variant, the element type
 * of the variants list in SwagProductDetails. fromJson gathers seven fields into nullable locals
 * in any order and builds the object after the loop. toJson writes the fields back in the fixed
 * RESPONSE_NAMES order. The variant's options list is read and written through the Option1
 * adapter, not the product-level Option adapter.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.SwagProductDetailsQuery
import graphql.AwardCustomField.list
import graphql.AwardCustomField.nullable
import graphql.AwardCustomField.nullableBooleanAdapter
import graphql.AwardCustomField.nullableIntAdapter
import graphql.AwardCustomField.nullableStringAdapter
import graphql.AwardCustomField.obj
import graphql.AwardCustomField.stringAdapter
import graphql.ApolloHttpElement
import graphql.JsonAdapter

/**
 * An adapter for response data defined in the SwagProductDetailsQuery operation.
 */
internal object Variant : JsonAdapter<SwagProductDetailsQuery.Variant> {
  /**
   * Positions here match the branch numbers in fromJson, from 0 for id through 6 for __typename.
   */
  val RESPONSE_NAMES = listOf("id", "title", "price", "isAvailableForSale", "options", "imageUrls", "__typename")
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): SwagProductDetailsQuery.Variant {
    var id: String? = null
    var title: String? = null
    var price: Int? = null
    var isAvailableForSale: Boolean? = null
    var options_: List<SwagProductDetailsQuery.Option1?>? = null
    var imageUrls: List<String?>? = null
    var __typename: String? = null
    while(true) {
      // Any result from selectName other than 0 to 6 ends the loop, and a repeated name overwrites
      // the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        2 -> {
          price = nullableIntAdapter.fromJson(reader, customScalarAdapters)
        }
        3 -> {
          isAvailableForSale = nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        4 -> {
          // options may be null or contain null elements; both are accepted here, and null
          // elements are dropped when the object is built.
          options_ = nullable(list(nullable(obj(Option1)))).fromJson(reader, customScalarAdapters)
        }
        5 -> {
          // imageUrls follows the same pattern with plain nullable strings; for example, ["a.png",
          // null] later becomes ["a.png"].
          imageUrls = nullable(list(nullableStringAdapter)).fromJson(reader, customScalarAdapters)
        }
        6 -> {
          __typename = stringAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // Only __typename is required: the !! throws NullPointerException if it was not read, while
    // every other field is left null when missing.
    return SwagProductDetailsQuery.Variant(
      id = id,
      title = title,
      price = price,
      isAvailableForSale = isAvailableForSale,
      options = options_?.filterNotNull(),
      imageUrls = imageUrls?.filterNotNull(),
      __typename = __typename!!
    )
  }

  /**
   * Every field name is written, including those whose value is null; the enclosing object must be
   * opened and closed by the caller.
   */
  override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: SwagProductDetailsQuery.Variant) {
    writer.writeName("id")
          nullableStringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.id)
    writer.writeName("title")
          nullableStringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.title)
    writer.writeName("price")
          nullableIntAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.price)
    writer.writeName("isAvailableForSale")
          nullableBooleanAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.isAvailableForSale)
    writer.writeName("options")
          nullable(list(nullable(obj(Option1)))).toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.options)
    writer.writeName("imageUrls")
          nullable(list(nullableStringAdapter)).toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.imageUrls)
    writer.writeName("__typename")
          stringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.__typename)
  }
}
