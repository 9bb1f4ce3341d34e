/*
 * Writes the three variables of NewsfeedEventByIdQuery, which are id, languageCode and source, in
 * that fixed order. Only toJson does any work here.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.NewsfeedEventByIdQuery
import com.valbemex.client.graphql.type.adapter.SourceType_ResponseAdapter
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object NewsfeedEventByIdQuery_VariablesAdapter : JsonAdapter<NewsfeedEventByIdQuery> {
  // Variables are only ever written, never read back.
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): NewsfeedEventByIdQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement,
      value: NewsfeedEventByIdQuery) {
    writer.writeName("id")
    AwardCustomField.IntAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.writeName("languageCode")
    AwardCustomField.StringAdapter.toJson(writer, customScalarAdapters, value.languageCode)

    // source is written by SourceType_ResponseAdapter, imported from the type.adapter package,
    // rather than by an AwardCustomField adapter like id and languageCode. Its output format is
    // decided in that adapter.
    writer.writeName("source")
    SourceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.source)
  }
}
