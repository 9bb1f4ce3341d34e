package r3;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Core's {@link WindowInsetsControllerCompat} under its minified name (the real class is final, so
 * this holds one). The code reaches the keyboard through its inner implementation {@code a}:
 * {@code a()} hides the input method, {@code f()} shows it.
 */
public final class g2_2 {
    public final Impl a;

    public g2_2(WindowInsetsControllerCompat controller) {
        this.a = new Impl(controller);
    }

    public static final class Impl {
        private final WindowInsetsControllerCompat controller;

        Impl(WindowInsetsControllerCompat controller) {
            this.controller = controller;
        }

        public void a() {
            controller.hide(WindowInsetsCompat.Type.ime());
        }

        public void f() {
            controller.show(WindowInsetsCompat.Type.ime());
        }
    }
}
