package color;

import support.MathUtils;

/**
 * Stand-in: Compose's Rgb colour space (androidx.compose.ui.graphics.colorspace.Rgb) as the
 * classes R8 merged into this package read it: its white point, RGB-to-XYZ matrix and inverse,
 * its opto-electronic curve (transferCurve, also read as transfer), its electro-optical one
 * (forwardTransfer, also read as inverseTransfer) and its value range (min, max); the
 * conversions are Rgb's (the curves clamped to the range). ColorSpaces.SRGB is made from
 * Compose's own sRGB.
 */
public final class RgbColorSpace extends ColorSpace {
    public final WhitePoint whitePoint;
    public final float[] rgbToXyz;
    public final float[] xyzToRgb;
    public final TransferFunction transferCurve;
    public final TransferFunction forwardTransfer;
    public final TransferFunction transfer;
    public final TransferFunction inverseTransfer;
    public final double min;
    public final double max;

    public RgbColorSpace(String name, int id, WhitePoint whitePoint, float[] rgbToXyz, float[] xyzToRgb,
                         TransferFunction transferCurve, TransferFunction forwardTransfer, double min, double max) {
        super(name, ColorModel.RGB, id);
        this.whitePoint = whitePoint;
        this.rgbToXyz = rgbToXyz;
        this.xyzToRgb = xyzToRgb;
        this.transferCurve = transferCurve;
        this.forwardTransfer = forwardTransfer;
        this.transfer = transferCurve;
        this.inverseTransfer = forwardTransfer;
        this.min = min;
        this.max = max;
    }

    private float eotf(float v) {
        return (float) forwardTransfer.apply(MathUtils.scaleClamped(v, min, max));
    }

    private float oetf(float v) {
        return (float) MathUtils.scaleClamped(transferCurve.apply(v), min, max);
    }

    @Override
    public float getMax(int component) {
        return (float) max;
    }

    @Override
    public float getMin(int component) {
        return (float) min;
    }

    @Override
    public float[] toXyzInPlace(float[] v) {
        v[0] = eotf(v[0]);
        v[1] = eotf(v[1]);
        v[2] = eotf(v[2]);
        return ColorMath.multiplyInPlace(rgbToXyz, v);
    }

    @Override
    public float[] fromXyz(float[] v) {
        ColorMath.multiplyInPlace(xyzToRgb, v);
        v[0] = oetf(v[0]);
        v[1] = oetf(v[1]);
        v[2] = oetf(v[2]);
        return v;
    }

    @Override
    public long toXyzLong(float r, float g, float b) {
        float lr = eotf(r), lg = eotf(g), lb = eotf(b);
        float x = ColorMath.row0Dot(rgbToXyz, lr, lg, lb);
        float y = ColorMath.row1Dot(rgbToXyz, lr, lg, lb);
        return ((long) Float.floatToIntBits(x) << 32) | (Float.floatToIntBits(y) & 0xFFFFFFFFL);
    }

    @Override
    public float toZ(float r, float g, float b) {
        return ColorMath.row2Dot(rgbToXyz, eotf(r), eotf(g), eotf(b));
    }

    @Override
    public long xyzToColor(float x, float y, float z, float alpha, ColorSpace colorSpace) {
        float r = oetf(ColorMath.row0Dot(xyzToRgb, x, y, z));
        float g = oetf(ColorMath.row1Dot(xyzToRgb, x, y, z));
        float b = oetf(ColorMath.row2Dot(xyzToRgb, x, y, z));
        return theme.TempThemeLoader.packColor(r, g, b, alpha, colorSpace);
    }
}
