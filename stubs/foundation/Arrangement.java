package foundation;

/** Adapter: androidx.compose.foundation.layout.Arrangement under an invented name ({@link foundationlayout.Arrangement}). */
public final class Arrangement extends foundationlayout.Arrangement {
    private Arrangement() {
    }
}
