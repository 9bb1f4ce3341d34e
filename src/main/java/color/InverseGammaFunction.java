/*
 * Inverse gamma curve x^(1/exponent) with negative inputs clamped to 0; with exponent 2.2, 0.218
 * maps back to about 0.5.
 */
package color;

public final class InverseGammaFunction implements TransferFunction {
    public final double exponent;

    @Override // color.TransferFunction
    public final double transform(double x) {
        if (x < 0.0d) {
            x = 0.0d;
        }
        return Math.pow(x, 1.0d / this.exponent);
    }

    public InverseGammaFunction(double exponent) {
        this.exponent = exponent;
    }
}
