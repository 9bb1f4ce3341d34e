package f3;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Core's {@link ContextCompat} under its minified name: {@code a(context, permission)} is
 * {@code checkSelfPermission}, the field {@code a} its lock, {@code b_2} its Api23Impl
 * ({@code a} getColor, {@code b} getSystemService) and {@code a_3} its Api21Impl ({@code b}
 * getDrawable).
 */
public final class a_2 {
    public static final Object a = new Object();

    private a_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static final class b_2 {
        private b_2() {
        }

        public static int a(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }

        public static <T> T b(Context context, Class<T> serviceClass) {
            return ContextCompat.getSystemService(context, serviceClass);
        }
    }

    public static final class a_3 {
        private a_3() {
        }

        public static Drawable b(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
