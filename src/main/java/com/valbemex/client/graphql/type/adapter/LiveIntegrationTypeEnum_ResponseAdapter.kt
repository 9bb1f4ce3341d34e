/*
 * Converts LiveIntegrationTypeEnum between its constant and a JSON string: toJson writes the
 * constant's rawValue, and fromJson resolves the string taken from reader through safeValueOf.
 */
package com.valbemex.client.graphql.type.adapter

import com.valbemex.client.graphql.type.LiveIntegrationTypeEnum
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import json.JsonStreamReader
import json.JsonStreamWriter
import pairing.util.PairingUtils

public object LiveIntegrationTypeEnum_ResponseAdapter : JsonAdapter<LiveIntegrationTypeEnum> {
  public override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      LiveIntegrationTypeEnum {
    val rawValue = PairingUtils.readNextString(reader, "reader", customScalarAdapters,
        "customScalarAdapters")
    // Writing and then reading gives back the same constant only if safeValueOf matches rawValue
    // exactly.
    return LiveIntegrationTypeEnum.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: LiveIntegrationTypeEnum,
  ) {
    writer.writeString(value.rawValue)
  }
}
