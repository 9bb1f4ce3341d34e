package h1;

import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;

/** Adapter: Compose's ColorFilter under its minified name, made from a platform ColorFilter (asComposeColorFilter). */
public final class c0_2 implements q0.AdapterRef {
    private final androidx.compose.ui.graphics.ColorFilter real;

    public c0_2(android.graphics.ColorFilter filter) {
        real = AndroidColorFilter_androidKt.asComposeColorFilter(filter);
    }

    @Override
    public Object real() {
        return real;
    }
}
