package com.valbemex.client.graphql.type

import graphql.r_2

/**
 * PlaformSource Enum
 *
 * DESKTOP -> Desktop Plaform Source
 *
 * MOBILE -> Mobile Platform Source
 *
 * CONNECT -> Connect Platform Source
 */
enum class PlatformSource(
  /**
   * Raw type value
   */
  val rawValue: String
) {
  DESKTOP("DESKTOP"),
  MOBILE("MOBILE"),
  CONNECT("CONNECT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * The string "UNKNOWN__" and any unmatched string both yield UNKNOWN__, so the result cannot
   * tell them apart.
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
        "PlatformSource",
        listOf(
          "DESKTOP",
          "MOBILE",
          "CONNECT"
        )
    )
  }
}
