package com.valbemex.client.graphql.adapter

/**
 * The response adapters of [com.valbemex.client.graphql.PostNewsfeedCommentMutation]. Data reads the whole response;
 * each nested object has its own adapter beside it.
 */
object PostNewsfeedCommentMutation_ResponseAdapter {
  val Data = `PostNewsfeedCommentMutation_ResponseAdapter$Data`
}
