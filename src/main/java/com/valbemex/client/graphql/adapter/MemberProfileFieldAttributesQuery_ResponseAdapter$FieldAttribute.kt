/*
 * Reads and writes one field attribute, made of a fieldName string and an isEditable boolean.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.MemberProfileFieldAttributesQuery
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import graphql.booleanAdapter
import graphql.stringValueAdapter
import json.JsonStreamReader
import json.JsonStreamWriter

/**
 * @see [com.valbemex.client.graphql.MemberProfileFieldAttributesQuery.FieldAttribute]
 */
object `MemberProfileFieldAttributesQuery_ResponseAdapter$FieldAttribute`:
    JsonAdapter<MemberProfileFieldAttributesQuery.FieldAttribute>{
  /**
   * Position matters here: selectName gives 0 for fieldName and 1 for isEditable, which matches
   * the when branches below.
   */
  private val RESPONSE_NAMES = listOf("fieldName", "isEditable")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      MemberProfileFieldAttributesQuery.FieldAttribute {
    // Both values start null and stay null if their key never appears, and the FieldAttribute is
    // built with whatever was found.
    var fieldName: String? = null
    var isEditable: Boolean? = null

    // The loop ends on any selectName result other than 0 or 1.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> fieldName = stringValueAdapter.fromJson(reader, customScalarAdapters)
        1 -> isEditable = booleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return MemberProfileFieldAttributesQuery.FieldAttribute(
      fieldName = fieldName,
      isEditable = isEditable
    )
  }

  override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement,
      value: MemberProfileFieldAttributesQuery.FieldAttribute) {
    // Always writes both keys in a fixed order, fieldName then isEditable, including null values.
    writer.writeName("fieldName")
    stringValueAdapter.toJson(writer, customScalarAdapters, value.fieldName)
    writer.writeName("isEditable")
    booleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
  }
}
