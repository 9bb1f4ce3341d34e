/*
 * A decoded action: trigger string on, type string, optional untyped config map.
 */
package com.seldevel.data.remote.response.action

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ActionResponse(
    val on: String,
    val type: String,
    val config: Map<String, Any>?,
)
