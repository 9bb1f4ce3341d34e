/*
 * Holds a user's id, name, profile image URL and link fields.
 */
package com.valbemex.client.dto.newsfeed

import androidx.annotation.Keep

@Keep
data class User(
    val id: Int,
    val name: String,
    val profileImageUrl: String,
    val href: String,
    val method: String,
    val rel: String
)
