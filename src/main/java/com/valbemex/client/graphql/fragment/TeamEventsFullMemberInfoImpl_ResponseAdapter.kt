/*
 * Converts the six-field full member record to and from a streamed JSON object. fromJson keeps
 * asking the reader which name in RESPONSE_NAMES comes next, reads a nullable string into the
 * matching local, and builds the data class once the reader returns any index outside 0–5. toJson
 * writes the same six names in the same fixed order, each followed by its value through the same
 * nullable string adapter.
 */
package com.valbemex.client.graphql.fragment

import json.JsonStreamReader
import json.JsonStreamWriter
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object TeamEventsFullMemberInfoImpl_ResponseAdapter {
  object TeamEventsFullMemberInfo : JsonAdapter<com.valbemex.client.graphql.fragment.TeamEventsFullMemberInfo> {
    /**
     * The position of each name is the index that selectName returns and that the when branches
     * below match on, so reordering or inserting names here without renumbering the branches would
     * put values into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "fullName", "mediumProfileImageURL", "firstName", "lastName", "preferredFirstName")

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): com.valbemex.client.graphql.fragment.TeamEventsFullMemberInfo {
      // Every local starts as null, so a name missing from the response leaves that field null
      // rather than failing.
      var id: String? = null
      var fullName: String? = null
      var mediumProfileImageURL: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var preferredFirstName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the same name appears twice, the later value overwrites the earlier one.
          0 -> id = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fullName = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> mediumProfileImageURL = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> firstName = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> lastName = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> preferredFirstName = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.valbemex.client.graphql.fragment.TeamEventsFullMemberInfo(
        id = id,
        fullName = fullName,
        mediumProfileImageURL = mediumProfileImageURL,
        firstName = firstName,
        lastName = lastName,
        preferredFirstName = preferredFirstName
      )
    }

    override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      `value`: com.valbemex.client.graphql.fragment.TeamEventsFullMemberInfo,
    ) {
      // All six names are written even when a value is null, and no object start or end is written
      // here, so the caller must already have opened the enclosing object.
      writer.writeName("id")
      AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.writeName("fullName")
      AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.writeName("mediumProfileImageURL")
      AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumProfileImageURL)
      writer.writeName("firstName")
      AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.writeName("lastName")
      AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.writeName("preferredFirstName")
      AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.preferredFirstName)
    }
  }
}
