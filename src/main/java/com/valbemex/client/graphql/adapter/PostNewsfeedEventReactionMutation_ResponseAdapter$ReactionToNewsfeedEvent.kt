/*
 * Reads and writes one reaction on a newsfeed event, pairing the reacting user with the reaction
 * type. The user object is handed to the ReactedBy adapter and the type to
 * ReactionType_ResponseAdapter, each wrapped as nullable, so either may be missing or null without
 * failing.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.PostNewsfeedEventReactionMutation
import com.valbemex.client.graphql.type.ReactionType
import com.valbemex.client.graphql.type.adapter.ReactionType_ResponseAdapter
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object `PostNewsfeedEventReactionMutation_ResponseAdapter$ReactionToNewsfeedEvent`:
    JsonAdapter<PostNewsfeedEventReactionMutation.ReactionToNewsfeedEvent> {
  /**
   * Index 0 selects reactedBy and index 1 selects reactionType in the when below.
   */
  private val RESPONSE_NAMES = listOf("reactedBy", "reactionType")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement)
      : PostNewsfeedEventReactionMutation.ReactionToNewsfeedEvent {
    var reactedBy: PostNewsfeedEventReactionMutation.ReactedBy? = null
    var reactionType: ReactionType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
            reactedBy =
            AwardCustomField.nullable(AwardCustomField.obj(`PostNewsfeedEventReactionMutation_ResponseAdapter$ReactedBy`)).fromJson(reader, customScalarAdapters)
        // The type is converted through ReactionType_ResponseAdapter into a ReactionType value
        // rather than kept as raw JSON.
        1 -> reactionType = AwardCustomField.nullable(ReactionType_ResponseAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PostNewsfeedEventReactionMutation.ReactionToNewsfeedEvent(
      reactedBy = reactedBy,
      reactionType = reactionType
    )
  }

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    value: PostNewsfeedEventReactionMutation.ReactionToNewsfeedEvent
  ) {
    writer.writeName("reactedBy")
    AwardCustomField.nullable(AwardCustomField.obj(`PostNewsfeedEventReactionMutation_ResponseAdapter$ReactedBy`)).toJson(writer, customScalarAdapters, value.reactedBy)
    writer.writeName("reactionType")
    // Writing goes through the same adapter, so the ReactionType is turned back into its JSON form
    // there.
    AwardCustomField.nullable(ReactionType_ResponseAdapter).toJson(writer, customScalarAdapters,
        value.reactionType)
  }
}
