/*
 * Callback object that, when invoked, reports a CTA_CLICK metric for its announcement through the
 * fragment's sendMetrics, which uses the fragment's current utmMedium.
 */
package com.valbemex.client.osiris.announcements.ui

import com.valbemex.client.graphql.type.AnnouncementMetricsTypeEnum
import com.valbemex.client.osiris.announcements.dto.Announcement

class CtaClickAction(
    private val fragment: AnnouncementDetailsFragment,
    private val announcement: Announcement,
) : () -> Unit {
    override fun invoke() {
        fragment.sendMetrics(
            announcementId = announcement.announcementId,
            metricsTypeVal = AnnouncementMetricsTypeEnum.METRICS_TYPE_CTA_CLICK,
        )
    }
}
