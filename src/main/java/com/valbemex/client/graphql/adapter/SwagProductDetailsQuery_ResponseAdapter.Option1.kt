/*
 * Converts one option of a variant between JSON and SwagProductDetailsQuery.Option1, a name/value
 * pair plus __typename; it is the element type of the Variant adapter's options list.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.SwagProductDetailsQuery
import graphql.AwardCustomField.nullableStringAdapter
import graphql.AwardCustomField.stringAdapter
import graphql.ApolloHttpElement
import graphql.JsonAdapter

/**
 * An adapter for response data defined in the SwagProductDetailsQuery operation.
 */
internal object Option1 : JsonAdapter<SwagProductDetailsQuery.Option1> {
  val RESPONSE_NAMES = listOf("name", "value", "__typename")
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): SwagProductDetailsQuery.Option1 {
    var name: String? = null
    var value: String? = null
    var __typename: String? = null
    // The reader must already be inside the object. selectName maps name, value and __typename to
    // 0, 1 and 2, and any other result ends the loop.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          value = nullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        2 -> {
          __typename = stringAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // name and value stay null when absent, but __typename is required: the !! throws
    // NullPointerException if it was not read.
    return SwagProductDetailsQuery.Option1(
      name = name,
      value = value,
      __typename = __typename!!
    )
  }

  /**
   * The name is written for each field, even when its value is null.
   */
  override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: SwagProductDetailsQuery.Option1) {
    writer.writeName("name")
          nullableStringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.name)
    writer.writeName("value")
          nullableStringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.value)
    writer.writeName("__typename")
          stringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.__typename)
  }
}
