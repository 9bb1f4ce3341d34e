/*
 * Maps the event-type strings of announcement metrics, CTA click or view, to enum constants, with
 * UNKNOWN__ as the fallback.
 */
package com.valbemex.client.graphql.type

import graphql.EnumType

enum class AnnouncementMetricsTypeEnum(
  val rawValue: String,
) {
  METRICS_TYPE_CTA_CLICK("METRICS_TYPE_CTA_CLICK"),
  METRICS_TYPE_VIEW("METRICS_TYPE_VIEW"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    private val type: EnumType = EnumType("AnnouncementMetricsTypeEnum", listOf("METRICS_TYPE_CTA_CLICK",
        "METRICS_TYPE_VIEW"))

    /**
     * Linear exact match on rawValue: "METRICS_TYPE_VIEW" returns METRICS_TYPE_VIEW, and an empty
     * or unlisted string returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AnnouncementMetricsTypeEnum {
      val values = values()
      for(amte in values) {
        if(amte.rawValue == rawValue) {
          return amte
        }
      }
      return UNKNOWN__
    }
  }
}
