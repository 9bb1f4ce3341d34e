package j0;

import androidx.compose.material.ResistanceConfig;

/** Adapter: compose material's ResistanceConfig under its minified name, holding the real one. */
public final class s2_2 implements q0.AdapterRef {
    public final ResistanceConfig real;

    public s2_2(float basis, float factorAtMin, float factorAtMax) {
        real = new ResistanceConfig(basis, factorAtMin, factorAtMax);
    }

    @Override
    public Object real() {
        return real;
    }
}
