package app.theme;

import app.portal.PortalConfig;

/**
 * The program's brand colours as the screens tint with them. A program sets one colour, so the
 * accent is the primary colour.
 */
public final class ThemeColors {
    private ThemeColors() {
    }

    public static int getPrimaryColor(PortalConfig config) {
        return config.getProgramInfo().getBranding().getPrimaryColor();
    }

    public static int getAccentColor(PortalConfig config) {
        return getPrimaryColor(config);
    }
}
