/*
 * Reads and writes one count entry of the search results, a pair of a required type string and a
 * required number, matched by key in any order.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.GlobalSearchResultsQuery
import graphql.Adapters
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object `GlobalSearchResultsQuery_ResponseAdapter$Count` : JsonAdapter<GlobalSearchResultsQuery.Count> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "type",
    "number"
  )

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): GlobalSearchResultsQuery.Count {
    var type: String? = null
    var number: Int? = null
    while(true) {
      // Index 0 reads type and 1 reads number; any other index ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> number = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! checks make a response missing either field fail with a NullPointerException rather
    // than build a partial Count.
    return GlobalSearchResultsQuery.Count(
      type = type!!,
      number = number!!
    )
  }

  override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: GlobalSearchResultsQuery.Count) {
    writer.writeName("type")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.writeName("number")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.number)
  }
}
