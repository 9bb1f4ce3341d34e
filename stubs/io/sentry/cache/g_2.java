// Adapter: Sentry's PersistingOptionsObserver (io.sentry.cache) under R8's name as the merged runnable reads it: a its
// options, i its private store step (CacheUtils.store into the options cache), reached here from the same package.
package io.sentry.cache;

import io.sentry.SentryOptions;

public final class g_2 {
    public final SentryOptions a;

    public g_2(SentryOptions options) {
        this.a = options;
    }

    public <T> void i(T entity, String fileName) {
        CacheUtils.store(a, entity, PersistingOptionsObserver.OPTIONS_CACHE, fileName);
    }
}
