package auth

import app.packages.TimeUtils
import com.valbemex.client.auth.AuthTokens
import java.time.LocalDateTime

/**
 * Hands GraphQLClient the tokens that it sends with each request. They are fetched again from
 * the backend (through the AuthTokenProvider, the my_basic_info call) on every
 * [fetchAuthTokens], and the last ones are kept in [current] until sign-out resets it to
 * [DerivedAuthTokens.EMPTY].
 */
class AuthProvider(private val repository: AuthTokenProvider) {

    /**
     * A failed fetch gives the tokens kept from the last fetch.
     */
    suspend fun fetchAuthTokens(): DerivedAuthTokens {
        val tokens = repository.fetchAuthTokens().getOrNull() ?: return current
        current = derive(tokens)
        return current
    }

    companion object {
        @JvmField
        var current: DerivedAuthTokens = DerivedAuthTokens.EMPTY

        /**
         * An expiry that is missing or not in the backend's "yyyy-MM-dd HH:mm:ss" form reads as
         * never, like the empty tokens.
         */
        private fun expiry(text: String): LocalDateTime =
            TimeUtils.parseDateTime(text, "yyyy-MM-dd HH:mm:ss") ?: LocalDateTime.MAX

        @JvmStatic
        fun derive(tokens: AuthTokens): DerivedAuthTokens = DerivedAuthTokens(
            tokens.oAuthAccessToken,
            expiry(tokens.oAuthAccessTokenExpires),
            tokens.axpOAuthAccessToken,
            expiry(tokens.axpOAuthAccessExpires),
            tokens.axpOAuthRefreshExpiresIn
        )
    }
}
