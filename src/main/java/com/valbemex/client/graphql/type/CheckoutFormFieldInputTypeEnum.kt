/*
 * Maps the raw strings for checkout form field input types to enum constants, keeping an UNKNOWN__
 * fallback for strings outside the known set.
 */
package com.valbemex.client.graphql.type

import graphql.EnumType

enum class CheckoutFormFieldInputTypeEnum(
  val rawValue: String
) {
  PHONE("PHONE"),

  TEXT("TEXT"),

  EMAIL("EMAIL"),

  HIDDEN("HIDDEN"),

  NUMBER("NUMBER"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    private val type: EnumType = EnumType(
      "CheckoutFormFieldInputTypeEnum",
      listOf(
        "PHONE",
        "TEXT",
        "EMAIL",
        "HIDDEN",
        "NUMBER"
      )
    )

    /**
     * Scans every constant and compares case-sensitively, so "phone" or an empty string yields
     * UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): CheckoutFormFieldInputTypeEnum =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
