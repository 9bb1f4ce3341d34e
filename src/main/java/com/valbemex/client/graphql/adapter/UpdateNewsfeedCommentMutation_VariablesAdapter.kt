/*
 * Writes the variables of the newsfeed-comment update mutation as JSON and refuses to read them
 * back. toJson checks the Optional input and, only when it holds a value, writes the "input" name
 * followed by the value through a stack of wrapping adapters that ends in the comment input-type
 * adapter.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.UpdateNewsfeedCommentMutation
import com.valbemex.client.graphql.type.adapter.UpdateNewsfeedCommentInput_InputAdapter
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional as Optional2

public object UpdateNewsfeedCommentMutation_VariablesAdapter : JsonAdapter<UpdateNewsfeedCommentMutation> {
  public override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      UpdateNewsfeedCommentMutation {
    // Variables only travel outward, so any attempt to parse them fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: UpdateNewsfeedCommentMutation,
  ) {
    // An Absent input leaves the "input" key out of the object entirely instead of writing
    // anything for it.
    if (value.input is Optional2.Present) {
      writer.writeName("input")
      AwardCustomField.present(AwardCustomField.nullable(AwardCustomField.obj(UpdateNewsfeedCommentInput_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.input)
    }
  }
}
