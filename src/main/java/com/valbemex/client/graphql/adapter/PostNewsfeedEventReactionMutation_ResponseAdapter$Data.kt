/*
 * Decodes and encodes the top-level data of the newsfeed reaction mutation, which holds one
 * nullable reactionToNewsfeedEvent object handled by its own adapter.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.PostNewsfeedEventReactionMutation
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object `PostNewsfeedEventReactionMutation_ResponseAdapter$Data`:
    JsonAdapter<PostNewsfeedEventReactionMutation.Data> {
  /**
   * Index 0 in this list is what the single when branch below matches.
   */
  private val RESPONSE_NAMES = listOf("reactionToNewsfeedEvent")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      PostNewsfeedEventReactionMutation.Data {
    var reactionToNewsfeedEvent: PostNewsfeedEventReactionMutation.ReactionToNewsfeedEvent? = null
    // Any selectName result other than 0 ends the loop; if the key never appears, the field stays
    // null and Data is still built.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
            reactionToNewsfeedEvent =
            AwardCustomField.nullable(AwardCustomField.obj(`PostNewsfeedEventReactionMutation_ResponseAdapter$ReactionToNewsfeedEvent`)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PostNewsfeedEventReactionMutation.Data(
      reactionToNewsfeedEvent = reactionToNewsfeedEvent
    )
  }

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    value: PostNewsfeedEventReactionMutation.Data
  ) {
    writer.writeName("reactionToNewsfeedEvent")
    // Uses the same nullable object adapter chain as fromJson, so the written field matches the
    // shape that is read.
    AwardCustomField.nullable(AwardCustomField.obj(`PostNewsfeedEventReactionMutation_ResponseAdapter$ReactionToNewsfeedEvent`)).toJson(writer, customScalarAdapters, value.reactionToNewsfeedEvent)
  }
}
