// Adapter: Core's ContextCompat (getColor) under the merged name the recognition cells use; lock is
// the merged class's lock object, which the compiled code reads before each colour lookup.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextAccess {
    public static final Object lock = new Object();

    private ContextAccess() {
    }

    public static final class ColorAccess {
        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
