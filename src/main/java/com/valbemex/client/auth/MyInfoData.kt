/*
 * JSON envelope that pairs a success flag with the token payload.
 */
package com.valbemex.client.auth

import androidx.annotation.Keep
import com.squareup.moshi.Json as q

@Keep
data class MyInfoData(
    @q(name = "success") val success: Boolean,
    @q(name = "data") val data: MyInfoAuthTokens
)
