package com.valbemex.client.graphql.type

import graphql.r_2

/**
 * Enum for Live Integration type
 */
enum class LiveIntegrationTypeEnum(
  /**
   * Raw type value
   */
  val rawValue: String
) {
  NONE("NONE"),
  TRAVEL("TRAVEL"),
  TICKETS("TICKETS"),
  GIVEBACK("GIVEBACK"),
  CONCIERGE("CONCIERGE"),
  EXPERIENCE("EXPERIENCE"),
  VISA("VISA"),
  REVOLUT("REVOLUT"),
  SWAG("SWAG"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * The type list below leaves out UNKNOWN__, so any new constant has to be added both to the
   * entries above and to that list, spelled the same way.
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
        "LiveIntegrationTypeEnum",
        listOf(
          "NONE",
          "TRAVEL",
          "TICKETS",
          "GIVEBACK",
          "CONCIERGE",
          "EXPERIENCE",
          "VISA",
          "REVOLUT",
          "SWAG"
        )
    )
  }
}
