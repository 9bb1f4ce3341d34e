package foundation;

/**
 * Adapter: androidx.compose.foundation.layout.Arrangement under an invented name ({@link foundationlayout.Arrangement});
 * here Top is of the type the code names it by ({@link TopArrangement}), and spacedBy takes a vertical alignment too.
 */
public final class Arrangement extends foundationlayout.Arrangement {
    /** the type of Top, as the code names it */
    public interface TopArrangement extends Vertical {
    }

    public static final TopArrangement top = z.ArrangementRefs.top();

    /** spacedBy(space, alignment): the space in dp as a raw float, the alignment vertical */
    public static Vertical spacedBy(float space, androidx.compose.ui.Alignment.Vertical alignment) {
        return z.ArrangementRefs.spacedBy(space, alignment);
    }

    private Arrangement() {
    }
}
