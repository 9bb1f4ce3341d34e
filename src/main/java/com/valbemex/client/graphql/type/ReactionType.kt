/*
 * Reaction kinds parsed from raw strings, with UNKNOWN__ catching any value not declared here.
 */
package com.valbemex.client.graphql.type

import graphql.EnumType

enum class ReactionType(val rawValue: String) {
  LIKED("LIKED"),

  CELEBRATED("CELEBRATED"),

  AGREED("AGREED"),

  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The declared values leave out UNKNOWN__.
     */
    val type: EnumType =
        EnumType(name = "ReactionType", values = listOf("LIKED", "CELEBRATED", "AGREED"))

    /**
     * Matching on rawValue is case-sensitive, so "liked" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ReactionType = values().find {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
