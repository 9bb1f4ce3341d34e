/*
 * Converts MemberInfo to and from streamed JSON. fromJson reads fullName, id, jobTitle and
 * mediumProfileImageURL through the nullable string adapter until selectName yields an index
 * outside 0 to 3. Unlike the other adapters, it requires no field, so it builds a value even from
 * an object with none of these names. toJson writes all four names in order, passing each value,
 * null or not, to the same nullable adapter.
 */
package com.valbemex.client.graphql.fragment

import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter
import java.io.IOException
import json.JsonStreamReader
import json.JsonStreamWriter

object MemberInfoImpl_ResponseAdapter {
  object MemberInfo : JsonAdapter<com.valbemex.client.graphql.fragment.MemberInfo> {
    /**
     * Order sets the branch indices, so fullName is 0 here and id is 1.
     */
    private val RESPONSE_NAMES: List<String> = listOf("fullName", "id", "jobTitle",
        "mediumProfileImageURL")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        com.valbemex.client.graphql.fragment.MemberInfo {
      var fullName: String? = null
      var id: String? = null
      var jobTitle: String? = null
      var mediumProfileImageURL: String? = null

      // A repeated name overwrites the earlier value, and a name never seen leaves its field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fullName = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> jobTitle = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> mediumProfileImageURL = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no !! here, so missing fields pass through as null rather than throwing.
      return com.valbemex.client.graphql.fragment.MemberInfo(
        fullName = fullName,
        id = id,
        jobTitle = jobTitle,
        mediumProfileImageURL = mediumProfileImageURL
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      value: com.valbemex.client.graphql.fragment.MemberInfo
    ) {
      // Names are written unconditionally, null values included, each followed by its nullable
      // adapter call.
      writer.writeName("fullName")
      AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.writeName("id")
      AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.writeName("jobTitle")
      AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitle)
      writer.writeName("mediumProfileImageURL")
      AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters,
          value.mediumProfileImageURL)
    }
  }
}
