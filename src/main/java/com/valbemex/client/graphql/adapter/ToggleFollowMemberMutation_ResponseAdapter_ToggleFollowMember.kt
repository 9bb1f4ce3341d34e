/*
 * Converts the follow-toggle result between a JSON stream and
 * ToggleFollowMemberMutation.ToggleFollowMember. fromJson maps each field name to a position in
 * RESPONSE_NAMES and reads a boolean success flag and two nullable int ids. toJson writes the
 * three fields in the same order. The Data adapter of this mutation calls this adapter for its
 * single field.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.ToggleFollowMemberMutation
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.JsonAdapter

/**
 * @see [com.valbemex.client.graphql.ToggleFollowMemberMutation.ToggleFollowMember]
 */
object `ToggleFollowMemberMutation_ResponseAdapter$ToggleFollowMember` :
    JsonAdapter<ToggleFollowMemberMutation.ToggleFollowMember> {
  /**
   * Positions 0 to 2 select the when branches below, so this list and those branches must stay in
   * the same order.
   */
  private val RESPONSE_NAMES: List<String> = listOf("memberFollowedSuccessfully",
      "followeeId",
      "followerId")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      ToggleFollowMemberMutation.ToggleFollowMember {
    var _memberFollowedSuccessfully: Boolean? = null
    var _followeeId: Int? = null
    var _followerId: Int? = null
    // Loops until selectName returns something other than 0, 1 or 2. For example, a stream holding
    // only followeeId leaves memberFollowedSuccessfully and followerId null.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _memberFollowedSuccessfully =
            AwardCustomField.booleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> _followeeId = AwardCustomField.nullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> _followerId = AwardCustomField.nullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return ToggleFollowMemberMutation.ToggleFollowMember(
      memberFollowedSuccessfully = _memberFollowedSuccessfully,
      followeeId = _followeeId,
      followerId = _followerId
    )
  }

  /**
   * Writes every field, including null ids, and leaves the enclosing object to the caller.
   */
  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    value: ToggleFollowMemberMutation.ToggleFollowMember,
  ) {
    writer.writeName("memberFollowedSuccessfully")
    AwardCustomField.booleanAdapter.toJson(writer, customScalarAdapters,
        value.memberFollowedSuccessfully)

    writer.writeName("followeeId")
    AwardCustomField.nullableIntAdapter.toJson(writer, customScalarAdapters, value.followeeId)

    writer.writeName("followerId")
    AwardCustomField.nullableIntAdapter.toJson(writer, customScalarAdapters, value.followerId)
  }
}
