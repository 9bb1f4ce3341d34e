package com.valbemex.client.graphql.type

/**
 * NewsfeedEventReactionInput type
 *
 * @param reactionType Input for newsfeed event reaction
 * @param newsfeedEventId Input for newsfeed event reaction
 * @param source Input for newsfeed event reaction
 */
data class NewsfeedEventReactionInput(
  val reactionType: ReactionType,
  val newsfeedEventId: Int,
  val source: PlatformSource
)
