package auth

import com.valbemex.client.auth.AuthTokens
import com.valbemex.client.auth.DefaultAuthRepository
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeParseException

/**
 * Supplies the session's OAuth tokens to the GraphQL client and the uploads. The tokens are read
 * from the user's basic info (DefaultAuthRepository) and kept in [current] until the access token
 * expires; signing out resets [current] to DerivedAuthTokens.EMPTY, so the next call reads them
 * again.
 */
class AuthProvider(private val repository: DefaultAuthRepository) {

    /**
     * The kept tokens while the access token is unexpired, else fresh ones. A failed read returns
     * DerivedAuthTokens.EMPTY and keeps nothing.
     */
    suspend fun fetchAuthTokens(): DerivedAuthTokens {
        val kept = current
        if (kept.oAuthAccessToken.isNotEmpty() && kept.oAuthAccessTokenExpiryDate.isAfter(LocalDateTime.now())) {
            return kept
        }
        val tokens = repository.fetchAuthTokens().getOrNull() ?: return DerivedAuthTokens.EMPTY
        val derived = derive(tokens)
        current = derived
        return derived
    }

    companion object {
        @JvmField
        @Volatile
        var current: DerivedAuthTokens = DerivedAuthTokens.EMPTY

        @JvmStatic
        fun derive(tokens: AuthTokens): DerivedAuthTokens = DerivedAuthTokens(
            tokens.oAuthAccessToken,
            parseExpiry(tokens.oAuthAccessTokenExpires),
            tokens.axpOAuthAccessToken,
            parseExpiry(tokens.axpOAuthAccessExpires),
            tokens.axpOAuthRefreshExpiresIn
        )

        /**
         * An expiry is epoch seconds or an ISO date-time, with or without offset. Anything else
         * counts as expired now, so the token is read again on the next call.
         */
        @JvmStatic
        fun parseExpiry(value: String): LocalDateTime {
            val text = value.trim()
            text.toLongOrNull()?.let {
                return LocalDateTime.ofInstant(Instant.ofEpochSecond(it), ZoneId.systemDefault())
            }
            return try {
                OffsetDateTime.parse(text).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
            } catch (e: DateTimeParseException) {
                try {
                    LocalDateTime.parse(text)
                } catch (e2: DateTimeParseException) {
                    LocalDateTime.now()
                }
            }
        }
    }
}
