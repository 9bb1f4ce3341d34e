/*
 * Maps GlobalSearchTab to a JSON string and back: toJson writes rawValue, and fromJson passes the
 * string taken from reader to safeValueOf. GlobalSearchInput_InputAdapter writes its tab key
 * through this object.
 */
package com.valbemex.client.graphql.type.adapter

import com.valbemex.client.graphql.type.GlobalSearchTab
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import json.JsonStreamReader
import json.JsonStreamWriter
import pairing.util.PairingUtils

public object GlobalSearchTab_ResponseAdapter : JsonAdapter<GlobalSearchTab> {
  public override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      GlobalSearchTab {
    val rawValue = PairingUtils.readNextString(reader, "reader", customScalarAdapters,
        "customScalarAdapters")
    // safeValueOf alone decides which constant an unrecognized string yields.
    return GlobalSearchTab.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: GlobalSearchTab,
  ) {
    writer.writeString(value.rawValue)
  }
}
