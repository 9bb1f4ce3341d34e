/*
 * Holds one card signature with its id, date, signing user, comment and image.
 */
package com.valbemex.client.dto.newsfeed

import androidx.annotation.Keep

@Keep
data class CardSignature(
    val cardSignatureId: String,
    val cardSignatureDate: String,
    val user: User,
    val signatureComment: String,
    val signatureImageURL: String
)
