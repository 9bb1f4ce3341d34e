package h2;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Adapter: androidx.compose.ui.text.font.FontWeight under its minified name, holding the real
 * weight ({@link #real}), with the Companion's weights that the code reads by their minified names,
 * which follow the Companion's declaration order as {@link h2.FontWeight} has them ([z] W100 …
 * [H] W900, then Thin, ExtraLight, Light, [L] Normal, [M] Medium, SemiBold, [O] Bold): [C] W400,
 * [F] W700, [N] SemiBold, [O] Bold.
 */
public final class z_2 implements q0.AdapterRef {
    public static final z_2 C = new z_2(FontWeight.Companion.getW400());
    public static final z_2 F = new z_2(FontWeight.Companion.getW700());
    public static final z_2 N = new z_2(FontWeight.Companion.getSemiBold());
    public static final z_2 O = new z_2(FontWeight.Companion.getBold());

    /** the real weight */
    public final FontWeight real;

    public z_2(FontWeight real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
