/*
 * Source kinds parsed from raw strings; safeValueOf maps unmatched text to UNKNOWN__.
 */
package com.valbemex.client.graphql.type

import graphql.EnumType

enum class SourceType(val rawValue: String) {
  COMMUNITY("COMMUNITY"),

  OTHER("OTHER"),

  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Only the two known values are declared; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType(name = "SourceType", values = listOf("COMMUNITY", "OTHER"))

    /**
     * A linear scan of values(); passing "UNKNOWN__" itself also returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SourceType = values().find {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
