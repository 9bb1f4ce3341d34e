/*
 * Upload file kinds parsed from raw strings, falling back to UNKNOWN__ when nothing matches.
 */
package com.valbemex.client.graphql.type

import graphql.EnumType

enum class UploadFileType(val rawValue: String) {
  PROFILE("PROFILE"),

  COVER("COVER"),

  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(name = "UploadFileType", values = listOf("PROFILE", "COVER"))

    /**
     * Exact, case-sensitive match: "cover" gives UNKNOWN__, not COVER.
     */
    fun safeValueOf(rawValue: String): UploadFileType = values().find {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
