/*
 * Maps GlobalSearchSuggestionGroupContent to and from streamed JSON. fromJson fills nullable
 * locals for id, name, memberCount and hierarchyName until selectName yields an index outside 0 to
 * 3. It then builds the value with every field required. toJson writes the four fields in the same
 * order, using intAdapter for memberCount and stringAdapter for the rest.
 */
package com.valbemex.client.graphql.fragment

import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter
import java.io.IOException
import json.JsonStreamReader
import json.JsonStreamWriter

object GlobalSearchSuggestionGroupContentImpl_ResponseAdapter {
  object GlobalSearchSuggestionGroupContent :
      JsonAdapter<com.valbemex.client.graphql.fragment.GlobalSearchSuggestionGroupContent> {
    /**
     * Index 2, memberCount, is the only entry read and written with intAdapter instead of
     * stringAdapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "memberCount", "hierarchyName")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        com.valbemex.client.graphql.fragment.GlobalSearchSuggestionGroupContent {
      var id: String? = null
      var name: String? = null
      var memberCount: Int? = null
      var hierarchyName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AwardCustomField.stringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = AwardCustomField.stringAdapter.fromJson(reader, customScalarAdapters)
          // memberCount is held as Int? so an absent count can be told apart from a real 0 when
          // the value is built.
          2 -> memberCount = AwardCustomField.intAdapter.fromJson(reader, customScalarAdapters)
          3 -> hierarchyName = AwardCustomField.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Any field left null, memberCount included, makes its !! throw NullPointerException instead
      // of taking a default.
      return com.valbemex.client.graphql.fragment.GlobalSearchSuggestionGroupContent(
        id = id!!,
        name = name!!,
        memberCount = memberCount!!,
        hierarchyName = hierarchyName!!
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      value: com.valbemex.client.graphql.fragment.GlobalSearchSuggestionGroupContent
    ) {
      writer.writeName("id")
      AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.writeName("name")
      AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.name)
      // Uses intAdapter so the count goes through the same adapter fromJson reads it with.
      writer.writeName("memberCount")
      AwardCustomField.intAdapter.toJson(writer, customScalarAdapters, value.memberCount)
      writer.writeName("hierarchyName")
      AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.hierarchyName)
    }
  }
}
