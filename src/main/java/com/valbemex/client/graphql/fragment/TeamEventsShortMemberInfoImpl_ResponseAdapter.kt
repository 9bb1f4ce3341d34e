/*
 * Converts the three-field short member record to and from a streamed JSON object. fromJson
 * matches each name the reader offers against RESPONSE_NAMES, reads a nullable string into the
 * local at that index, and builds the data class when the reader returns any index other than 0, 1
 * or 2. toJson writes the three names in list order with their values.
 */
package com.valbemex.client.graphql.fragment

import json.JsonStreamReader
import json.JsonStreamWriter
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object TeamEventsShortMemberInfoImpl_ResponseAdapter {
  object TeamEventsShortMemberInfo : JsonAdapter<com.valbemex.client.graphql.fragment.TeamEventsShortMemberInfo> {
    /**
     * List positions 0, 1 and 2 must line up with the when branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "fullName", "mediumProfileImageURL")

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        com.valbemex.client.graphql.fragment.TeamEventsShortMemberInfo {
      // Absent names leave their field null, and a repeated name keeps only its last value.
      var id: String? = null
      var fullName: String? = null
      var mediumProfileImageURL: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fullName = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> mediumProfileImageURL = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.valbemex.client.graphql.fragment.TeamEventsShortMemberInfo(
        id = id,
        fullName = fullName,
        mediumProfileImageURL = mediumProfileImageURL
      )
    }

    override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      `value`: com.valbemex.client.graphql.fragment.TeamEventsShortMemberInfo,
    ) {
      // Null values are still written under their names, and opening and closing the object is
      // left to the caller.
      writer.writeName("id")
      AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.writeName("fullName")
      AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.writeName("mediumProfileImageURL")
      AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumProfileImageURL)
    }
  }
}
