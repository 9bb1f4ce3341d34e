package com.valbemex.client.graphql.adapter

/**
 * The response adapters of [com.valbemex.client.graphql.UpdateMemberProfileInfoMutation]. Data reads the whole response;
 * each nested object has its own adapter beside it.
 */
object UpdateMemberProfileInfoMutation_ResponseAdapter {
  val Data = `UpdateMemberProfileInfoMutation_ResponseAdapter$Data`
}
