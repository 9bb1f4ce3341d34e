package com.valbemex.client.graphql.type

/**
 * @param offset Input for mention
 * @param mentionedUserId Input for mention
 * @param text Input for mention
 */
data class InputMention(
  val offset: Int,
  val mentionedUserId: Int,
  val text: String
)
