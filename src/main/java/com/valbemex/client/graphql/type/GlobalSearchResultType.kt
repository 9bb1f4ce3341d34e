/*
 * Converts raw search result type strings to enum constants, falling back to UNKNOWN__ for
 * unrecognised or newer values.
 */
package com.valbemex.client.graphql.type

import graphql.EnumType

enum class GlobalSearchResultType(
  val rawValue: String
) {
  MEMBER("MEMBER"),

  GROUP("GROUP"),

  FEATURE("FEATURE"),

  HIERARCHY_GROUP("HIERARCHY_GROUP"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    private val type: EnumType = EnumType(
      "GlobalSearchResultType",
      listOf(
        "MEMBER",
        "GROUP",
        "FEATURE",
        "HIERARCHY_GROUP"
      )
    )

    /**
     * Case-sensitive scan over all constants; any string without an exact rawValue match,
     * including an empty one, returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): GlobalSearchResultType = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
