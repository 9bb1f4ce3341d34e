/*
 * Converts the top-level response Data, which holds a single globalSearchResults field. It hands
 * that nested object to the GlobalSearchResults adapter, which is wrapped with obj() for the
 * object braces and nullable() for JSON null.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.GlobalSearchResultsCountQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object `GlobalSearchResultsCountQuery_ResponseAdapter$Data` : Adapter<GlobalSearchResultsCountQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "globalSearchResults"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GlobalSearchResultsCountQuery.Data {
    var globalSearchResults: GlobalSearchResultsCountQuery.GlobalSearchResults? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null into Kotlin null, so a null field does not fail the parse.
        0 -> globalSearchResults = `GlobalSearchResultsCountQuery_ResponseAdapter$GlobalSearchResults`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Unlike the Count fields, a missing globalSearchResults key just leaves the value null and
    // does not throw.
    return GlobalSearchResultsCountQuery.Data(
      globalSearchResults = globalSearchResults
    )
  }

  /**
   * Always writes the key, and writes JSON null when the value is null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GlobalSearchResultsCountQuery.Data) {
    writer.name("globalSearchResults")
    `GlobalSearchResultsCountQuery_ResponseAdapter$GlobalSearchResults`.obj().nullable().toJson(writer, customScalarAdapters, value.globalSearchResults)
  }
}
