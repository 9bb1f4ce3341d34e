/*
 * UI data for one comment, pairing its text and raw timestamp with the commenter and mentions.
 * EMPTY gives a blank placeholder.
 */
package com.valbemex.client.osiris.newsfeed.dto

import android.content.res.Resources
import androidx.annotation.Keep
import app.newsfeed.recognition.StabilityHolder
import timeformat.reformatDateWithLocale

@Keep
data class OsirisCommentUiData(
    val id: String,
    val comment: String,
    val date: String,
    val commenter: OsirisMember,
    val imageUrl: String = "",
    val mentionData: List<Mention>
): StabilityHolder() {

    fun getFormattedTime(resources: Resources): String {
        // A blank date returns an empty string, so the formatter is never handed it.
        if(date.isBlank()) return ""
        return reformatDateWithLocale(resources, date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    }

    companion object {
        val EMPTY = OsirisCommentUiData("", "", "", OsirisMember(), "", listOf())
    }
}
