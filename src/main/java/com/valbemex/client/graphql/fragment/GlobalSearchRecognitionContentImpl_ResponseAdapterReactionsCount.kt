/*
 * Converts one ReactionsCount entry, a nullable integer count paired with a nullable type string,
 * between a streamed JSON object and the ReactionsCount type. The NewsfeedEvent adapter uses it
 * for each element of reactionsCount, where null entries are later dropped.
 */
package com.valbemex.client.graphql.fragment

import com.valbemex.client.graphql.fragment.GlobalSearchRecognitionContent.ReactionsCount
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter
import json.JsonStreamReader
import json.JsonStreamWriter

object `GlobalSearchRecognitionContentImpl_ResponseAdapter$ReactionsCount` : JsonAdapter<ReactionsCount> {
  /**
   * Index 0 is the integer count and index 1 is the type string, and the when branches depend on
   * this order.
   */
  private val RESPONSE_NAMES: List<String> = listOf("reactionCount", "reactionType")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      ReactionsCount {
    var reactionCount: Int? = null
    var reactionType: String? = null
    // The loop ends at any result other than 0 or 1. Either field may be missing, which leaves it
    // null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> reactionCount = AwardCustomField.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> reactionType = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ReactionsCount(
      reactionCount = reactionCount,
      reactionType = reactionType
    )
  }

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: ReactionsCount
  ) {
    // Both names are always written, with the count first, matching RESPONSE_NAMES.
    writer.writeName("reactionCount")
    AwardCustomField.NullableIntAdapter.toJson(writer, customScalarAdapters, value.reactionCount)
    writer.writeName("reactionType")
    AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.reactionType)
  }
}
