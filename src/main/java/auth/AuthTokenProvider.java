package auth;

import com.valbemex.client.auth.AuthTokens;

import kotlin.Result;

import kotlin.coroutines.Continuation;

public interface AuthTokenProvider {
    /**
     * Suspending call; the token result is delivered through the continuation.
     */
    Object getAuthTokens(Continuation<? super Result<AuthTokens>> completion);
}
