package j0;

import androidx.compose.material.TextFieldColors;

/**
 * Adapter: compose material's TextFieldColors (DefaultTextFieldColors, which R8 names here) under
 * its minified name, as {@link x5_2} gives it back; {@link #real} is what {@link i6_2} and
 * {@link b2_2} hand to the library.
 */
public final class i0_2 implements q0.AdapterRef {
    /** the real colours */
    public final TextFieldColors real;

    public i0_2(TextFieldColors real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
