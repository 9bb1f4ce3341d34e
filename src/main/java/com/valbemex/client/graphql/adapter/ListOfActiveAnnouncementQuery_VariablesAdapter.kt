/*
 * Writes the variables of ListOfActiveAnnouncementQuery. The paging values first and after are
 * written only when present, while programId, languageCode and uuid are written every time.
 * Decoding throws.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.ListOfActiveAnnouncementQuery
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional
import graphql.idAdapter
import graphql.intAdapter
import graphql.optionalAdapter
import graphql.stringAdapter
import graphql.stringValueAdapter
import json.JsonStreamReader
import json.JsonStreamWriter

/**
 * @see [com.valbemex.client.graphql.ListOfActiveAnnouncementQuery]
 */
object ListOfActiveAnnouncementQuery_VariablesAdapter: JsonAdapter<ListOfActiveAnnouncementQuery>{
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      ListOfActiveAnnouncementQuery {
    // Variables are only sent, never read back, so this always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement,
      value: ListOfActiveAnnouncementQuery) {
    // Absent paging values are omitted rather than sent as null. For example, first = Present(10)
    // with after absent writes first, programId, languageCode and uuid, in that order.
    if  (value.first is Optional.Present) {
      writer.writeName("first")
      optionalAdapter(intAdapter).toJson(writer, customScalarAdapters, value.first)
    }
    if  (value.after is Optional.Present) {
      writer.writeName("after")
      optionalAdapter(stringValueAdapter).toJson(writer, customScalarAdapters, value.after)
    }
    // These three keys are written on every call, after any paging keys, with no presence check.
    writer.writeName("programId")
    idAdapter.toJson(writer, customScalarAdapters, value.programId)
    writer.writeName("languageCode")
    stringAdapter.toJson(writer, customScalarAdapters, value.languageCode)
    writer.writeName("uuid")
    stringAdapter.toJson(writer, customScalarAdapters, value.uuid)
  }
}
