/*
 * Converts the GlobalSearchResults object, whose only field is the counts list. Each list element
 * is parsed or written by the Count adapter, wrapped as obj().list().nullable().
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.GlobalSearchResultsCountQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object `GlobalSearchResultsCountQuery_ResponseAdapter$GlobalSearchResults` : Adapter<GlobalSearchResultsCountQuery.GlobalSearchResults> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "counts"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GlobalSearchResultsCountQuery.GlobalSearchResults {
    var counts: List<GlobalSearchResultsCountQuery.Count>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // For example, [{"type":"a","number":2}] becomes a list holding Count("a", 2), [] becomes
        // an empty list, and null becomes null.
        0 -> counts = `GlobalSearchResultsCountQuery_ResponseAdapter$Count`.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing counts key leaves counts null rather than failing.
    return GlobalSearchResultsCountQuery.GlobalSearchResults(
      counts = counts
    )
  }

  /**
   * Writes "counts" even when the value is null, and nullable() writes JSON null in that case.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GlobalSearchResultsCountQuery.GlobalSearchResults) {
    writer.name("counts")
    `GlobalSearchResultsCountQuery_ResponseAdapter$Count`.obj().list().nullable().toJson(writer, customScalarAdapters, value.counts)
  }
}
