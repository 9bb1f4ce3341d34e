package c2;

/**
 * Adapter: androidx.compose.ui.text.TextStyle under an invented name, made as {@link z_2} makes it
 * (Color and TextUnit as raw longs, with the default mask).
 */
public class TextStyle extends z_2 {
    public TextStyle(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontFamily, long letterSpacing,
                     long background, Object textDecoration, Object textAlign, long lineHeight, int defaults) {
        super(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, background, textDecoration, textAlign,
                lineHeight, defaults);
    }
}
