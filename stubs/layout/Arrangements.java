package layout;

/**
 * Adapter: androidx.compose.foundation.layout.Arrangement under an invented name ({@link foundationlayout.Arrangement}),
 * with two of the shop's rows' arrangements under the names the code reads them by (judgement: no body names their
 * values; the action sheet's two buttons sit at the end, as a sheet's or dialog's actions do, and the remove row's
 * label and close icon stand at either side; the catalog title's one text keeps the Row's default).
 */
public final class Arrangements extends foundationlayout.Arrangement {
    /** the product action sheet's button row */
    public static final Horizontal buttonRowArrangement = End;
    /** the catalog title's row: the Row's own default */
    public static final Horizontal titleRowArrangement = Start;
    /** the remove-product row */
    public static final HorizontalOrVertical sectionRowArrangement = SpaceBetween;

    private Arrangements() {
    }
}
