package com.valbemex.client.graphql.type

import graphql.r_2

/**
 * UNKNOWN__ is not in the type list below. It is only a client-side fallback for raw values other
 * than these three.
 */
enum class NotificationHasEvent(
  /**
   * Raw type value
   */
  val rawValue: String
) {
  HAS_EVENT_ALL("HAS_EVENT_ALL"),
  HAS_EVENT_ONLY_WITH("HAS_EVENT_ONLY_WITH"),
  HAS_EVENT_ONLY_WITHOUT("HAS_EVENT_ONLY_WITHOUT"),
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
        "NotificationHasEvent",
        listOf(
          "HAS_EVENT_ALL",
          "HAS_EVENT_ONLY_WITH",
          "HAS_EVENT_ONLY_WITHOUT"
        )
    )
  }
}
