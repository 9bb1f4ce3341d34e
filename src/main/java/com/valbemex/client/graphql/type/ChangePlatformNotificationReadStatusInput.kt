/*
 * Input carrying a required read flag, plus a uuid and notification id wrapped in Optional.
 */
package com.valbemex.client.graphql.type

import com.apollographql.apollo3.api.Optional as Optional2

data class ChangePlatformNotificationReadStatusInput(
  val uuid: Optional2<Any?>,
  val isReadByUser: Boolean,
  val pfaNotificationId: Optional2<Int?>,
)
