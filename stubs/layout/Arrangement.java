package layout;

/** Adapter: androidx.compose.foundation.layout.Arrangement under an invented name ({@link foundationlayout.Arrangement}). */
public final class Arrangement extends foundationlayout.Arrangement {
    /** Arrangement.Start, under the name the code reads it by */
    public static final Horizontal startAligned = Start;

    private Arrangement() {
    }
}
