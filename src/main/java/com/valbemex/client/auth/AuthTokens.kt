package com.valbemex.client.auth

import androidx.annotation.Keep
import json.JsonName

@Keep
data class AuthTokens(
  @JsonName(name = "oauth_access_token")
  val oAuthAccessToken: String,
  @JsonName(name = "oauth_access_token_expires")
  val oAuthAccessTokenExpires: String,
  @JsonName(name = "userIDTokenJWT")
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
    val EMPTY =
      AuthTokens("", "", "", "", "", "", "", "", "", "", "", "", "")
  }
}
