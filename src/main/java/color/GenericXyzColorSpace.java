/*
 * XYZ color space in which every conversion only clamps each component into the range -2 to 2,
 * with no matrix or curve applied.
 */
package color;

import b6.SelectedUser;

import kotlin.jvm.internal.Intrinsics;

import support.RangeUtils;

public final class GenericXyzColorSpace extends ColorSpace {
    public GenericXyzColorSpace() {
        super("Generic XYZ", ColorModel.XYZ, 14);
    }

    /**
     * Coerces into -2..2, so 3.5 becomes 2.0 and -0.7 is unchanged; getMin and getMax report the
     * same bounds.
     */
    public static float clamp(float value) {
        return RangeUtils.coerceFloat(value, -2.0f, 2.0f);
    }

    @Override // color.ColorSpace
    public final float getMax(int component) {
        return 2.0f;
    }

    @Override // color.ColorSpace
    public final float getMin(int component) {
        return -2.0f;
    }

    @Override // color.ColorSpace
    public final float toZ(float x, float y, float z) {
        return clamp(z);
    }

    @Override // color.ColorSpace
    public final float[] toXyzInPlace(float[] values) {
        // Clamps the caller's array in place and returns that same array, so no copy is made.
        values[0] = clamp(values[0]);
        values[1] = clamp(values[1]);
        values[2] = clamp(values[2]);
        return values;
    }

    @Override // color.ColorSpace
    public final float[] fromXyz(float[] values) {
        // Identical to toXyzInPlace, because input and output are the same space.
        values[0] = clamp(values[0]);
        values[1] = clamp(values[1]);
        values[2] = clamp(values[2]);
        return values;
    }

    @Override // color.ColorSpace
    public final long xyzToColor(float x, float y, float z, float alpha, ColorSpace colorSpace) {
        Intrinsics.checkNotNullParameter(colorSpace, "colorSpace");
        return SelectedUser.createColor(clamp(x), clamp(y), clamp(z), alpha, colorSpace);
    }

    // Packs the clamped x into the high 32 bits and the clamped y into the low 32 bits.
    @Override // color.ColorSpace
    public final long toXyzLong(float x, float y, float z) {
        // The mask stops y's bits from sign-extending over x's, and z is ignored. For x=1.0 and
        // y=0.5 the result is 0x3F800000_3F000000.
        return (Float.floatToIntBits(clamp(y)) & 4294967295L) | (((long) Float.floatToIntBits(clamp(x))) << 32);
    }
}
