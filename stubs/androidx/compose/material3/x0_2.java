package androidx.compose.material3;

import androidx.compose.runtime.Composer;

/**
 * Adapter: material3's ExposedDropdownMenuDefaults under its minified name: {@link #a} is the
 * object, {@link #a(boolean, Composer, int)} TrailingIcon(expanded).
 */
public final class x0_2 {
    /** ExposedDropdownMenuDefaults */
    public static final x0_2 a = new x0_2();

    private x0_2() {
    }

    /** TrailingIcon(expanded) */
    public void a(boolean expanded, Composer composer, int changed) {
        ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(expanded, composer, changed);
    }
}
