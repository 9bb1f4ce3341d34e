/*
 * Maps checkout form field exclusion strings to enum constants; VIRTUAL is the only named value.
 */
package com.valbemex.client.graphql.type

import graphql.EnumType

enum class CheckoutFormFieldExcludeEnum(
  val rawValue: String,
) {
  VIRTUAL("VIRTUAL"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    private val type: EnumType = EnumType("CheckoutFormFieldExcludeEnum", listOf("VIRTUAL"))

    /**
     * Only an exact "VIRTUAL" or "UNKNOWN__" matches a constant, and every other string returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CheckoutFormFieldExcludeEnum {
      val values = values()
      for(cffee in values) {
        if(cffee.rawValue == rawValue) {
          return cffee
        }
      }
      return UNKNOWN__
    }
  }
}
