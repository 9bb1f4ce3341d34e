/*
 * Reads and writes the top-level data of the results query, which holds one nullable
 * globalSearchResults object handed to the GlobalSearchResults adapter in both directions.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.GlobalSearchResultsQuery
import graphql.Adapters
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object `GlobalSearchResultsQuery_ResponseAdapter$Data` : JsonAdapter<GlobalSearchResultsQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "globalSearchResults"
  )

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): GlobalSearchResultsQuery.Data {
    var globalSearchResults: GlobalSearchResultsQuery.GlobalSearchResults? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The obj flag is false here, unlike the Content and config elements, whose adapters
        // rewind the reader.
        0 -> globalSearchResults = Adapters.nullable(Adapters.obj(`GlobalSearchResultsQuery_ResponseAdapter$GlobalSearchResults`, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing or null field leaves globalSearchResults null, and Data is still built.
    return GlobalSearchResultsQuery.Data(
      globalSearchResults = globalSearchResults
    )
  }

  override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: GlobalSearchResultsQuery.Data) {
    writer.writeName("globalSearchResults")
    Adapters.nullable(Adapters.obj(`GlobalSearchResultsQuery_ResponseAdapter$GlobalSearchResults`, false)).toJson(writer, customScalarAdapters, value.globalSearchResults)
  }
}
