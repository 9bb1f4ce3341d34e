/*
 * Serializes the variables of a NewsfeedEventCommentsQuery into JSON. Reading them back is not
 * supported, since fromJson always throws IllegalStateException.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.NewsfeedEventCommentsQuery
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional as Optional2
import graphql.intAdapter
import graphql.intScalarAdapter
import graphql.optional
import graphql.stringScalarAdapter

object NewsfeedEventCommentsQuery_VariablesAdapter :
    JsonAdapter<NewsfeedEventCommentsQuery> {
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      NewsfeedEventCommentsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement,
      value: NewsfeedEventCommentsQuery) {
    // The cursor is only written when a value is present.
    if (value.after is Optional2.Present) {
      writer.writeName("after")
      optional(stringScalarAdapter).toJson(writer, customScalarAdapters, value.after)
    }
    // eventId and pageSize are written on every call. When after is Absent, its key is left out
    // entirely rather than being written as null.
    writer.writeName("eventId")
    intAdapter.toJson(writer, customScalarAdapters, value.eventId)
    writer.writeName("pageSize")
    intScalarAdapter.toJson(writer, customScalarAdapters, value.pageSize)
  }
}
