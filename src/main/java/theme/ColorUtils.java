package theme;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import app.portal.PortalConfig;

/**
 * The program's branding colours as the screens read them: the toolbar, tint and accent colour is
 * the program's own colour (its "colours.background"), and text on it is white or black, whichever
 * reads better against it.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    public static int resolveColor(PortalConfig config) {
        return config.getProgram().getColours().getBackgroundColour();
    }

    public static int getPrimaryColor(PortalConfig config) {
        return resolveColor(config);
    }

    public static int getThemeColor(PortalConfig config) {
        return resolveColor(config);
    }

    public static int getToolbarColor(PortalConfig config) {
        return resolveColor(config);
    }

    public static int getToolbarColour(PortalConfig config) {
        return resolveColor(config);
    }

    public static int getBrandColor(PortalConfig config) {
        return resolveColor(config);
    }

    public static int getBrandColour(PortalConfig config) {
        return resolveColor(config);
    }

    public static int getAccentColor(PortalConfig config) {
        return resolveColor(config);
    }

    public static int getIconColor(PortalConfig config) {
        return resolveColor(config);
    }

    /** White on a dark program colour, black on a light one (the higher contrast of the two). */
    public static int getColorOnPrimaryWithContrastCheck(PortalConfig config) {
        int background = resolveColor(config) | 0xFF000000;
        double onWhite = androidx.core.graphics.ColorUtils.calculateContrast(Color.WHITE, background);
        double onBlack = androidx.core.graphics.ColorUtils.calculateContrast(Color.BLACK, background);
        return onWhite >= onBlack ? Color.WHITE : Color.BLACK;
    }

    /** The toolbar's text colour: the colour that reads on the program colour. */
    public static int getToolbarTextColor(PortalConfig config) {
        return getColorOnPrimaryWithContrastCheck(config);
    }

    /** The theme's colorPrimary of the given context. */
    public static int resolveThemeColour(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
        return value.data;
    }
}
