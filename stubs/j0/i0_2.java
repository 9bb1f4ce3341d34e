package j0;

import androidx.compose.material.TextFieldColors;

/**
 * Adapter: compose material's TextFieldColors under its minified name: a holder of the real one, as
 * {@link x5_2} makes it and as {@link i6_2} and {@link b2_2} take it.
 */
public final class i0_2 implements q0.AdapterRef {
    public final TextFieldColors real;

    public i0_2(TextFieldColors real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
