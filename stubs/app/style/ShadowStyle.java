// Stand-in: the in-app guide SDK's shadow of a style (blur radius and offsets in dp, and its colour).
package app.style;

import style.ColorValue;

public final class ShadowStyle {
    public final ColorValue color;
    public final double radius;
    public final double offsetX;
    public final double offsetY;

    public ShadowStyle(ColorValue color, double radius, double offsetX, double offsetY) {
        this.color = color;
        this.radius = radius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
