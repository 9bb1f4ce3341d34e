/*
 * Details of a password-update result, mapping snake_case keys error_code and action_url; every
 * field may be null.
 */
package com.valbemex.client.dto.program

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class UpdatePasswordData(
    @Json(name = "error_code") val errorCode: String?,
    @Json(name = "action_url") val actionUrl: String?,
    val error: String?,
)
