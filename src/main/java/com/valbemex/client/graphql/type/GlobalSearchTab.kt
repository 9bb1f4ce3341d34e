package com.valbemex.client.graphql.type

import graphql.r_2

enum class GlobalSearchTab(
  /**
   * Raw type value
   */
  val rawValue: String
) {
  ALL("ALL"),
  PROFILES("PROFILES"),
  RECOGNITIONS("RECOGNITIONS"),
  CELEBRATIONS("CELEBRATIONS"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Safely convert a raw value to an enum type
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull {
      // The match is exact and case-sensitive, so "all" or an empty string becomes UNKNOWN__
      // rather than ALL.
      it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * Type associated with this enum
     */
    val type: r_2 = r_2(
        "GlobalSearchTab",
        listOf(
          "ALL",
          "PROFILES",
          "RECOGNITIONS",
          "CELEBRATIONS"
        )
    )
  }
}
