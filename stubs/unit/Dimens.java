package unit;

/** Adapter: foundation's text cursor thickness (DefaultCursorThickness, 2.dp) under an invented name. */
public final class Dimens {
    public static final float DefaultPadding = 2f;

    private Dimens() {
    }
}
