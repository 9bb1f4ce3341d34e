/*
 * Converts the top-level data of the follow-toggle mutation between a JSON stream and
 * ToggleFollowMemberMutation.Data. fromJson reads the single toggleFollowMember field through a
 * nullable wrapper around the ToggleFollowMember adapter and stops at the first name with no
 * branch. toJson writes the field back through the same wrapper, which lets a null result pass in
 * both directions.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.ToggleFollowMemberMutation
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.JsonAdapter

/**
 * @see [com.valbemex.client.graphql.ToggleFollowMemberMutation.Data]
 */
object `ToggleFollowMemberMutation_ResponseAdapter$Data` :
    JsonAdapter<ToggleFollowMemberMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("toggleFollowMember")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      ToggleFollowMemberMutation.Data {
    // Stays null when the key is missing or holds null, and the constructor takes it as is.
    var _toggleFollowMember: ToggleFollowMemberMutation.ToggleFollowMember? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _toggleFollowMember =
            AwardCustomField.nullable(AwardCustomField.obj(`ToggleFollowMemberMutation_ResponseAdapter$ToggleFollowMember`, false))
                .fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return ToggleFollowMemberMutation.Data(
      toggleFollowMember = _toggleFollowMember
    )
  }

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    value: ToggleFollowMemberMutation.Data,
  ) {
    writer.writeName("toggleFollowMember")
    AwardCustomField.nullable(AwardCustomField.obj(`ToggleFollowMemberMutation_ResponseAdapter$ToggleFollowMember`, false))
        .toJson(writer, customScalarAdapters, value.toggleFollowMember)
  }
}
