package r3;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Core's {@link ViewCompat} under its minified name: {@code h} is
 * {@code getWindowInsetsController}, {@code d_2} its Api21Impl ({@code i} getElevation,
 * {@code s} setElevation).
 */
public final class w0_2 {
    private w0_2() {
    }

    public static g2_2 h(View view) {
        WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(view);
        return controller == null ? null : new g2_2(controller);
    }

    public static final class d_2 {
        private d_2() {
        }

        public static float i(View view) {
            return ViewCompat.getElevation(view);
        }

        public static void s(View view, float elevation) {
            ViewCompat.setElevation(view, elevation);
        }
    }
}
