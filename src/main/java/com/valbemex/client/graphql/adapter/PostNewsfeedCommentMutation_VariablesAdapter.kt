/*
 * Serializes the variables of the post-comment mutation; the adapter only writes and refuses to
 * read.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.PostNewsfeedCommentMutation
import com.valbemex.client.graphql.type.adapter.PostNewsfeedCommentInput_InputAdapter
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional as Optional2

object PostNewsfeedCommentMutation_VariablesAdapter:
    JsonAdapter<PostNewsfeedCommentMutation> {
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      PostNewsfeedCommentMutation {
    // Reading variables back into a mutation is unsupported, so any call here throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    value: PostNewsfeedCommentMutation
  ) {
    // The input is only written when a value is present
    if (value.input is Optional2.Present) {
      // When input is absent, neither the name nor a value is written, so the variables object
      // carries no input key at all.
      writer.writeName("input")
      AwardCustomField.optional(AwardCustomField.nullable(AwardCustomField.obj(PostNewsfeedCommentInput_InputAdapter))).toJson(writer, customScalarAdapters, value.input)
    }
  }
}
