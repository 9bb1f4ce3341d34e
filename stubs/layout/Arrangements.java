package layout;

/** Adapter: androidx.compose.foundation.layout.Arrangement under an invented name ({@link foundationlayout.Arrangement}). */
public final class Arrangements extends foundationlayout.Arrangement {
    private Arrangements() {
    }
}
