/**
 * Stand-in: Compose's ColorSpace (androidx.compose.ui.graphics.colorspace), whose constructor is
 * private, as the colour spaces R8 copied into this package extend it: name, model (a packed
 * ColorModel) and id (Compose's ids: 0 sRGB, 14 XYZ, 15 Lab, 17 Oklab), the component range,
 * conversions to and from XYZ (toXyzLong packs x and y, toZ gives z) and xyzToColor.
 */
package color;

public abstract class ColorSpace {
    public final String name;
    public final long model;
    public final int id;

    public ColorSpace(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
    }

    public abstract float getMax(int component);

    public abstract float getMin(int component);

    public abstract float[] fromXyz(float[] v);

    public abstract float[] toXyzInPlace(float[] v);

    public abstract long toXyzLong(float v0, float v1, float v2);

    public abstract float toZ(float v0, float v1, float v2);

    public abstract long xyzToColor(float x, float y, float z, float alpha, ColorSpace colorSpace);

    @Override
    public String toString() {
        return name + " (id=" + id + ", model=" + ColorModel.name(model) + ')';
    }
}
