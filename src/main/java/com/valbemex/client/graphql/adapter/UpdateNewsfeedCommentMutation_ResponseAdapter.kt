package com.valbemex.client.graphql.adapter

/**
 * The response adapters of [com.valbemex.client.graphql.UpdateNewsfeedCommentMutation]. Data reads the whole response;
 * each nested object has its own adapter beside it.
 */
object UpdateNewsfeedCommentMutation_ResponseAdapter {
  val Data = `UpdateNewsfeedCommentMutation_ResponseAdapter$Data`
}
