// Stand-in: a complex number of two doubles under an invented name (real and imaginary parts).
package math;

public final class ComplexDouble {
    public final double real;
    public final double imaginary;

    public ComplexDouble(double real, double imaginary) {
        this.real = real;
        this.imaginary = imaginary;
    }
}
