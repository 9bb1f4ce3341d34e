package com.valbemex.client.graphql.adapter

/**
 * The response adapters of [com.valbemex.client.graphql.MembersToFollowQuery]. Data reads the whole response;
 * each nested object has its own adapter beside it.
 */
object MembersToFollowQuery_ResponseAdapter {
  val Data = MembersToFollowQuery_ResponseAdapter_Data
}
