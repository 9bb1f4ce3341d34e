// Stand-in: the in-app guide SDK's colour of a style for the theme: the dark value in a dark theme, else the light one, as a Compose colour (raw long).
package color;

import style.ColorValue;
import style.ComponentColor;

public final class ColorResolver {
    private ColorResolver() {
    }

    public static long resolve(ColorValue color, boolean darkTheme) {
        return b6.y_2.f(darkTheme ? color.dark : color.light);
    }

    /** a light/dark pair of colour strings from the reply (#RRGGBB or #AARRGGBB); a dark theme with no dark value takes the light one */
    public static long resolve(ComponentColor color, boolean darkTheme) {
        String value = darkTheme && color.dark != null ? color.dark : color.light;
        return b6.y_2.d(android.graphics.Color.parseColor(value));
    }
}
