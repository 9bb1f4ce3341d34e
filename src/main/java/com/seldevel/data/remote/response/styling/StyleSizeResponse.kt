package com.seldevel.data.remote.response.styling

/**
 * A size in a component's style: its width and height, both required.
 */
data class StyleSizeResponse(
    val width: Float,
    val height: Float
)
