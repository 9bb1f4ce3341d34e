/*
 * Describes a program's settings and feature toggles as parsed from JSON by Moshi, renaming
 * "enabled" and "ssoEnabled" onto the is-prefixed booleans.
 */
package com.valbemex.client.dto.program

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * axpFeatures is nullable despite its default, so an explicit JSON null gives null rather than the
 * placeholder, and readers must handle both.
 */
@Keep
data class CurrentProgram(
    val programId: Int,
    @Json(name = "enabled") val isEnabled: Boolean,
    val timezone: String,
    val programDisplayName: String,
    @Json(name = "ssoEnabled") val isSsoEnabled: Boolean,
    val isNamePronunciationEnabled: Boolean,
    val isAmplitudeEnabled: Boolean,
    val isSeldevelEnabled: Boolean,
    val axpFeatures: AxpFeatures? = AxpFeatures.EMPTY,
    val isAxpEnabled: Boolean,
    val programDefaultLocale: String,
) {

    /**
     * Fully disabled instance; unlike the nested placeholders it is public, so code outside the
     * module can use it.
     */
    companion object {
        @JvmField
        val EMPTY =
            CurrentProgram(
                programId = 0,
                isEnabled = false,
                timezone = "",
                programDisplayName = "",
                isSsoEnabled = false,
                isNamePronunciationEnabled = false,
                isAmplitudeEnabled = false,
                isSeldevelEnabled = false,
                axpFeatures = AxpFeatures.EMPTY,
                isAxpEnabled = false,
                programDefaultLocale = "",
            )
    }
}
