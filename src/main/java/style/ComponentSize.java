package style;

/**
 * A component's intrinsic size as the server's style gives it (StyleSizeResponse), in the units it
 * is sent in.
 */
public final class ComponentSize {
    public final float width;
    public final float height;

    public ComponentSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
