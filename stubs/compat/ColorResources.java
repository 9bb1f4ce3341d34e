// Adapter: Core's ContextCompat (getColor, getDrawable, getSystemService) under the merged name
// the code uses; each nested name hands on to it.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class ColorResources {
    public static final Object LOCK = new Object();
    public static final ColorResources INSTANCE = new ColorResources();

    private ColorResources() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static Drawable getColorFulDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static final class Resolver {
        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }

    public static final class ColorAccess {
        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }

    public static final class ColorLookup {
        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }

    public static final class Colors {
        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }

    public static final class Impl {
        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }

    public static final class Lookup {
        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }

    public static final class Compat {
        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }

    public static final class DrawableAccess {
        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }

    public static final class Drawables {
        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }

    public static final class ResourceCompat {
        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }

    public static final class ServiceLookup {
        public static <T> T getSystemService(Context context, Class<T> serviceClass) {
            return ContextCompat.getSystemService(context, serviceClass);
        }
    }
}
