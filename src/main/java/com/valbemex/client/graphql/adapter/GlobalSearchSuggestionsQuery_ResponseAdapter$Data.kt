/*
 * Maps the response's data object to GlobalSearchSuggestionsQuery.Data and back. It reads and
 * writes a single globalSearchSuggestions key through a composed adapter, and the
 * GlobalSearchSuggestion adapter handles each element.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.GlobalSearchSuggestionsQuery
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import graphql.listAdapter
import graphql.nullableAdapter
import graphql.obj
import json.JsonStreamReader
import json.JsonStreamWriter

/**
 * @see [com.valbemex.client.graphql.GlobalSearchSuggestionsQuery.Data]
 */
object `GlobalSearchSuggestionsQuery_ResponseAdapter$Data`: JsonAdapter<GlobalSearchSuggestionsQuery.Data>{
  /**
   * selectName returns positions in this list, so 0 means globalSearchSuggestions.
   */
  private val RESPONSE_NAMES = listOf("globalSearchSuggestions")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      GlobalSearchSuggestionsQuery.Data {
    // Stays null when the key never appears, and Data is still built with that null.
    var globalSearchSuggestions: List<GlobalSearchSuggestionsQuery.GlobalSearchSuggestion?>? = null

    // Keeps reading until selectName gives any result other than 0.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The composed adapter reads a JSON null as a null field, and otherwise reads a list whose
        // elements may each be null or a suggestion object. The flag here is true, unlike the
        // false used by the member-profile adapters.
        0 -> globalSearchSuggestions =
            nullableAdapter(listAdapter(nullableAdapter(obj(`GlobalSearchSuggestionsQuery_ResponseAdapter$GlobalSearchSuggestion`,
                true)))).
                fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GlobalSearchSuggestionsQuery.Data(
      globalSearchSuggestions = globalSearchSuggestions
    )
  }

  override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement,
      value: GlobalSearchSuggestionsQuery.Data) {
    // The key is always written, even when the list is null.
    writer.writeName("globalSearchSuggestions")
    nullableAdapter(listAdapter(nullableAdapter(obj(`GlobalSearchSuggestionsQuery_ResponseAdapter$GlobalSearchSuggestion`,
        true)))).toJson(writer, customScalarAdapters, value.globalSearchSuggestions)
  }
}
