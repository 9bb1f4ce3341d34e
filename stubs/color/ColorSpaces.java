/**
 * Adapter: Compose's ColorSpaces (androidx.compose.ui.graphics.colorspace) as the colour spaces
 * copied into this package read it: SRGB made from Compose's own sRGB (its white point,
 * matrices, curves and range), OKLAB the copy in this package.
 */
package color;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class ColorSpaces {
    public static final RgbColorSpace SRGB = fromCompose(androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getSrgb(), 0);
    public static final OklabSpace OKLAB = new OklabSpace();

    private ColorSpaces() {
    }

    private static RgbColorSpace fromCompose(Rgb rgb, int id) {
        DoubleFunction oetf = rgb.getOetfOrig$ui_graphics_release();
        DoubleFunction eotf = rgb.getEotfOrig$ui_graphics_release();
        return new RgbColorSpace(rgb.getName(), id, ColorMath.whitePoint(rgb.getWhitePoint()), rgb.getTransform(), rgb.getInverseTransform(),
                new TransferFunction() {
                    @Override
                    public double apply(double x) {
                        return oetf.invoke(x);
                    }
                },
                new TransferFunction() {
                    @Override
                    public double apply(double x) {
                        return eotf.invoke(x);
                    }
                },
                rgb.getMinValue(0), rgb.getMaxValue(0));
    }
}
