/*
 * Translates NotificationAvailability to and from a JSON string: toJson emits rawValue, and
 * fromJson hands the string read from reader to safeValueOf.
 */
package com.valbemex.client.graphql.type.adapter

import com.valbemex.client.graphql.type.NotificationAvailability
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import json.JsonStreamReader
import json.JsonStreamWriter
import pairing.util.PairingUtils

public object NotificationAvailability_ResponseAdapter : JsonAdapter<NotificationAvailability> {
  public override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      NotificationAvailability {
    val rawValue = PairingUtils.readNextString(reader, "reader", customScalarAdapters,
        "customScalarAdapters")
    // Unknown strings are resolved however safeValueOf resolves them, and this adapter adds no
    // check of its own.
    return NotificationAvailability.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: NotificationAvailability,
  ) {
    writer.writeString(value.rawValue)
  }
}
