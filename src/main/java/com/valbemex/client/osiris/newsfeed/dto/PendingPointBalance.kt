/*
 * Carries the pending points balance, mapped from the JSON key pendingPointsBalance.
 */
package com.valbemex.client.osiris.newsfeed.dto

import androidx.annotation.Keep

import com.squareup.moshi.Json as JsonName

@Keep
data class PendingPointBalance(@JsonName(name = "pendingPointsBalance") val balance: Int)
