package com.valbemex.client.graphql.adapter

/**
 * The response adapters of [com.valbemex.client.graphql.ToggleFollowMemberMutation]. Data reads the whole response;
 * each nested object has its own adapter beside it.
 */
object ToggleFollowMemberMutation_ResponseAdapter {
  val Data = `ToggleFollowMemberMutation_ResponseAdapter$Data`
}
