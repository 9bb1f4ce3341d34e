// Adapter: Core's ContextCompat under an invented name: lock (its sLock, read and dropped) and
// Impl.getColor (its Api23Impl.getColor).
package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorCompat {
    public static final Object lock = new Object();

    private ColorCompat() {
    }

    public static final class Impl {
        private Impl() {
        }

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
