/*
 * Maps IsFeatureEnabledQuery.Data to and from JSON through its one isFeatureEnabled boolean key.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.IsFeatureEnabledQuery
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import graphql.booleanAdapter
import json.JsonStreamReader
import json.JsonStreamWriter

/**
 * @see [com.valbemex.client.graphql.IsFeatureEnabledQuery.Data]
 */
object `IsFeatureEnabledQuery_ResponseAdapter$Data`: JsonAdapter<IsFeatureEnabledQuery.Data>{
  private val RESPONSE_NAMES = listOf("isFeatureEnabled")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      IsFeatureEnabledQuery.Data {
    // Remains null if the key never appears, and Data receives that null.
    var isFeatureEnabled: Boolean? = null

    // Reads until selectName returns anything other than 0, which is the index of isFeatureEnabled
    // in RESPONSE_NAMES.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> isFeatureEnabled = booleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return IsFeatureEnabledQuery.Data(
      isFeatureEnabled = isFeatureEnabled
    )
  }

  override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement,
      value: IsFeatureEnabledQuery.Data) {
    // The key is written every time; booleanAdapter emits the value unchanged.
    writer.writeName("isFeatureEnabled")
    booleanAdapter.toJson(writer, customScalarAdapters, value.isFeatureEnabled)
  }
}
