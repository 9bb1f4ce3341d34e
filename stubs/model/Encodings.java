// Stand-in: Crashlytics' report transform charset under an invented name (CHARSET, UTF-8).
package model;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Encodings {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private Encodings() {
    }
}
