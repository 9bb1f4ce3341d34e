/*
 * Converts the memberProfileFieldAttributes object, whose only key, fieldAttributes, holds a list.
 * Each element of that list is decoded and encoded by the FieldAttribute adapter.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.MemberProfileFieldAttributesQuery
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import graphql.listAdapter
import graphql.nullableAdapter
import graphql.obj
import json.JsonStreamReader
import json.JsonStreamWriter

/**
 * @see [com.valbemex.client.graphql.MemberProfileFieldAttributesQuery.MemberProfileFieldAttributes]
 */
object `MemberProfileFieldAttributesQuery_ResponseAdapter$MemberProfileFieldAttributes`:
    JsonAdapter<MemberProfileFieldAttributesQuery.MemberProfileFieldAttributes>{
  private val RESPONSE_NAMES = listOf("fieldAttributes")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      MemberProfileFieldAttributesQuery.MemberProfileFieldAttributes {
    // Null if the key is missing or its JSON value is null; individual elements can also be null.
    var fieldAttributes: List<MemberProfileFieldAttributesQuery.FieldAttribute?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // For example, [{"fieldName":"email","isEditable":true}, null] gives a two-element list
        // whose second entry is null, while a JSON null gives a null list.
        0 -> fieldAttributes =
            nullableAdapter(listAdapter(nullableAdapter(obj(`MemberProfileFieldAttributesQuery_ResponseAdapter$FieldAttribute`,
                false)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return MemberProfileFieldAttributesQuery.MemberProfileFieldAttributes(
      fieldAttributes = fieldAttributes
    )
  }

  override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement,
      value: MemberProfileFieldAttributesQuery.MemberProfileFieldAttributes) {
    // The key is always written; a null list is written as null, and null elements as null
    // entries.
    writer.writeName("fieldAttributes")
    nullableAdapter(listAdapter(nullableAdapter(obj(`MemberProfileFieldAttributesQuery_ResponseAdapter$FieldAttribute`,
        false)))).toJson(writer, customScalarAdapters, value.fieldAttributes)
  }
}
