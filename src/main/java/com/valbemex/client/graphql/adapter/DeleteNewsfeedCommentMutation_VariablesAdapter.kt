/*
 * Writes the delete-newsfeed-comment mutation's variables for a request. Reading them back is not
 * supported, because fromJson always throws.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import androidx.activity.b_2
import com.valbemex.client.graphql.DeleteNewsfeedCommentMutation
import com.valbemex.client.graphql.type.adapter.DeleteNewsfeedCommentInput_InputAdapter
import graphql.CustomScalarAdapters
import graphql.Adapters
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional as Optional2

object DeleteNewsfeedCommentMutation_VariablesAdapter :
    JsonAdapter<DeleteNewsfeedCommentMutation> {
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: CustomScalarAdapters):
      DeleteNewsfeedCommentMutation {
    throw b_2.d(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteNewsfeedCommentMutation
  ) {
    // input is an Apollo Optional. When it is Absent, neither the name nor a value is written, so
    // the key is left out of the variables object. A Present value, even one holding null, goes
    // through the present and nullable wrappers and is written under input.
    if (value.input is Optional2.Present) {
      writer.writeName("input")
      Adapters.present(Adapters.nullable(Adapters.obj(DeleteNewsfeedCommentInput_InputAdapter, false))).toJson(writer, customScalarAdapters, value.input)
    }
  }
}
