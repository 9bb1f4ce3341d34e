/*
 * Holds four token and expiry values, all strings, bound by Moshi to the listed JSON keys; @Keep
 * stops code shrinking from removing or renaming them.
 */
package com.valbemex.client.auth

import androidx.annotation.Keep
import com.squareup.moshi.Json as q

@Keep
data class MyInfoAuthTokens(
    @q(name = "oauth_access_token") val oAuthAccessToken: String,
    @q(name = "oauth_access_token_expires") val oAuthAccessTokenExpires: String,
    @q(name = "axpOAuthAccessToken") val axpOAuthAccessToken: String,
    @q(name = "axpOAuthAccessExpiresIn") val axpOAuthAccessTokenExpiresIn: String) {

    companion object {
        private val EMPTY = MyInfoAuthTokens("", "", "", "")
    }
}
