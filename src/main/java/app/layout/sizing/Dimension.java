/*
 * Models one side of a Size as either a positive pixel count or the shared Undefined marker.
 * Pixels values compare and hash by their count and print as the bare number, while Undefined
 * keeps the default identity equality, so code uses its INSTANCE.
 */
package app.layout.sizing;

/**
 * A dimension that can be undefined or measured in pixels.
 */
public abstract class Dimension {

  public static final class Pixels extends Dimension {
    public final int px;

    public Pixels(int px) {
      this.px = px;

      // The field is assigned first, but any value of zero or less, such as 0 or -5, ends
      // construction with IllegalArgumentException.
      if (!(px > 0)) {
        throw new IllegalArgumentException("px must be > 0.".toString());
      }
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      return other instanceof Dimension.Pixels && px == ((Dimension.Pixels) other).px;
    }

    @Override
    public final int hashCode() {
      return px;
    }

    @Override
    public final String toString() {
      return String.valueOf(px);
    }
  }

  public static final class Undefined extends Dimension {
    public static final Dimension.Undefined INSTANCE = new Dimension.Undefined();

    @Override
    public final String toString() {
      return "Dimension.Undefined";
    }
  }
}
