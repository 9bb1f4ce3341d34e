package com.seldevel.data.remote.response.styling

import com.squareup.moshi.JsonClass

/**
 * A colour as the styling responses send it: its light-theme value, and a dark-theme value that
 * may be left out.
 */
@JsonClass(generateAdapter = true)
data class StyleColorResponse(
    val light: String,
    val dark: String? = null
)
