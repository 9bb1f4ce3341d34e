package compat;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/**
 * Core's {@link ResourcesCompat} under a merged name: {@code ColourLookup.get} is
 * {@code getColor}.
 */
public final class TypedValueCache {
    private TypedValueCache() {
    }

    public static final class ColourLookup {
        private ColourLookup() {
        }

        public static int get(Resources resources, int id, Resources.Theme theme) {
            return ResourcesCompat.getColor(resources, id, theme);
        }
    }
}
