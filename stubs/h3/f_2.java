package h3;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/**
 * Core's {@link ResourcesCompat} under its minified name: {@code a_2.a} is {@code getDrawable},
 * {@code b_2.a} is {@code getColor}.
 */
public final class f_2 {
    private f_2() {
    }

    public static final class a_2 {
        private a_2() {
        }

        public static Drawable a(Resources resources, int id, Resources.Theme theme) {
            return ResourcesCompat.getDrawable(resources, id, theme);
        }
    }

    public static final class b_2 {
        private b_2() {
        }

        public static int a(Resources resources, int id, Resources.Theme theme) {
            return ResourcesCompat.getColor(resources, id, theme);
        }
    }
}
