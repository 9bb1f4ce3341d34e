/*
 * Immutable value holding two access tokens with their expiry dates and a refresh-expiry string,
 * compared by value over all five fields. equals, hashCode and toString each visit the fields in
 * constructor order, so objects that are equal also hash alike. EMPTY is built once in the static
 * initializer, with both expiry dates set to LocalDateTime.MAX, which is later than any other
 * LocalDateTime.
 */
package auth;

import androidx.activity.n_2;
import androidx.lifecycle.y0_2;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class DerivedAuthTokens {
    public final String oAuthAccessToken;
    public final LocalDateTime oAuthAccessTokenExpiryDate;
    public final String axpOAuthAccessToken;
    public final LocalDateTime axpOAuthAccessExpiryDate;
    public final String axpOAuthRefreshExpiresIn;
    /**
     * Set once by the static initializer and shared; all its fields are final.
     */
    public static final DerivedAuthTokens EMPTY;

    public DerivedAuthTokens(String oAuthAccessToken, LocalDateTime oAuthAccessTokenExpiryDate, String axpOAuthAccessToken, LocalDateTime axpOAuthAccessExpiryDate, String axpOAuthRefreshExpiresIn) {
        // checkNotNullParameter throws when any of the three string arguments is null, naming that
        // parameter in the message.
        Intrinsics.checkNotNullParameter(oAuthAccessToken, "oAuthAccessToken");
        Intrinsics.checkNotNullParameter(axpOAuthAccessToken, "axpOAuthAccessToken");
        Intrinsics.checkNotNullParameter(axpOAuthRefreshExpiresIn, "axpOAuthRefreshExpiresIn");
        this.oAuthAccessToken = oAuthAccessToken;
        this.oAuthAccessTokenExpiryDate = oAuthAccessTokenExpiryDate;
        this.axpOAuthAccessToken = axpOAuthAccessToken;
        this.axpOAuthAccessExpiryDate = axpOAuthAccessExpiryDate;
        this.axpOAuthRefreshExpiresIn = axpOAuthRefreshExpiresIn;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 before the next field is added, so field
        // order matters: swapping the two tokens changes the result, and int overflow simply
        // wraps.
        int result = this.oAuthAccessToken.hashCode() * 31;
        result = (this.oAuthAccessTokenExpiryDate.hashCode() + result) * 31;
        result = y0_2.a(this.axpOAuthAccessToken, result, 31);
        result = (this.axpOAuthAccessExpiryDate.hashCode() + result) * 31;
        return this.axpOAuthRefreshExpiresIn.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Appends field names and values in constructor order; the last value and the closing
        // parenthesis are passed to n_2.b together with the builder.
        return n_2.b(new StringBuilder("DerivedAuthTokens(oAuthAccessToken=").append(this.oAuthAccessToken)
                .append(", oAuthAccessTokenExpiryDate=").append(this.oAuthAccessTokenExpiryDate)
                .append(", axpOAuthAccessToken=").append(this.axpOAuthAccessToken)
                .append(", axpOAuthAccessExpiryDate=").append(this.axpOAuthAccessExpiryDate)
                .append(", axpOAuthRefreshExpiresIn="), this.axpOAuthRefreshExpiresIn, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DerivedAuthTokens)) {
            return false;
        }
        DerivedAuthTokens other2 = (DerivedAuthTokens) other;
        // Intrinsics.areEqual treats two nulls as equal and calls equals otherwise, so a null date
        // on either side compares without throwing.
        if (!Intrinsics.areEqual(this.oAuthAccessToken, other2.oAuthAccessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oAuthAccessTokenExpiryDate, other2.oAuthAccessTokenExpiryDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.axpOAuthAccessToken, other2.axpOAuthAccessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.axpOAuthAccessExpiryDate, other2.axpOAuthAccessExpiryDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.axpOAuthRefreshExpiresIn, other2.axpOAuthRefreshExpiresIn)) {
            return false;
        }
        return true;
    }

    static {
        // Both locals hold the same LocalDateTime.MAX constant, so EMPTY's two expiry dates are
        // equal to each other.
        LocalDateTime max = LocalDateTime.MAX;
        Intrinsics.checkNotNullExpressionValue(max, "MAX");
        LocalDateTime max2 = LocalDateTime.MAX;
        Intrinsics.checkNotNullExpressionValue(max2, "MAX");
        EMPTY = new DerivedAuthTokens("", max, "", max2, "");
    }
}
