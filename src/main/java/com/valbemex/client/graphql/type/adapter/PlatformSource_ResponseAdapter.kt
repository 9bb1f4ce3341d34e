/*
 * Maps PlatformSource to and from a JSON string. NewsfeedEventReactionInput_InputAdapter writes
 * its source key through this object.
 */
package com.valbemex.client.graphql.type.adapter

import com.valbemex.client.graphql.type.PlatformSource
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import json.JsonStreamReader
import json.JsonStreamWriter
import pairing.util.PairingUtils

public object PlatformSource_ResponseAdapter : JsonAdapter<PlatformSource> {
  public override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      PlatformSource {
    val rawValue = PairingUtils.readNextString(reader, "reader", customScalarAdapters,
        "customScalarAdapters")
    // The returned constant is whatever safeValueOf makes of the raw string, and toJson writes
    // rawValue back out.
    return PlatformSource.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: PlatformSource,
  ) {
    writer.writeString(value.rawValue)
  }
}
