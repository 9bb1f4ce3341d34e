package com.valbemex.client.graphql.adapter

/**
 * The response adapters of [com.valbemex.client.graphql.ReportsToMembersQuery]. Data reads the whole response;
 * each nested object has its own adapter beside it.
 */
object ReportsToMembersQuery_ResponseAdapter {
  val Data = ReportsToMembersQuery_ResponseAdapter_Data
}
