/*
 * Maps MemberProfileFieldAttributesQuery.Data to and from JSON. Its one key holds a nullable
 * object that is passed to the MemberProfileFieldAttributes adapter, which in turn reads the list
 * of field attributes.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.MemberProfileFieldAttributesQuery
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import graphql.nullableAdapter
import graphql.obj
import json.JsonStreamReader
import json.JsonStreamWriter

/**
 * @see [com.valbemex.client.graphql.MemberProfileFieldAttributesQuery.Data]
 */
object `MemberProfileFieldAttributesQuery_ResponseAdapter$Data`:
    JsonAdapter<MemberProfileFieldAttributesQuery.Data>{
  /**
   * selectName returns 0 for this single key; any other result stops the loop below.
   */
  private val RESPONSE_NAMES = listOf("memberProfileFieldAttributes")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      MemberProfileFieldAttributesQuery.Data {
    // Null when the key is missing or when its JSON value is null.
    var memberProfileFieldAttributes:
        MemberProfileFieldAttributesQuery.MemberProfileFieldAttributes? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullableAdapter turns a JSON null into a null field; otherwise obj hands the nested
        // object to the MemberProfileFieldAttributes adapter.
        0 -> memberProfileFieldAttributes =
            nullableAdapter(obj(`MemberProfileFieldAttributesQuery_ResponseAdapter$MemberProfileFieldAttributes`,
                false)).
                fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return MemberProfileFieldAttributesQuery.Data(
      memberProfileFieldAttributes = memberProfileFieldAttributes
    )
  }

  override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement,
      value: MemberProfileFieldAttributesQuery.Data) {
    // The key is written even when the object is null.
    writer.writeName("memberProfileFieldAttributes")
    nullableAdapter(obj(`MemberProfileFieldAttributesQuery_ResponseAdapter$MemberProfileFieldAttributes`,
        false)).toJson(writer, customScalarAdapters, value.memberProfileFieldAttributes)
  }
}
