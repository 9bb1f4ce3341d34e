/*
 * Maps checkout form field display size strings to enum constants, with UNKNOWN__ as the fallback.
 */
package com.valbemex.client.graphql.type

import graphql.EnumType

enum class CheckoutFormFieldDisplayParameterEnum(
  val rawValue: String,
) {
  SMALL("SMALL"),
  MEDIUM("MEDIUM"),
  LARGE("LARGE"),
  FULL_WIDTH("FULL_WIDTH"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    private val type: EnumType = EnumType("CheckoutFormFieldDisplayParameterEnum", listOf("SMALL", "MEDIUM",
        "LARGE", "FULL_WIDTH"))

    /**
     * Checks each constant's rawValue for exact equality: "FULL_WIDTH" gives FULL_WIDTH, and
     * "FULLWIDTH" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CheckoutFormFieldDisplayParameterEnum {
      val values = values()
      for(cffdpe in values) {
        if(cffdpe.rawValue == rawValue) {
          return cffdpe
        }
      }
      return UNKNOWN__
    }
  }
}
