package com.valbemex.client.graphql.adapter

/**
 * The response adapters of [com.valbemex.client.graphql.PlatformNotificationsForMemberQuery]. Data reads the whole response;
 * each nested object has its own adapter beside it.
 */
object PlatformNotificationsForMemberQuery_ResponseAdapter {
  val Data = PlatformNotificationsForMemberQuery_ResponseAdapter_Data
}
