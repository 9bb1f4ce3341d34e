/*
 * Serializes the seven variables of a NewsfeedEventsQuery into JSON in a fixed order, each as one
 * name followed by one value. Reading them back is not supported, since fromJson always throws
 * IllegalStateException.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.NewsfeedEventsQuery
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import graphql.booleanAdapter
import graphql.intAdapter
import graphql.intScalarAdapter
import graphql.list
import graphql.stringAdapter
import graphql.stringScalarAdapter

object NewsfeedEventsQuery_VariablesAdapter : JsonAdapter<NewsfeedEventsQuery> {
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      NewsfeedEventsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement,
      value: NewsfeedEventsQuery) {
    // No field is checked for presence here: all seven names, including after, are written on
    // every call, even when a value is null.
    writer.writeName("first")
    intScalarAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.writeName("after")
    stringAdapter.toJson(writer, customScalarAdapters, value.after)
    writer.writeName("eventType")
    // eventType is written as a JSON array, with each element passed through stringScalarAdapter.
    list(stringScalarAdapter).toJson(writer, customScalarAdapters, value.eventType)
    writer.writeName("profileUserId")
    intAdapter.toJson(writer, customScalarAdapters, value.profileUserId)
    writer.writeName("languageCode")
    stringAdapter.toJson(writer, customScalarAdapters, value.languageCode)
    writer.writeName("minMongoEventId")
    intAdapter.toJson(writer, customScalarAdapters, value.minMongoEventId)
    writer.writeName("useMongo")
    booleanAdapter.toJson(writer, customScalarAdapters, value.useMongo)
  }
}
