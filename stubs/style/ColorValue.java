// Stand-in: the in-app guide SDK's colour of a style, one ARGB value for the light and one for the dark theme.
package style;

public final class ColorValue {
    public final long light;
    public final long dark;

    public ColorValue(long light, long dark) {
        this.light = light;
        this.dark = dark;
    }
}
