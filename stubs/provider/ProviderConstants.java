package provider;

import java.util.Collections;
import java.util.List;

/** Stand-in for Play services' list of registered flag suppliers under an invented name (none here). */
public final class ProviderConstants {
    public static final List VALUES = Collections.emptyList();

    private ProviderConstants() {
    }
}
