/*
 * Ignores every announcement it receives; OsirisAnnouncementCell uses it as its default item-click
 * handler.
 */
package com.valbemex.client.osiris.uicomponents

import com.valbemex.client.osiris.announcements.dto.Announcement

object OsirisAnnouncementItemNoOpListener : (Announcement) -> Unit {

    override fun invoke(p1: Announcement) = Unit
}
