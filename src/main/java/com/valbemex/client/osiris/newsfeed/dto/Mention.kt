/*
 * Links a user key to a span of text given by offset and length.
 */
package com.valbemex.client.osiris.newsfeed.dto

import androidx.annotation.Keep

@Keep
data class Mention @JvmOverloads constructor(
    val userPk: String,
    val text: String,
    val offset: Int,
    val length: Int
)
