package f3;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Core's {@link ContextCompat} under the name the code uses: {@code LOCK} is its lock,
 * {@code Impl.getColor} and {@code ServiceLookup.getSystemService} hand on to it.
 */
public final class ColorResources {
    public static final Object LOCK = new Object();

    private ColorResources() {
    }

    public static final class Impl {
        private Impl() {
        }

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }

    public static final class ServiceLookup {
        private ServiceLookup() {
        }

        public static <T> T getSystemService(Context context, Class<T> serviceClass) {
            return ContextCompat.getSystemService(context, serviceClass);
        }
    }
}
