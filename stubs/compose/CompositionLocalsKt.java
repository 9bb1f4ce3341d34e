package compose;

import androidx.compose.ui.platform.u1_2;

import q0.e3_2;

/**
 * Adapter: androidx.compose.ui.platform.CompositionLocalsKt, whose locals Java can't read by name
 * (their fields are private): the locals of the minified {@link u1_2}, which give Density,
 * LayoutDirection and ViewConfiguration back under their adapter types; and the Android
 * LocalView (AndroidCompositionLocals_androidKt's, private there too).
 */
public final class CompositionLocalsKt {
    public static final e3_2 LocalDensity = u1_2.e_4;
    public static final e3_2 LocalLayoutDirection = u1_2.k_3;
    public static final e3_2 LocalViewConfiguration = u1_2.p_3;
    public static final e3_2 LocalView = new e3_2(
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView());
    /** the same under their minified names */
    public static final e3_2 e_4 = LocalDensity, k_3 = LocalLayoutDirection, p_3 = LocalViewConfiguration;

    private CompositionLocalsKt() {
    }
}
