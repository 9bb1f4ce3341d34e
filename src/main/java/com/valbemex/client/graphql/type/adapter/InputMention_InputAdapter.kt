/*
 * Writes an InputMention as offset, mentionedUserId and text pairs inside a JSON object the caller
 * has opened. All three are required and are always emitted in this order, and fromJson never
 * returns normally.
 */
package com.valbemex.client.graphql.type.adapter

import com.valbemex.client.graphql.type.InputMention
import graphql.Adapters
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import json.JsonStreamReader
import json.JsonStreamWriter

public object InputMention_InputAdapter : JsonAdapter<InputMention> {
  public override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      InputMention {
    throw androidx.activity.b_2.d(reader, "reader", customScalarAdapters,
        "customScalarAdapters", "Input type used in output position")
  }

  public override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: InputMention,
  ) {
    // None of these fields is Optional, so there is no presence check and no key is ever skipped.
    writer.writeName("offset")
    Adapters.b.toJson(writer, customScalarAdapters, value.offset)
    writer.writeName("mentionedUserId")
    Adapters.b.toJson(writer, customScalarAdapters, value.mentionedUserId)
    writer.writeName("text")
    Adapters.a.toJson(writer, customScalarAdapters, value.text)
  }
}
