package compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/**
 * Core's {@link ResourcesCompat} under a merged name: {@code ColourLookup.get} is
 * {@code getColor}, {@code DrawableLoader.getDrawable} is {@code getDrawable}, {@code getFont} and
 * {@code getTypeface} are {@code getFont}.
 */
public final class TypedValueCache {
    private TypedValueCache() {
    }

    public static Typeface getFont(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }

    public static Typeface getTypeface(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }

    public static final class ColourLookup {
        private ColourLookup() {
        }

        public static int get(Resources resources, int id, Resources.Theme theme) {
            return ResourcesCompat.getColor(resources, id, theme);
        }
    }

    public static final class DrawableLoader {
        private DrawableLoader() {
        }

        public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
            return ResourcesCompat.getDrawable(resources, id, theme);
        }
    }
}
