/*
 * Input for editing a comment by uuid; commentText accepts any value, mentions optional.
 */
package com.valbemex.client.graphql.type

import com.apollographql.apollo3.api.Optional as Optional2

data class UpdateNewsfeedCommentInput(
  val commentText: Any,
  val uuid: String,
  /**
   * Comment Mentions
   */
  val mentions: Optional2<List<InputMention>?>
)
