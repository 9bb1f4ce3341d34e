/*
 * Maps the source strings of announcement metrics, web or mobile, to enum constants, with
 * UNKNOWN__ for anything else.
 */
package com.valbemex.client.graphql.type

import graphql.EnumType

enum class AnnouncementMetricsSourceEnum(
  val rawValue: String,
) {
  METRICS_SOURCE_WEB("METRICS_SOURCE_WEB"),
  METRICS_SOURCE_MOBILE("METRICS_SOURCE_MOBILE"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    private val type: EnumType = EnumType("AnnouncementMetricsSourceEnum", listOf("METRICS_SOURCE_WEB",
        "METRICS_SOURCE_MOBILE"))

    /**
     * Exact rawValue match over all constants: "METRICS_SOURCE_WEB" returns METRICS_SOURCE_WEB,
     * and "WEB" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AnnouncementMetricsSourceEnum {
      val values = values()
      for(amse in values) {
        if(amse.rawValue == rawValue) {
          return amse
        }
      }
      return UNKNOWN__
    }
  }
}
