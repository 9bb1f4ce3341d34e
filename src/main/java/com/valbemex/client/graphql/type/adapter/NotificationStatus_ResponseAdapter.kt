/*
 * Converts NotificationStatus to a JSON string on write and back to a constant on read, using
 * rawValue and safeValueOf in turn.
 */
package com.valbemex.client.graphql.type.adapter

import com.valbemex.client.graphql.type.NotificationStatus
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import json.JsonStreamReader
import json.JsonStreamWriter
import pairing.util.PairingUtils

public object NotificationStatus_ResponseAdapter : JsonAdapter<NotificationStatus> {
  public override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      NotificationStatus {
    val rawValue = PairingUtils.readNextString(reader, "reader", customScalarAdapters,
        "customScalarAdapters")
    // The returned value comes entirely from safeValueOf, so whatever it yields for an unexpected
    // string passes unchanged to the caller.
    return NotificationStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: NotificationStatus,
  ) {
    writer.writeString(value.rawValue)
  }
}
