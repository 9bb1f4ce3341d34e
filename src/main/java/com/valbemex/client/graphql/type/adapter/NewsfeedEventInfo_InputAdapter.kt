/*
 * Writes a NewsfeedEventInfo for a request as up to two JSON object pairs, eventType and
 * participants. Each is emitted only when its Optional is Present, and fromJson never returns
 * normally.
 */
package com.valbemex.client.graphql.type.adapter

import com.valbemex.client.graphql.type.NewsfeedEventInfo
import graphql.Adapters
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional as Optional2
import json.JsonStreamReader
import json.JsonStreamWriter

public object NewsfeedEventInfo_InputAdapter : JsonAdapter<NewsfeedEventInfo> {
  public override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      NewsfeedEventInfo {
    throw androidx.activity.b_2.d(reader, "reader", customScalarAdapters,
        "customScalarAdapters", "Input type used in output position")
  }

  public override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: NewsfeedEventInfo,
  ) {
    if (value.eventType is Optional2.Present) {
      writer.writeName("eventType")
      Adapters.present(Adapters.e).toJson(writer, customScalarAdapters, value.eventType)
    }
    if (value.participants is Optional2.Present) {
      writer.writeName("participants")
      // The participants value is written through Participants_InputAdapter, so its nested keys
      // follow that adapter's own Present checks.
      Adapters.present(Adapters.b(Adapters.c(Participants_InputAdapter, false))).toJson(writer, customScalarAdapters, value.participants)
    }
  }
}
