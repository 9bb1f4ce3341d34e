/*
 * Converts one Count object between JSON and Kotlin. Its fromJson and toJson handle only the
 * fields inside the braces, and the caller's obj() wrapper supplies the object start and end.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.GlobalSearchResultsCountQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object `GlobalSearchResultsCountQuery_ResponseAdapter$Count` : Adapter<GlobalSearchResultsCountQuery.Count> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "type",
    "number"
  )

  /**
   * Keys can arrive in any order. selectName gives each key's index in RESPONSE_NAMES, and any
   * other result ends the loop.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GlobalSearchResultsCountQuery.Count {
    var type: String? = null
    var number: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If type or number never appeared, !! throws NullPointerException and the whole response
    // parse fails.
    return GlobalSearchResultsCountQuery.Count(
      type = type!!,
      number = number!!
    )
  }

  /**
   * Writes the fields in the same order as RESPONSE_NAMES, without the enclosing braces.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GlobalSearchResultsCountQuery.Count) {
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("number")
    IntAdapter.toJson(writer, customScalarAdapters, value.number)
  }
}
