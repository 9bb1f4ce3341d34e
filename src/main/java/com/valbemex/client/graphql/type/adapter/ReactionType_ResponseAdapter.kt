/*
 * Maps the ReactionType enum to and from its JSON string: fromJson passes the read string to
 * safeValueOf, and toJson writes rawValue.
 */
package com.valbemex.client.graphql.type.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.type.ReactionType
import graphql.ApolloHttpElement
import graphql.JsonAdapter

public object ReactionType_ResponseAdapter : JsonAdapter<ReactionType> {
  public override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      ReactionType = ReactionType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: ReactionType,
  ) {
    writer.writeString(value.rawValue)
  }
}
