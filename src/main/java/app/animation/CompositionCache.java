/*
 * Keeps process-wide composition state: an activity counter and one shared e_2 cache, built lazily
 * from a d_2 over the application context and then reused by every caller.
 */
package app.animation;

import android.content.Context;

import re.d_2;
import re.e_2;
import re.f_2;

public final class CompositionCache {
    public static int activeCount;
    public static volatile f_2 secondaryCache;
    public static volatile e_2 compositionCache;

    /**
     * A count of 0 stays 0, so the counter never goes negative.
     */
    public static void decrementActiveCount() {
        int count = activeCount;
        if (count > 0) {
            activeCount = count - 1;
        }
    }

    // Lazily creates the shared cache with double-checked locking.
    public static e_2 getCompositionCache(Context context) {
        // Only the application context reaches d_2, never the caller's own context.
        Context appContext = context.getApplicationContext();
        e_2 cache = compositionCache;
        if (cache == null) {
            synchronized (e_2.class) {
                cache = compositionCache;
                if (cache == null) {
                    cache = new e_2(new d_2(appContext));
                    compositionCache = cache;
                }
            }
        }
        return cache;
    }
}
