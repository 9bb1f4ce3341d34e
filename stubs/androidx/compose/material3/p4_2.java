package androidx.compose.material3;

/**
 * Adapter: material3's SnackbarHostState under its minified name, holding the real one: {@link #b}
 * the state of currentSnackbarData (as {@link h4}, null while no snackbar shows).
 */
public final class p4_2 {
    public final SnackbarHostState real;

    /** currentSnackbarData's state */
    public final androidx.compose.runtime.State<h4> b;

    public p4_2(SnackbarHostState real) {
        this.real = real;
        this.b = () -> real.getCurrentSnackbarData() == null ? null : new h4(real.getCurrentSnackbarData());
    }
}
