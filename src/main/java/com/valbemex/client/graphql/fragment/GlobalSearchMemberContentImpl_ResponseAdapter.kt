/*
 * Converts between a streamed JSON object and a GlobalSearchMemberContent value in both
 * directions. fromJson reads fields by name into local nullable variables and loops until
 * selectName returns an index outside 0 to 5. It then builds the value, requiring id, name,
 * primaryGroup and country while letting imageUrl and jobTitle stay null. toJson writes the same
 * six fields back in a fixed order, using the nullable string adapter only for imageUrl and
 * jobTitle. The customScalarAdapters argument is passed unchanged to each field adapter.
 */
package com.valbemex.client.graphql.fragment

import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter
import java.io.IOException
import json.JsonStreamReader
import json.JsonStreamWriter

object GlobalSearchMemberContentImpl_ResponseAdapter {
  object GlobalSearchMemberContent :
      JsonAdapter<com.valbemex.client.graphql.fragment.GlobalSearchMemberContent> {
    /**
     * A name's position in this list is the index the when branches in fromJson match on, so
     * reordering names without renumbering the branches would store values in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "imageUrl", "jobTitle",
        "primaryGroup", "country")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        com.valbemex.client.graphql.fragment.GlobalSearchMemberContent {
      var id: String? = null
      var name: String? = null
      var imageUrl: String? = null
      var jobTitle: String? = null
      var primaryGroup: String? = null
      var country: String? = null

      // A repeated name reassigns its variable, so the last occurrence wins, and fields the reader
      // never reports stay null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AwardCustomField.stringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = AwardCustomField.stringAdapter.fromJson(reader, customScalarAdapters)
          2 -> imageUrl = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> jobTitle = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> primaryGroup = AwardCustomField.stringAdapter.fromJson(reader, customScalarAdapters)
          5 -> country = AwardCustomField.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing required field makes its !! throw NullPointerException here, after the whole
      // loop has run, while imageUrl and jobTitle may pass through as null.
      return com.valbemex.client.graphql.fragment.GlobalSearchMemberContent(
        id = id!!,
        name = name!!,
        imageUrl = imageUrl,
        jobTitle = jobTitle,
        primaryGroup = primaryGroup!!,
        country = country!!
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      value: com.valbemex.client.graphql.fragment.GlobalSearchMemberContent
    ) {
      // Only name/value pairs are written, with no object start or end, just as fromJson reads
      // only the fields.
      writer.writeName("id")
      AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.writeName("name")
      AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.writeName("imageUrl")
      AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.writeName("jobTitle")
      AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitle)
      writer.writeName("primaryGroup")
      AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.primaryGroup)
      writer.writeName("country")
      AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.country)
    }
  }
}
