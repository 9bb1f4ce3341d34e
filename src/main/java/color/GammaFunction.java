/*
 * Gamma curve x^exponent that first clamps negative inputs to 0, so with exponent 2.2, 0.5 maps to
 * about 0.218 and -1 maps to 0.
 */
package color;

public final class GammaFunction implements TransferFunction {
    public final double exponent;

    public GammaFunction(double exponent) {
        this.exponent = exponent;
    }

    @Override // color.TransferFunction
    public final double transform(double x) {
        if (x < 0.0d) {
            x = 0.0d;
        }
        return Math.pow(x, this.exponent);
    }
}
