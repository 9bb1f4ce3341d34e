package com.valbemex.client.graphql.adapter

/**
 * The response adapters of [com.valbemex.client.graphql.ChangeAllPlatformNotificationsReadStatusMutation]. Data reads the whole response;
 * each nested object has its own adapter beside it.
 */
object ChangeAllPlatformNotificationsReadStatusMutation_ResponseAdapter {
  val Data = `ChangeAllPlatformNotificationsReadStatusMutation_ResponseAdapter$Data`
}
