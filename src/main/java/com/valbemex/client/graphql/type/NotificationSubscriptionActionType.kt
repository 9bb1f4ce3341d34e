package com.valbemex.client.graphql.type

import graphql.r_2

/**
 * subscription action type
 */
enum class NotificationSubscriptionActionType(
  /**
   * Raw type value
   */
  val rawValue: String
) {
  /**
   * UNKNOWN is a listed raw value, separate from the UNKNOWN__ fallback. The string "UNKNOWN" maps
   * here, and only unmatched strings map to UNKNOWN__.
   */
  UNKNOWN("UNKNOWN"),
  SUBSCRIBE("SUBSCRIBE"),
  UNSUBSCRIBE("UNSUBSCRIBE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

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
        "NotificationSubscriptionActionType",
        listOf(
          "UNKNOWN",
          "SUBSCRIBE",
          "UNSUBSCRIBE"
        )
    )
  }
}
