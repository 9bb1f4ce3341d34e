/*
 * Reads and writes the After object of the search results, a group of three optional fields, name,
 * id and date, decoded in any order by matching each key against RESPONSE_NAMES.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.GlobalSearchResultsQuery
import graphql.Adapters
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object `GlobalSearchResultsQuery_ResponseAdapter$After` : JsonAdapter<GlobalSearchResultsQuery.After> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "name",
    "id",
    "date"
  )

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): GlobalSearchResultsQuery.After {
    var name: String? = null
    var id: Int? = null
    var date: String? = null
    // selectName gives the index of the matched name, 0 for name, 1 for id and 2 for date; any
    // other value ends the loop.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> date = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Fields absent from the response stay null, so an empty object yields After(null, null,
    // null).
    return GlobalSearchResultsQuery.After(
      name = name,
      id = id,
      date = date
    )
  }

  /**
   * All three names are written on every call, whatever their values.
   */
  override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: GlobalSearchResultsQuery.After) {
    writer.writeName("name")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.writeName("id")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.writeName("date")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
  }
}
