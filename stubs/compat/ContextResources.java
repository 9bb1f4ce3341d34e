// Adapter: Core's ContextCompat.getColor under the merged name the achievement cards use
// (ContextResources.ColorResources.getColor).
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextResources {
    private ContextResources() {
    }

    public static final class ColorResources {
        private ColorResources() {
        }

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
