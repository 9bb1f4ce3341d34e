/*
 * Writes the variables of the seen-newsfeed-events mutation as JSON and refuses to read them. The
 * one "input" variable is written only when its Optional is Present, through wrapping adapters
 * around the seen-events input adapter.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.UpdateSeenNewsfeedEventsMutation
import com.valbemex.client.graphql.type.adapter.UpdateSeenNewsfeedEventsInput_InputAdapter
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional as Optional2

public object UpdateSeenNewsfeedEventsMutation_VariablesAdapter :
    JsonAdapter<UpdateSeenNewsfeedEventsMutation> {
  public override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      UpdateSeenNewsfeedEventsMutation {
    // Variables are only sent, never parsed, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: UpdateSeenNewsfeedEventsMutation,
  ) {
    // An Absent input writes nothing, and the name is written only together with its value, so no
    // key is ever left without a value.
    if (value.input is Optional2.Present) {
      writer.writeName("input")
      AwardCustomField.present(AwardCustomField.nullable(AwardCustomField.obj(UpdateSeenNewsfeedEventsInput_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.input)
    }
  }
}
