package com.valbemex.client.graphql.adapter

/**
 * The response adapters of [com.valbemex.client.graphql.PostNewsfeedEventReactionMutation]. Data reads the whole response;
 * each nested object has its own adapter beside it.
 */
object PostNewsfeedEventReactionMutation_ResponseAdapter {
  val Data = `PostNewsfeedEventReactionMutation_ResponseAdapter$Data`
}
