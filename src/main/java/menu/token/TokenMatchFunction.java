/*
 * Checks whether a TokenInternalData carries exactly the token given at construction, returning a
 * boxed Boolean so it fits Function1 and can be wrapped by FunctionPredicate.
 */
package menu.token;

import com.valbemex.client.osiris.menuscreen.dto.TokenInternalData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TokenMatchFunction extends Lambda implements Function1 {
    public final String token;

    public TokenMatchFunction(String token) {
        // The arity 1 given to Lambda matches the single argument invoke takes.
        super(1);
        this.token = token;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        TokenInternalData tokenInternalData = (TokenInternalData) obj;
        Intrinsics.checkNotNullParameter(tokenInternalData, "it");
        String dataToken = tokenInternalData.getToken();
        // A null data token never matches, even when this token is null; the comparison is
        // case-sensitive, so "abc" does not match "ABC".
        return Boolean.valueOf(dataToken != null && dataToken.equals(this.token));
    }
}
