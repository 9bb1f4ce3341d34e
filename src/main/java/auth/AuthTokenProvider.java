/*
 * Suspending source of AuthTokens, delivered as a Kotlin Result through the continuation.
 */
package auth;

import com.valbemex.client.auth.AuthTokens;

import kotlin.Result;

import kotlin.coroutines.Continuation;

public interface AuthTokenProvider {
    Object fetchAuthTokens(Continuation<? super Result<AuthTokens>> completion);
}
