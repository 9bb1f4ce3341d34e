/*
 * Writes a SeenNewsfeedEvent as three required integers, duration, eventId and order, in that
 * sequence, into a JSON object the caller has already opened.
 * UpdateSeenNewsfeedEventsInput_InputAdapter uses it for each entry of its seenEvents list.
 */
package com.valbemex.client.graphql.type.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.type.SeenNewsfeedEvent
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object SeenNewsfeedEvent_InputAdapter : JsonAdapter<SeenNewsfeedEvent> {
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): SeenNewsfeedEvent {
      // Always throws, because this input type is never read back from a response.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: SeenNewsfeedEvent) {
      writer.writeName("duration")
      AwardCustomField.IntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.writeName("eventId")
      AwardCustomField.IntAdapter.toJson(writer, customScalarAdapters, value.eventId)
      writer.writeName("order")
      AwardCustomField.IntAdapter.toJson(writer, customScalarAdapters, value.order)
    }
}
