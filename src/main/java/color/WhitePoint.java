/*
 * Immutable chromaticity pair with value equality and a conversion to XYZ normalized to Y = 1.
 */
package color;

public final class WhitePoint {
    public final float chromaX;
    public final float chromaY;

    public WhitePoint(float chromaX, float chromaY) {
        this.chromaX = chromaX;
        this.chromaY = chromaY;
    }

    /**
     * Scales the chromaticity so that Y is 1: X = x/y and Z = (1 - x - y)/y, so x=0.25 and y=0.5
     * give {0.5, 1, 0.5}. A y of 0 gives infinite or NaN entries, because float division does not
     * throw.
     */
    public final float[] toXyz() {
        float x = this.chromaX;
        float y = this.chromaY;
        return new float[]{x / y, 1.0f, ((1.0f - x) - y) / y};
    }

    public final String toString() {
        return "WhitePoint(x=" + this.chromaX + ", y=" + this.chromaY + ')';
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches the bit-based hashCode.
        if (Float.compare(this.chromaX, whitePoint.chromaX) != 0) {
            return false;
        }
        if (Float.compare(this.chromaY, whitePoint.chromaY) != 0) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return (Float.floatToIntBits(this.chromaX) * 31) + Float.floatToIntBits(this.chromaY);
    }
}
