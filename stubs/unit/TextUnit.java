package unit;

/** Adapter: androidx.compose.ui.unit.TextUnit (a value class: a raw long) under an invented name: Unspecified, and value. */
public final class TextUnit {
    public static final long UNSPECIFIED = c2.TextStyles.unspecifiedUnit;

    private TextUnit() {
    }

    public static float getValue(long textUnit) {
        return o2.m_2.c(textUnit);
    }
}
