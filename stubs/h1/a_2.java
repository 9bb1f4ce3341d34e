package h1;

import androidx.compose.ui.graphics.AndroidBlendMode_androidKt;

import j0.MangledCall;

/** Adapter: Compose's AndroidBlendMode_androidKt under its minified name: {@link #b} toPorterDuffMode of a blend mode (raw int). */
public final class a_2 {
    private static final MangledCall porterDuff = new MangledCall(AndroidBlendMode_androidKt.class, "toPorterDuffMode", 1);

    private a_2() {
    }

    public static android.graphics.PorterDuff.Mode b(int blendMode) {
        return (android.graphics.PorterDuff.Mode) porterDuff.call(null, blendMode);
    }
}
