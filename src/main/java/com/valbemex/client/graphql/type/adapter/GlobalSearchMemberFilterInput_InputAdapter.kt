/*
 * Writes a GlobalSearchMemberFilterInput as name, type and id pairs into a JSON object the caller
 * has opened. All three fields are required, so every key is always written in that order, and
 * fromJson never returns normally.
 */
package com.valbemex.client.graphql.type.adapter

import com.valbemex.client.graphql.type.GlobalSearchMemberFilterInput
import graphql.Adapters
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import json.JsonStreamReader
import json.JsonStreamWriter

public object GlobalSearchMemberFilterInput_InputAdapter : JsonAdapter<GlobalSearchMemberFilterInput>
    {
  public override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      GlobalSearchMemberFilterInput {
    throw androidx.activity.b_2.d(reader, "reader", customScalarAdapters,
        "customScalarAdapters", "Input type used in output position")
  }

  public override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: GlobalSearchMemberFilterInput,
  ) {
    writer.writeName("name")
    Adapters.a.toJson(writer, customScalarAdapters, value.name)
    writer.writeName("type")
    // type goes through GlobalSearchResultType_ResponseAdapter, which writes the constant's
    // rawValue as a plain string.
    GlobalSearchResultType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.writeName("id")
    Adapters.a.toJson(writer, customScalarAdapters, value.id)
  }
}
