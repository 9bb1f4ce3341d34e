/*
 * Writes the query's variables into the request JSON. Reading them back is rejected. The input
 * variable is written only when it is Present, and it is delegated to
 * GlobalSearchInput_InputAdapter.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.GlobalSearchResultsCountQuery
import com.valbemex.client.graphql.type.adapter.GlobalSearchInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional

object GlobalSearchResultsCountQuery_VariablesAdapter : Adapter<GlobalSearchResultsCountQuery> {
  /**
   * Any attempt to read the variables throws, so this adapter can only write.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GlobalSearchResultsCountQuery {
    throw UnsupportedOperationException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GlobalSearchResultsCountQuery) {
    // Absent writes nothing at all. Present(null) writes "input": null, and Present(x) writes x as
    // an object.
    if (value.input is Optional.Present) {
      writer.name("input")
      GlobalSearchInput_InputAdapter.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.input)
    }
  }
}
