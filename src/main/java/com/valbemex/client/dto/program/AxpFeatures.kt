/*
 * Groups program features by JSON key; only "Employee Connections" is mapped, and it falls back to
 * the disabled placeholder when absent.
 */
package com.valbemex.client.dto.program

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class AxpFeatures(@Json(name = "Employee Connections") val employeeConnections: AxpFeature = AxpFeature.EMPTY) {
    /**
     * Same value as a default-constructed instance.
     */
    companion object {
        @JvmField
        internal val EMPTY =
            AxpFeatures(employeeConnections = AxpFeature.EMPTY)
    }
}
