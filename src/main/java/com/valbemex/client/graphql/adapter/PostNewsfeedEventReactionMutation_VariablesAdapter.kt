/*
 * Serializes the variables of the newsfeed reaction mutation; reading them is unsupported.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.PostNewsfeedEventReactionMutation
import com.valbemex.client.graphql.type.adapter.NewsfeedEventReactionInput_InputAdapter
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object PostNewsfeedEventReactionMutation_VariablesAdapter:
    JsonAdapter<PostNewsfeedEventReactionMutation> {
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      PostNewsfeedEventReactionMutation {
    // Any attempt to decode variables throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    value: PostNewsfeedEventReactionMutation
  ) {
    // Unlike the comment mutation's variables, input is written unconditionally, through an object
    // adapter with no nullable or optional wrapper.
    writer.writeName("input")
    AwardCustomField.obj(NewsfeedEventReactionInput_InputAdapter).toJson(writer, customScalarAdapters, value.input)
  }
}
