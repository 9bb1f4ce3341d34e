package h1;

import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;

import j0.MangledCall;

/** Adapter: Compose's BlendModeColorFilterHelper (API 29+) under its minified name: {@link a#a} the platform tint filter of a colour (raw long) and a blend mode (raw int). */
public final class t_2 {
    private t_2() {
    }

    public static final class a {
        private static final MangledCall tint = new MangledCall(AndroidColorFilter_androidKt.class, "actualTintColorFilter", 2);

        private a() {
        }

        /** BlendModeColorFilter(color.toArgb(), blendMode.toAndroidBlendMode()) */
        public static android.graphics.ColorFilter a(long color, int blendMode) {
            return (android.graphics.ColorFilter) tint.call(null, color, blendMode);
        }
    }
}
