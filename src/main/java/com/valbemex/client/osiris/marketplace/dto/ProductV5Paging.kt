/*
 * Carries nullable paging metadata: item and page totals, the current page and its size, and self,
 * first and last strings.
 */
package com.valbemex.client.osiris.marketplace.dto

import androidx.annotation.Keep

@Keep
data class ProductV5Paging(
    val totalItems: Int?,
    val totalPages: Int?,
    val page: Int?,
    val pageSize: Int?,
    val self: String?,
    val first: String?,
    val last: String?

){
    companion object {
        private val EMPTY = ProductV5Paging(0, 0, 0, 0, "", "", "")
    }
}
