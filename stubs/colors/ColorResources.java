// Adapter: Core's ContextCompat.getColor under the merged name the code uses.
package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorResources {
    private ColorResources() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static int resolve(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static final class Lookup {
        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
