/*
 * Converts the product detail object of SwagProductDetailsQuery between JSON and
 * SwagProductDetailsQuery.SwagProductDetails. fromJson collects thirteen fields into local
 * nullable variables in whatever order the reader presents them, then builds the object once the
 * loop ends. toJson writes the same thirteen names in a fixed order. The options and variants
 * lists are delegated element by element to the Option and Variant adapters, each wrapped with obj
 * and nullable. The Data adapter in turn uses this adapter for its swagProductDetails field.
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
internal object SwagProductDetails : JsonAdapter<SwagProductDetailsQuery.SwagProductDetails> {
  /**
   * Each name's position is its branch number in fromJson, from productId at 0 to __typename at
   * 12, so adding or reordering a name means renumbering the branches to match.
   */
  val RESPONSE_NAMES = listOf("productId", "id", "title", "isPersonalized", "creationStatus", "description", "brand", "minVariantPrice", "maxVariantPrice", "featuredImageUrl", "options", "variants", "__typename")
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): SwagProductDetailsQuery.SwagProductDetails {
    var productId: Int? = null
    var id: String? = null
    var title: String? = null
    var isPersonalized: Boolean? = null
    var creationStatus: String? = null
    var description: String? = null
    var brand: String? = null
    var minVariantPrice: Int? = null
    var maxVariantPrice: Int? = null
    var featuredImageUrl: String? = null
    var options: List<SwagProductDetailsQuery.Option?>? = null
    var variants: List<SwagProductDetailsQuery.Variant?>? = null
    var __typename: String? = null
    // selectName returns the index of the next field name. Any result other than 0 to 12 ends the
    // loop, and a name seen twice keeps its last value.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // productId arrives as a nullable Int, while id is read as a nullable String, so the two
          // are separate fields.
          productId = nullableIntAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        3 -> {
          isPersonalized = nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        4 -> {
          creationStatus = nullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        5 -> {
          description = nullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        6 -> {
          brand = nullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        7 -> {
          minVariantPrice = nullableIntAdapter.fromJson(reader, customScalarAdapters)
        }
        8 -> {
          maxVariantPrice = nullableIntAdapter.fromJson(reader, customScalarAdapters)
        }
        9 -> {
          featuredImageUrl = nullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        10 -> {
          // The list may itself be null and may hold null elements; both levels are handled by the
          // nullable wrappers around list and obj(Option).
          options = nullable(list(nullable(obj(Option)))).fromJson(reader, customScalarAdapters)
        }
        11 -> {
          // Same shape as options, with each element read by the Variant adapter, which in turn
          // reads its own options through Option1.
          variants = nullable(list(nullable(obj(Variant)))).fromJson(reader, customScalarAdapters)
        }
        12 -> {
          __typename = stringAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // Null elements are removed from options and variants here; for example, variants [v1, null,
    // v2] gives [v1, v2], and a null list stays null. The !! on __typename throws
    // NullPointerException if that field was absent.
    return SwagProductDetailsQuery.SwagProductDetails(
      productId = productId,
      id = id,
      title = title,
      isPersonalized = isPersonalized,
      creationStatus = creationStatus,
      description = description,
      brand = brand,
      minVariantPrice = minVariantPrice,
      maxVariantPrice = maxVariantPrice,
      featuredImageUrl = featuredImageUrl,
      options = options?.filterNotNull(),
      variants = variants?.filterNotNull(),
      __typename = __typename!!
    )
  }

  /**
   * Writes only name/value pairs; opening and closing the enclosing object is left to the caller.
   * Every one of the thirteen names is written, even when its value is null.
   */
  override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: SwagProductDetailsQuery.SwagProductDetails) {
    writer.writeName("productId")
          nullableIntAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.productId)
    writer.writeName("id")
          nullableStringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.id)
    writer.writeName("title")
          nullableStringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.title)
    writer.writeName("isPersonalized")
          nullableBooleanAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.isPersonalized)
    writer.writeName("creationStatus")
          nullableStringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.creationStatus)
    writer.writeName("description")
          nullableStringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.description)
    writer.writeName("brand")
          nullableStringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.brand)
    writer.writeName("minVariantPrice")
          nullableIntAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.minVariantPrice)
    writer.writeName("maxVariantPrice")
          nullableIntAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.maxVariantPrice)
    writer.writeName("featuredImageUrl")
          nullableStringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.featuredImageUrl)
    writer.writeName("options")
          // Because fromJson dropped null elements, a list read by this adapter is written back
          // without them.
          nullable(list(nullable(obj(Option)))).toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.options)
    writer.writeName("variants")
          nullable(list(nullable(obj(Variant)))).toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.variants)
    writer.writeName("__typename")
          stringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.__typename)
  }
}
