/*
 * Maps the medium strings of announcement metrics to enum constants, with UNKNOWN__ as the
 * fallback for any unmatched string.
 */
package com.valbemex.client.graphql.type

import graphql.EnumType

enum class AnnouncementMetricsMediumEnum(
  val rawValue: String,
) {
  METRICS_MEDIUM_EMAIL("METRICS_MEDIUM_EMAIL"),
  METRICS_MEDIUM_PUSH("METRICS_MEDIUM_PUSH"),
  METRICS_MEDIUM_TEAMS("METRICS_MEDIUM_TEAMS"),
  METRICS_MEDIUM_SLACK("METRICS_MEDIUM_SLACK"),
  METRICS_MEDIUM_G_CHAT("METRICS_MEDIUM_G_CHAT"),
  METRICS_MEDIUM_IN_PLATFORM("METRICS_MEDIUM_IN_PLATFORM"),
  METRICS_MEDIUM_COMMUNITY("METRICS_MEDIUM_COMMUNITY"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * The listed names leave out UNKNOWN__.
     */
    private val type: EnumType = EnumType("AnnouncementMetricsMediumEnum", listOf("METRICS_MEDIUM_EMAIL",
        "METRICS_MEDIUM_PUSH", "METRICS_MEDIUM_TEAMS", "METRICS_MEDIUM_SLACK", "METRICS_MEDIUM_G_CHAT",
        "METRICS_MEDIUM_IN_PLATFORM", "METRICS_MEDIUM_COMMUNITY"))

    /**
     * Scans every constant, UNKNOWN__ included, comparing rawValue with case-sensitive equality:
     * "METRICS_MEDIUM_PUSH" returns METRICS_MEDIUM_PUSH, while "metrics_medium_push" falls through
     * to UNKNOWN__. It never throws.
     */
    fun safeValueOf(rawValue: String): AnnouncementMetricsMediumEnum {
      val values = values()
      for(amme in values) {
        if(amme.rawValue == rawValue) {
          return amme
        }
      }
      return UNKNOWN__
    }
  }
}
