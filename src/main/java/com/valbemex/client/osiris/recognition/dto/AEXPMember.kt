/*
 * Holds one member's id, name, profile image URL and href, method and rel link fields; EMPTY sets
 * every field to an empty string.
 */
package com.valbemex.client.osiris.recognition.dto

import androidx.annotation.Keep

@Keep
data class AEXPMember(
    val id: String,
    val name: String,
    val profileImageUrl: String,
    val href: String,
    val method: String,
    val rel: String
) {
    companion object {
        val EMPTY = AEXPMember("", "", "", "", "", "")
    }
}
