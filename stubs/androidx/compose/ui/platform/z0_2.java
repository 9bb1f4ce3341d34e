package androidx.compose.ui.platform;

import q0.e3_2;

/**
 * Adapter: androidx.compose.ui.platform.AndroidCompositionLocals_androidKt under its minified
 * name: the Android composition locals, as {@link e3_2}.
 */
public final class z0_2 {
    /** LocalConfiguration */
    public static final e3_2 a_5 = new e3_2(AndroidCompositionLocals_androidKt.getLocalConfiguration());
    /** LocalContext */
    public static final e3_2 b_4 = new e3_2(AndroidCompositionLocals_androidKt.getLocalContext());

    private z0_2() {
    }
}
