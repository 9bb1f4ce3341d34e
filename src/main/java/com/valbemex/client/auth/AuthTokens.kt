/*
 * Holds the token set that Moshi builds from JSON. The first three fields read the keys given in
 * @Json, and the rest read keys matching their property names. @Keep stops code shrinking from
 * removing or renaming the class.
 */
package com.valbemex.client.auth

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class AuthTokens(
  @Json(name = "oauth_access_token")
  val oAuthAccessToken: String,
  @Json(name = "oauth_access_token_expires")
  val oAuthAccessTokenExpires: String,
  @Json(name = "userIDTokenJWT")
  val userIdTokenJwt: String,
  val feedbackOAuthAccessToken: String,
  val feedbackOAuthExpires: String,
  val feedbackUserIDTokenJWT: String,
  val axpOAuthAccessToken: String,
  val axpOAuthAccessExpires: String,
  val axpOAuthAccessExpiresIn: String,
  val axpOAuthRefreshToken: String,
  val axpOAuthRefreshExpires: String,
  val axpOAuthRefreshExpiresIn: String,
  val axpOAuthIdToken: String) {
  companion object {
    /**
     * Fills all thirteen fields with empty strings, giving a non-null instance when no parsed
     * tokens exist.
     */
    val EMPTY =
      AuthTokens("", "", "", "", "", "", "", "", "", "", "", "", "")
  }
}
