/*
 * Input for posting a newsfeed comment; each Optional field must be passed explicitly, having no
 * default.
 */
package com.valbemex.client.graphql.type

import com.apollographql.apollo3.api.Optional as Optional2

data class PostNewsfeedCommentInput(
  val commentText: Any,
  val newsfeedEventId: Int,
  val uuid: Optional2<String>,
  val mentions: Optional2<List<InputMention>?>,
  val newsfeedEventInfo: Optional2<NewsfeedEventInfo?>,
  val source: Optional2<String?>
)
