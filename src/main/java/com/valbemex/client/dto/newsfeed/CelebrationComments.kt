/*
 * Pairs one page of card signatures with the paging details describing it.
 */
package com.valbemex.client.dto.newsfeed

import androidx.annotation.Keep

@Keep
data class CelebrationComments(
    val paging: Paging,
    val items: List<CardSignature>
) {
    companion object {
        val EMPTY = CelebrationComments(Paging.EMPTY, emptyList())
    }
}
