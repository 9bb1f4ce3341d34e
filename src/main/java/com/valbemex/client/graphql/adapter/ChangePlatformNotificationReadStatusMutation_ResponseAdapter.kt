package com.valbemex.client.graphql.adapter

/**
 * The response adapters of [com.valbemex.client.graphql.ChangePlatformNotificationReadStatusMutation]. Data reads the whole response;
 * each nested object has its own adapter beside it.
 */
object ChangePlatformNotificationReadStatusMutation_ResponseAdapter {
  val Data = `ChangePlatformNotificationReadStatusMutation_ResponseAdapter$Data`
}
