/*
 * Converts one LikedBy entry between a streamed JSON object and the LikedBy type, with three
 * nullable string fields. fromJson reads names by their position in RESPONSE_NAMES, and toJson
 * writes them back in the same order. The NewsfeedEvent adapter uses this adapter for each element
 * of its likedBy list.
 */
package com.valbemex.client.graphql.fragment

import com.valbemex.client.graphql.fragment.GlobalSearchRecognitionContent.LikedBy
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter
import json.JsonStreamReader
import json.JsonStreamWriter

object `GlobalSearchRecognitionContentImpl_ResponseAdapter$LikedBy` : JsonAdapter<LikedBy> {
  /**
   * Here "id" comes first, unlike in the BoostedBy adapter, so index 0 means id in this file only.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "fullName", "mediumProfileImageURL")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      LikedBy {
    var id: String? = null
    var fullName: String? = null
    var mediumProfileImageURL: String? = null
    // The loop ends at the first result outside 0 to 2. Missing names leave their fields null, and
    // if a name repeats, the later value replaces the earlier one.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> fullName = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> mediumProfileImageURL = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LikedBy(
      id = id,
      fullName = fullName,
      mediumProfileImageURL = mediumProfileImageURL
    )
  }

  /**
   * All three names are written on every call, with nulls passed to the nullable string adapter.
   */
  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: LikedBy
  ) {
    writer.writeName("id")
    AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.writeName("fullName")
    AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    writer.writeName("mediumProfileImageURL")
    AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumProfileImageURL)
  }
}
