/*
 * Writes a NewsfeedEventReactionInput as reactionType, newsfeedEventId and source pairs into an
 * object the caller has opened. All three are required and are always written in that order, and
 * fromJson never returns normally.
 */
package com.valbemex.client.graphql.type.adapter

import com.valbemex.client.graphql.type.NewsfeedEventReactionInput
import graphql.Adapters
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import json.JsonStreamReader
import json.JsonStreamWriter

public object NewsfeedEventReactionInput_InputAdapter :
    JsonAdapter<NewsfeedEventReactionInput> {
  public override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      NewsfeedEventReactionInput {
    throw androidx.activity.b_2.d(reader, "reader", customScalarAdapters,
        "customScalarAdapters", "Input type used in output position")
  }

  public override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: NewsfeedEventReactionInput,
  ) {
    writer.writeName("reactionType")
    ReactionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.reactionType)
    writer.writeName("newsfeedEventId")
    Adapters.b.toJson(writer, customScalarAdapters, value.newsfeedEventId)
    writer.writeName("source")
    // PlatformSource_ResponseAdapter writes source as the constant's rawValue string, just as
    // reactionType is handed to its own adapter.
    PlatformSource_ResponseAdapter.toJson(writer, customScalarAdapters, value.source)
  }
}
