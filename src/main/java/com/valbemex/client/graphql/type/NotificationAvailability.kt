package com.valbemex.client.graphql.type

import graphql.r_2

enum class NotificationAvailability(
  /**
   * Raw type value
   */
  val rawValue: String
) {
  AVAILABILITY_ALL("AVAILABILITY_ALL"),
  AVAILABILITY_ACTIVE("AVAILABILITY_ACTIVE"),
  AVAILABILITY_ARCHIVED("AVAILABILITY_ARCHIVED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Safely convert a raw value to an enum type
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull {
      // This scans values() in declaration order on every call. Raw values are unique, so the
      // first match is the only one, and a miss returns UNKNOWN__.
      it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * Type associated with this enum
     */
    val type: r_2 = r_2(
        "NotificationAvailability",
        listOf(
          "AVAILABILITY_ALL",
          "AVAILABILITY_ACTIVE",
          "AVAILABILITY_ARCHIVED"
        )
    )
  }
}
