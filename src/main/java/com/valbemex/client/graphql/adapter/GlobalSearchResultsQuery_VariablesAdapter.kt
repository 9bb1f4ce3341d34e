/*
 * Serializes the results query's variables: toJson writes only the optional input object through
 * GlobalSearchInput_InputAdapter, and fromJson always throws what b_2.d returns.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import androidx.activity.b_2
import com.valbemex.client.graphql.GlobalSearchResultsQuery
import com.valbemex.client.graphql.type.GlobalSearchInput
import com.valbemex.client.graphql.type.adapter.GlobalSearchInput_InputAdapter
import graphql.Adapters
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional as Optional2

object GlobalSearchResultsQuery_VariablesAdapter : JsonAdapter<GlobalSearchResultsQuery> {
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): GlobalSearchResultsQuery {
    throw b_2.d(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: GlobalSearchResultsQuery) {
    // When input is Optional.Absent the input key is left out entirely, while Present(null) still
    // writes the key, with its value passed through the nullable adapter.
    if(value.input is Optional2.Present) {
      writer.writeName("input")
      Adapters.optional(Adapters.nullable(Adapters.obj(GlobalSearchInput_InputAdapter, false))).toJson(writer, customScalarAdapters, value.input)
    }
  }
}
