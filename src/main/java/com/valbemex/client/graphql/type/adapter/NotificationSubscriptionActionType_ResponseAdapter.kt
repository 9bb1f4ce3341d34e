/*
 * Reads and writes NotificationSubscriptionActionType as a bare JSON string: toJson writes the
 * constant's rawValue, and fromJson maps the string obtained from reader through safeValueOf.
 */
package com.valbemex.client.graphql.type.adapter

import com.valbemex.client.graphql.type.NotificationSubscriptionActionType
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import json.JsonStreamReader
import json.JsonStreamWriter
import pairing.util.PairingUtils

public object NotificationSubscriptionActionType_ResponseAdapter :
    JsonAdapter<NotificationSubscriptionActionType> {
  public override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      NotificationSubscriptionActionType {
    val rawValue = PairingUtils.readNextString(reader, "reader", customScalarAdapters,
        "customScalarAdapters")
    return NotificationSubscriptionActionType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: NotificationSubscriptionActionType,
  ) {
    // Writing rawValue is what lets fromJson recover the constant, as long as safeValueOf accepts
    // that same string.
    writer.writeString(value.rawValue)
  }
}
