package androidx.compose.material3;

/** Adapter: material3's SnackbarHostState under its minified name, holding the real one. */
public final class p4_2 {
    public final SnackbarHostState real;

    public p4_2(SnackbarHostState real) {
        this.real = real;
    }
}
