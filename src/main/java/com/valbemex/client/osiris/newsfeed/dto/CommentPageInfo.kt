/*
 * Cursor paging state for comments. EMPTY has blank cursors and no next or previous page.
 */
package com.valbemex.client.osiris.newsfeed.dto

import androidx.annotation.Keep

@Keep
data class CommentPageInfo @JvmOverloads constructor(
    val endCursor: String,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String
) {
    companion object {
        @JvmField
        val EMPTY = CommentPageInfo("", false, false, "")
    }
}
