package auth;

import com.valbemex.client.auth.AuthTokens;

import lq.i_2;

import kotlin.coroutines.Continuation;

public interface AuthTokenProvider {
    /**
     * Suspending call; the token result is delivered through the continuation.
     */
    Object fetchAuthTokens(Continuation<? super i_2<AuthTokens>> completion);
}
