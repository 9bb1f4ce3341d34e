/*
 * Converts the user who reacted, within the reaction mutation response, to and from JSON: an id, a
 * redeem-only flag, a profile image URL and a full name. Every field is optional, so reading never
 * fails on a missing one and leaves it null, while writing emits all four names in a fixed order.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.PostNewsfeedEventReactionMutation
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object `PostNewsfeedEventReactionMutation_ResponseAdapter$ReactedBy`:
    JsonAdapter<PostNewsfeedEventReactionMutation.ReactedBy> {
  /**
   * Positions here match the when branches: 0 is id, 1 isRedeemOnly, 2 mediumProfileImageURL and 3
   * fullName.
   */
  private val RESPONSE_NAMES = listOf("id", "isRedeemOnly", "mediumProfileImageURL", "fullName")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      PostNewsfeedEventReactionMutation.ReactedBy {
    var id:String? = null
    var isRedeemOnly:Boolean? = null
    var mediumProfileImageURL:String? = null
    var fullName:String? = null
    // Fields can come in any order; the first selectName result outside 0 to 3 ends reading.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = AwardCustomField.stringAdapter.fromJson(reader, customScalarAdapters)
        // isRedeemOnly is the only non-string field and goes through the boolean adapter both here
        // and in toJson.
        1 -> isRedeemOnly = AwardCustomField.booleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> mediumProfileImageURL = AwardCustomField.stringAdapter.fromJson(reader, customScalarAdapters)
        3 -> fullName = AwardCustomField.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PostNewsfeedEventReactionMutation.ReactedBy(
      id = id,
      isRedeemOnly = isRedeemOnly,
      mediumProfileImageURL = mediumProfileImageURL,
      fullName = fullName
    )
  }

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    value: PostNewsfeedEventReactionMutation.ReactedBy
  ) {
    writer.writeName("id")
    AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.writeName("isRedeemOnly")
    AwardCustomField.booleanAdapter.toJson(writer, customScalarAdapters, value.isRedeemOnly)
    writer.writeName("mediumProfileImageURL")
    AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters,
        value.mediumProfileImageURL)
    writer.writeName("fullName")
    AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.fullName)
  }
}
