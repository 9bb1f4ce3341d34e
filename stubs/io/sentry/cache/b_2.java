// Adapter: Sentry's package-private CacheUtils (io.sentry.cache) under R8's name: a is delete(options, dir, file).
package io.sentry.cache;

import io.sentry.SentryOptions;

public final class b_2 {
    private b_2() {
    }

    public static void a(SentryOptions options, String cacheDir, String fileName) {
        CacheUtils.delete(options, cacheDir, fileName);
    }
}
