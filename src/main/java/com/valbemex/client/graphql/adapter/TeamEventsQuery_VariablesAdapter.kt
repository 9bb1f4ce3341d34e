/*
 * Writes the team events query variables as JSON name and value pairs. The two required variables
 * are written every time, and the three optional ones only when present. fromJson always throws,
 * so variables can only be serialized.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.TeamEventsQuery
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional as Optional2

object TeamEventsQuery_VariablesAdapter : JsonAdapter<TeamEventsQuery> {
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      TeamEventsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    value: TeamEventsQuery,
  ) {
    // managerUserId and first are written unconditionally. after, eventTypes and languageCode
    // appear only when Present.
    writer.writeName("managerUserId")
    AwardCustomField.idAdapter.toJson(writer, customScalarAdapters, value.managerUserId)
    if (value.after is Optional2.Present) {
      writer.writeName("after")
      AwardCustomField.optional(AwardCustomField.nullableStringAdapter).toJson(writer, customScalarAdapters, value.after)
    }
    writer.writeName("first")
    AwardCustomField.intAdapter.toJson(writer, customScalarAdapters, value.first)
    if (value.eventTypes is Optional2.Present) {
      writer.writeName("eventTypes")
      // eventTypes may be absent, an explicit null, or a list whose entries are each nullable
      // strings.
      AwardCustomField.optional(AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.nullableStringAdapter))).toJson(writer, customScalarAdapters, value.eventTypes)
    }
    if (value.languageCode is Optional2.Present) {
      writer.writeName("languageCode")
      AwardCustomField.optional(AwardCustomField.nullableStringAdapter).toJson(writer, customScalarAdapters, value.languageCode)
    }
  }
}
