/*
 * Serializes NotificationHasEvent as its rawValue string and rebuilds it from the string read from
 * reader through safeValueOf.
 */
package com.valbemex.client.graphql.type.adapter

import com.valbemex.client.graphql.type.NotificationHasEvent
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import json.JsonStreamReader
import json.JsonStreamWriter
import pairing.util.PairingUtils

public object NotificationHasEvent_ResponseAdapter : JsonAdapter<NotificationHasEvent> {
  public override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      NotificationHasEvent {
    val rawValue = PairingUtils.readNextString(reader, "reader", customScalarAdapters,
        "customScalarAdapters")
    return NotificationHasEvent.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: NotificationHasEvent,
  ) {
    // Only rawValue is written, so a constant survives a round trip when safeValueOf maps that
    // string back to it.
    writer.writeString(value.rawValue)
  }
}
