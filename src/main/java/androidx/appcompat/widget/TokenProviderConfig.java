package androidx.appcompat.widget;

import java.util.List;

import app.data.PaymentToken;
import app.di2.MainApplication;

/**
 * The token provider of the member's Teyos tokens, whose product list the menu tray's token
 * button opens.
 */
public final class TokenProviderConfig {
    private TokenProviderConfig() {
    }

    /** The pk of the member's first Teyos token; 0 when the member holds none. */
    public static int getProviderId() {
        List<PaymentToken> tokens = MainApplication.settings.getTeyosTokens();
        return tokens == null || tokens.isEmpty() ? 0 : tokens.get(0).getTokenPk();
    }
}
