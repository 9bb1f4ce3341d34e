package com.valbemex.client.graphql.type

import graphql.r_2

enum class NotificationStatus(
  /**
   * Raw type value
   */
  val rawValue: String
) {
  STATUS_ALL("STATUS_ALL"),
  STATUS_READ("STATUS_READ"),
  STATUS_UNREAD("STATUS_UNREAD"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * safeValueOf never throws. valueOf, by contrast, throws IllegalArgumentException for an
   * unmatched name such as "STATUS_NEW".
   */
  companion object {
    /**
     * Safely convert a raw value to an enum type
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * Type associated with this enum
     */
    val type: r_2 = r_2(
        "NotificationStatus",
        listOf(
          "STATUS_ALL",
          "STATUS_READ",
          "STATUS_UNREAD"
        )
    )
  }
}
