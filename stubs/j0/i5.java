package j0;

import androidx.compose.material.TabPosition;

import q0.AdapterRef;

/**
 * Adapter: compose material's TabPosition under its minified name; {@link n5_2} hands the tab
 * row's positions to the code's indicator as this type, and {@link m5_2} gives the real one back.
 */
public final class i5 implements AdapterRef {
    public final TabPosition real;

    public i5(TabPosition real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
