/*
 * Holds one feature's flags for a program as parsed by Moshi, with the JSON key "enabled" mapped
 * to isEnabled.
 */
package com.valbemex.client.dto.program

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class AxpFeature(
    val programId: Int,
    val featureId: Int,
    @Json(name = "enabled") val isEnabled: Boolean,
    val launchStatus: String,
) {
    /**
     * Disabled placeholder that AxpFeatures uses as its default when a feature is missing.
     */
    companion object {
        @JvmField
        internal val EMPTY =
            AxpFeature(
                programId = 0,
                featureId = 0,
                isEnabled = false,
                launchStatus = "",
            )
    }
}
