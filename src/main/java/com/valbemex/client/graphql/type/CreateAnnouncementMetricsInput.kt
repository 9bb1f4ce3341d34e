/*
 * Groups an announcement id with three enum values and gives the class value equality, so two
 * inputs built from the same id and constants compare equal and hash alike.
 */
package com.valbemex.client.graphql.type

class CreateAnnouncementMetricsInput(
  val announcementId: Int,
  val medium: AnnouncementMetricsMediumEnum,
  val source: AnnouncementMetricsSourceEnum,
  val eventType: AnnouncementMetricsTypeEnum
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreateAnnouncementMetricsInput) return false
    if (announcementId != other.announcementId) return false
    if (medium != other.medium) return false
    if (source != other.source) return false
    if (eventType != other.eventType) return false
    return true
  }

  override fun hashCode(): Int {
    // Starts from the raw id and then folds in each enum hash with multiplier 31, for example id 5
    // gives 31*5 plus the medium hash next; enum hashes are identity-based, so values can differ
    // between JVM runs.
    var result = announcementId
    result = 31 * result + (medium.hashCode())
    result = 31 * result + (source.hashCode())
    result = 31 * result + (eventType.hashCode())
    return result
  }

  override fun toString(): String =
      "CreateAnnouncementMetricsInput(announcementId=$announcementId, medium=$medium, source=$source, eventType=$eventType)"
}
