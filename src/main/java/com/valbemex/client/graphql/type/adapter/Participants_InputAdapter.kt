/*
 * Writes a Participants value as up to three optional JSON object pairs, nominatorId, nomineeIds
 * and boostedUserIds, and skips any whose Optional is Absent. With all three Absent it writes
 * nothing, so the caller's object stays empty. fromJson never returns normally.
 */
package com.valbemex.client.graphql.type.adapter

import com.valbemex.client.graphql.type.Participants
import graphql.Adapters
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional as Optional2
import json.JsonStreamReader
import json.JsonStreamWriter

public object Participants_InputAdapter : JsonAdapter<Participants> {
  public override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      Participants {
    throw androidx.activity.b_2.d(reader, "reader", customScalarAdapters,
        "customScalarAdapters", "Input type used in output position")
  }

  public override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: Participants,
  ) {
    if (value.nominatorId is Optional2.Present) {
      writer.writeName("nominatorId")
      Adapters.present(Adapters.g).toJson(writer, customScalarAdapters, value.nominatorId)
    }
    if (value.nomineeIds is Optional2.Present) {
      writer.writeName("nomineeIds")
      // nomineeIds and boostedUserIds are built from the same adapter chain, so both lists are
      // encoded alike.
      Adapters.present(Adapters.b(Adapters.a(Adapters.g))).toJson(writer, customScalarAdapters, value.nomineeIds)
    }
    if (value.boostedUserIds is Optional2.Present) {
      writer.writeName("boostedUserIds")
      Adapters.present(Adapters.b(Adapters.a(Adapters.g))).toJson(writer, customScalarAdapters, value.boostedUserIds)
    }
  }
}
