/*
 * Holds an update's version code and priority, read from JSON fields of the same names; both
 * default to 0.
 */
package com.valbemex.client.osiris.common

import androidx.annotation.Keep
import com.squareup.moshi.Json as JsonField

@Keep
data class VersionData(
    @JsonField(name = "versionCode")
    val versionCode: Int = 0,
    @JsonField(name = "priority")
    val priority: Int = 0
)
