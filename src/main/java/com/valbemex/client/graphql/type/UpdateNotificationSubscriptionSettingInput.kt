/*
 * Input pairing a subscription action with a numeric notification id.
 */
package com.valbemex.client.graphql.type

data class UpdateNotificationSubscriptionSettingInput(
  val action: NotificationSubscriptionActionType,
  val notificationId: Int
)
