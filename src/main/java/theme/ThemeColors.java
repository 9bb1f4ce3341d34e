package theme;

/** The program theme's colours as the cells tint with them. */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The tint of icons and badges: the app bar colour (the program's theme colour). */
    public static int tintColor() {
        return app.osiris.OsirisUiUtils.getAppBarColor();
    }
}
