/*
 * Paging cursor state; the defaults mean no cursor and no further page.
 */
package com.valbemex.client.osiris.announcements.dto

import androidx.annotation.Keep

@Keep
data class AnnouncementPageInfo(
        val endCursor: String = "",
        val hasNextPage: Boolean = false
)
