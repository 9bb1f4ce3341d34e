/*
 * Maps the SourceType enum to and from its JSON string: fromJson passes the read string to
 * safeValueOf, and toJson writes rawValue.
 */
package com.valbemex.client.graphql.type.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.type.SourceType
import graphql.ApolloHttpElement
import graphql.JsonAdapter

public object SourceType_ResponseAdapter : JsonAdapter<SourceType> {
  public override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      SourceType = SourceType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: SourceType,
  ) {
    writer.writeString(value.rawValue)
  }
}
