package f3;

import android.content.Context;

/**
 * Core's {@link androidx.core.content.ContextCompat} under an invented package: its Api23Impl, and
 * sLock (the lock its getColor takes, read and dropped by inlined callers).
 */
public final class ContextCompat {
    public static final Object sLock = new Object();

    private ContextCompat() {
    }

    public static final class Api23Impl {
        private Api23Impl() {
        }

        public static int getColor(Context context, int id) {
            return androidx.core.content.ContextCompat.getColor(context, id);
        }
    }
}
