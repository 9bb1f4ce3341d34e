/*
 * Writes the delete-newsfeed-event-reaction mutation's variables for a request. fromJson always
 * throws, so these variables are never read back.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import androidx.activity.b_2
import com.valbemex.client.graphql.DeleteNewsfeedEventReactionMutation
import com.valbemex.client.graphql.type.adapter.NewsfeedEventReactionInput_InputAdapter
import graphql.CustomScalarAdapters
import graphql.Adapters
import graphql.JsonAdapter

object DeleteNewsfeedEventReactionMutation_VariablesAdapter :
    JsonAdapter<DeleteNewsfeedEventReactionMutation> {
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: CustomScalarAdapters):
      DeleteNewsfeedEventReactionMutation {
    throw b_2.d(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteNewsfeedEventReactionMutation
  ) {
    // Here input is a plain required value, not an Optional, so the input key is always written.
    // The delete-comment variables adapter, by contrast, can omit it.
    writer.writeName("input")
    Adapters.obj(NewsfeedEventReactionInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.input)
  }
}
