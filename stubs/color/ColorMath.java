/**
 * Adapter: Compose's colour-space matrix helpers (ColorSpaceKt: mul3x3, inverse3x3,
 * mul3x3Float3 and its rows, mul3x3Diag, chromaticAdaptation, compare, and adapt to D50 for an
 * RGB space) under the names the colour spaces copied into this package call.
 */
package color;

import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;

public final class ColorMath {
    private ColorMath() {
    }

    public static float[] multiply(float[] lhs, float[] rhs) {
        return ColorSpaceKt.mul3x3(lhs, rhs);
    }

    public static float[] invert(float[] m) {
        return ColorSpaceKt.inverse3x3(m);
    }

    public static float[] multiplyInPlace(float[] m, float[] v) {
        return ColorSpaceKt.mul3x3Float3(m, v);
    }

    public static float row0Dot(float[] m, float x, float y, float z) {
        return ColorSpaceKt.mul3x3Float3_0(m, x, y, z);
    }

    public static float row1Dot(float[] m, float x, float y, float z) {
        return ColorSpaceKt.mul3x3Float3_1(m, x, y, z);
    }

    public static float row2Dot(float[] m, float x, float y, float z) {
        return ColorSpaceKt.mul3x3Float3_2(m, x, y, z);
    }

    public static float[] scaleRows(float[] scale, float[] m) {
        return ColorSpaceKt.mul3x3Diag(scale, m);
    }

    public static float[] adaptationMatrix(float[] matrix, float[] srcWhitePoint, float[] dstWhitePoint) {
        return ColorSpaceKt.chromaticAdaptation(matrix, srcWhitePoint, dstWhitePoint);
    }

    public static boolean sameWhitePoint(WhitePoint a, WhitePoint b) {
        return ColorSpaceKt.compare(whitePoint(a), whitePoint(b));
    }

    public static androidx.compose.ui.graphics.colorspace.WhitePoint whitePoint(WhitePoint point) {
        return new androidx.compose.ui.graphics.colorspace.WhitePoint(point.chromaX, point.chromaY);
    }

    public static WhitePoint whitePoint(androidx.compose.ui.graphics.colorspace.WhitePoint point) {
        return new WhitePoint(point.getX(), point.getY());
    }

    /** Compose's adapt(space, D50) with Bradford: an RGB space moved to the D50 white point; other spaces as they are. */
    public static ColorSpace adaptSpace(ColorSpace space) {
        if (!(space instanceof RgbColorSpace)) {
            return space;
        }
        RgbColorSpace rgb = (RgbColorSpace) space;
        WhitePoint d50 = whitePoint(androidx.compose.ui.graphics.colorspace.Illuminant.INSTANCE.getD50());
        if (sameWhitePoint(rgb.whitePoint, d50)) {
            return rgb;
        }
        float[] adaptation = adaptationMatrix(ChromaticAdaptation.BRADFORD.matrix, rgb.whitePoint.toXyz(), d50.toXyz());
        float[] rgbToXyz = multiply(adaptation, rgb.rgbToXyz);
        return new RgbColorSpace(rgb.name, rgb.id, d50, rgbToXyz, invert(rgbToXyz), rgb.transferCurve, rgb.forwardTransfer, rgb.min, rgb.max);
    }
}
