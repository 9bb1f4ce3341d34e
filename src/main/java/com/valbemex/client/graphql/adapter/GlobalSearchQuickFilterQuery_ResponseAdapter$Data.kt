/*
 * Reads and writes the top-level data of the quick-filter query, which holds one field,
 * globalSearchConfigs, a nullable list of nullable config objects handled by the
 * GlobalSearchConfig adapter.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.GlobalSearchQuickFilterQuery
import graphql.Adapters
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object `GlobalSearchQuickFilterQuery_ResponseAdapter$Data` : JsonAdapter<GlobalSearchQuickFilterQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "globalSearchConfigs"
  )

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): GlobalSearchQuickFilterQuery.Data {
    var globalSearchConfigs: List<GlobalSearchQuickFilterQuery.GlobalSearchConfig?>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The element adapter is built with true, matching the GlobalSearchConfig adapter, which
        // rewinds the reader to read its fragment.
        0 -> globalSearchConfigs = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(`GlobalSearchQuickFilterQuery_ResponseAdapter$GlobalSearchConfig`, true)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Null list entries are dropped, so [a, null, b] becomes [a, b]; a missing or null field stays
    // null.
    return GlobalSearchQuickFilterQuery.Data(
      globalSearchConfigs = globalSearchConfigs?.filterNotNull()
    )
  }

  override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: GlobalSearchQuickFilterQuery.Data) {
    writer.writeName("globalSearchConfigs")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(`GlobalSearchQuickFilterQuery_ResponseAdapter$GlobalSearchConfig`, true)))).toJson(writer, customScalarAdapters, value.globalSearchConfigs)
  }
}
