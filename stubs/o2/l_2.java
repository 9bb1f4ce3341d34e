package o2;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Adapter: the enum androidx.compose.ui.unit.LayoutDirection under its minified name; it implements
 * the invented names {@link unit.LayoutDirection} and {@link geometry.LayoutDirection}.
 */
public enum l_2 implements unit.LayoutDirection, geometry.LayoutDirection {
    Ltr(LayoutDirection.Ltr),
    Rtl(LayoutDirection.Rtl);

    private final LayoutDirection real;

    l_2(LayoutDirection real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    /** {@code direction} under this type */
    public static l_2 of(LayoutDirection direction) {
        return direction == LayoutDirection.Rtl ? Rtl : Ltr;
    }
}
