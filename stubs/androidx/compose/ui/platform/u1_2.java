package androidx.compose.ui.platform;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import q0.e3_2;

/**
 * Adapter: androidx.compose.ui.platform.CompositionLocalsKt under its minified name: the
 * composition locals, as {@link e3_2}, giving Density, LayoutDirection, ViewConfiguration,
 * FocusManager and HapticFeedback back under their adapter types.
 */
public final class u1_2 {
    /** LocalDensity */
    public static final e3_2 e_4 = new e3_2(CompositionLocalsKt.getLocalDensity(),
            value -> o2.Refs.density((Density) value), q0.AdapterRef::unwrap);
    /** LocalFocusManager */
    public static final e3_2 f_4 = new e3_2(CompositionLocalsKt.getLocalFocusManager(),
            value -> f1.i_2.of((androidx.compose.ui.focus.FocusManager) value), q0.AdapterRef::unwrap);
    /** LocalHapticFeedback */
    public static final e3_2 i_4 = new e3_2(CompositionLocalsKt.getLocalHapticFeedback(),
            value -> new hapticfeedback.HapticFeedback((androidx.compose.ui.hapticfeedback.HapticFeedback) value),
            q0.AdapterRef::unwrap);
    /** LocalLayoutDirection */
    public static final e3_2 k_3 = new e3_2(CompositionLocalsKt.getLocalLayoutDirection(),
            value -> o2.l_2.of((LayoutDirection) value), q0.AdapterRef::unwrap);
    /** LocalViewConfiguration */
    public static final e3_2 p_3 = new e3_2(CompositionLocalsKt.getLocalViewConfiguration(),
            value -> o2.Refs.viewConfiguration((ViewConfiguration) value), q0.AdapterRef::unwrap);

    private u1_2() {
    }
}
