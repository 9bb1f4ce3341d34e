/*
 * Converts one entry of a product's options list between JSON and SwagProductDetailsQuery.Option.
 * It reads name, values, isColorOption and __typename in any order and writes them back in that
 * fixed order. On the wire, values is a list of nullable strings, but null entries are dropped
 * when the object is built.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.SwagProductDetailsQuery
import graphql.AwardCustomField.list
import graphql.AwardCustomField.nullable
import graphql.AwardCustomField.nullableBooleanAdapter
import graphql.AwardCustomField.nullableStringAdapter
import graphql.AwardCustomField.stringAdapter
import graphql.ApolloHttpElement
import graphql.JsonAdapter

/**
 * An adapter for response data defined in the SwagProductDetailsQuery operation.
 */
internal object Option : JsonAdapter<SwagProductDetailsQuery.Option> {
  /**
   * Each name's position here must match its branch number in fromJson, for example 1 for values
   * and 3 for __typename.
   */
  val RESPONSE_NAMES = listOf("name", "values", "isColorOption", "__typename")
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): SwagProductDetailsQuery.Option {
    var name: String? = null
    var values_: List<String?>? = null
    var isColorOption: Boolean? = null
    var __typename: String? = null
    // Fields may arrive in any order, and a repeated name overwrites the earlier value; the loop
    // stops on any selectName result outside 0 to 3.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          values_ = nullable(list(nullableStringAdapter)).fromJson(reader, customScalarAdapters)
        }
        2 -> {
          isColorOption = nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        3 -> {
          __typename = stringAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // For example, values ["S", null, "M"] becomes ["S", "M"], while a missing or null values
    // stays null. __typename!! throws NullPointerException if __typename was never read.
    return SwagProductDetailsQuery.Option(
      name = name,
      values = values_?.filterNotNull(),
      isColorOption = isColorOption,
      __typename = __typename!!
    )
  }

  override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: SwagProductDetailsQuery.Option) {
    writer.writeName("name")
          nullableStringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.name)
    writer.writeName("values")
          nullable(list(nullableStringAdapter)).toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.values)
    writer.writeName("isColorOption")
          nullableBooleanAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.isColorOption)
    writer.writeName("__typename")
          stringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.__typename)
  }
}
