/*
 * Converts one BoostedBy entry between a streamed JSON object and the BoostedBy type, and any of
 * its three fields may be null. fromJson matches each incoming name against RESPONSE_NAMES and
 * stores the value by the name's position. toJson writes the same three names back in the same
 * order. The NewsfeedEvent adapter uses this one, through AwardCustomField.obj, for each element
 * of its boostedBy list.
 */
package com.valbemex.client.graphql.fragment

import com.valbemex.client.graphql.fragment.GlobalSearchRecognitionContent.BoostedBy
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter
import json.JsonStreamReader
import json.JsonStreamWriter

object `GlobalSearchRecognitionContentImpl_ResponseAdapter$BoostedBy` : JsonAdapter<BoostedBy> {
  /**
   * A name's position here is the index that the when in fromJson branches on, so "id" at position
   * 1 is read by case 1; reordering this list without its branches would swap fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf("fullName", "id", "mediumProfileImageURL")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      BoostedBy {
    var fullName: String? = null
    var id: String? = null
    var mediumProfileImageURL: String? = null
    // Any selectName result other than 0 to 2 ends the loop. A name that never arrives leaves its
    // field null, and a repeated name keeps the last value read.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> fullName = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> mediumProfileImageURL = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BoostedBy(
      fullName = fullName,
      id = id,
      mediumProfileImageURL = mediumProfileImageURL
    )
  }

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: BoostedBy
  ) {
    writer.writeName("fullName")
    AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    writer.writeName("id")
    AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.writeName("mediumProfileImageURL")
    AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumProfileImageURL)
  }
}
