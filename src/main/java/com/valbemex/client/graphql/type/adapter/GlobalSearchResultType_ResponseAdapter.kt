/*
 * Converts GlobalSearchResultType to and from its JSON string form: toJson writes rawValue, and
 * fromJson hands the string read from reader to safeValueOf.
 */
package com.valbemex.client.graphql.type.adapter

import com.valbemex.client.graphql.type.GlobalSearchResultType
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import json.JsonStreamReader
import json.JsonStreamWriter
import pairing.util.PairingUtils

public object GlobalSearchResultType_ResponseAdapter : JsonAdapter<GlobalSearchResultType> {
  public override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      GlobalSearchResultType {
    val rawValue = PairingUtils.readNextString(reader, "reader", customScalarAdapters,
        "customScalarAdapters")
    // A round trip depends on safeValueOf returning the constant whose rawValue equals the string
    // that toJson wrote.
    return GlobalSearchResultType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: GlobalSearchResultType,
  ) {
    writer.writeString(value.rawValue)
  }
}
