/*
 * Turns raw checkout form field type strings into enum constants, with UNKNOWN__ standing in for
 * anything unrecognised.
 */
package com.valbemex.client.graphql.type

import graphql.EnumType

enum class CheckoutFormFieldTypeEnum(
  val rawValue: String
) {
  TEXT("TEXT"),

  CHECKBOX("CHECKBOX"),

  PHONE("PHONE"),

  SELECT("SELECT"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    private val type: EnumType = EnumType(
      "CheckoutFormFieldTypeEnum",
      listOf(
        "TEXT",
        "CHECKBOX",
        "PHONE",
        "SELECT"
      )
    )

    /**
     * Linear, case-sensitive match on rawValue; a miss returns UNKNOWN__, and the string
     * "UNKNOWN__" itself matches that same constant.
     */
    fun safeValueOf(rawValue: String): CheckoutFormFieldTypeEnum =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
