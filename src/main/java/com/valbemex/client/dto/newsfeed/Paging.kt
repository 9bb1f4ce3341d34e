/*
 * Describes a page within paged results; EMPTY sets all four counts to zero.
 */
package com.valbemex.client.dto.newsfeed

import androidx.annotation.Keep

@Keep
data class Paging(
    val totalItems: Int,
    val totalPages: Int,
    val page: Int,
    val pageSize: Int
) {
    companion object {
        internal val EMPTY = Paging(0, 0, 0, 0)
    }
}
