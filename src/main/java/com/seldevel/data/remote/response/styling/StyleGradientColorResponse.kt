/*
 * Describes a gradient as a list of StyleColorResponse colours plus start and end point strings,
 * all required.
 */
package com.seldevel.data.remote.response.styling

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StyleGradientColorResponse(
    val colors: List<StyleColorResponse>,
    val startPoint: String,
    val endPoint: String
)
