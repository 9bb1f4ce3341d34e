/*
 * Serializes the quick-filter query's variables: toJson writes the single languageCode variable as
 * a string, and fromJson is not supported, always throwing what b_2.d returns with the message
 * "Input type used in output position".
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import androidx.activity.b_2
import com.valbemex.client.graphql.GlobalSearchQuickFilterQuery
import graphql.Adapters
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object GlobalSearchQuickFilterQuery_VariablesAdapter : JsonAdapter<GlobalSearchQuickFilterQuery> {
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): GlobalSearchQuickFilterQuery {
    throw b_2.d(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: GlobalSearchQuickFilterQuery) {
    // languageCode goes through the non-null StringAdapter, so it is written on every call.
    writer.writeName("languageCode")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.languageCode)
  }
}
