package f3;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * Core's {@link androidx.core.content.res.ResourcesCompat} under an invented package, as inlined
 * callers name its internals: sTempTypedValue (read and dropped) and Api21Impl.getDrawable, which
 * hands on to ResourcesCompat.getDrawable.
 */
public final class ResourcesCompat {
    public static final ThreadLocal<TypedValue> sTempTypedValue = new ThreadLocal<>();

    private ResourcesCompat() {
    }

    public static final class Api21Impl {
        private Api21Impl() {
        }

        public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
            return androidx.core.content.res.ResourcesCompat.getDrawable(resources, id, theme);
        }
    }
}
