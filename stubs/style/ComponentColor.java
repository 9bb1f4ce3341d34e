// Stand-in: the in-app guide SDK's light/dark colour pair (its registry build can't be had).
package style;

public final class ComponentColor {
    public final String light;
    public final String dark;

    public ComponentColor(String light, String dark) {
        this.light = light;
        this.dark = dark;
    }
}
