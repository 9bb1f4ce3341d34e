/*
 * Pairs a width and a height Dimension, each either pixels or undefined, with value equality, a
 * hash of width times 31 plus height, and a readable string such as Size(width=260,
 * height=Dimension.Undefined).
 */
package app.layout.sizing;

import kotlin.jvm.internal.Intrinsics;

/**
 * A two dimensional size. For each dimension, a size may be undefined or it can be defined in
 * pixels.
 */
public final class Size {
  public static final Size UNDEFINED;
  public final Dimension width;
  public final Dimension height;

  public Size(Dimension width, Dimension height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Size)) {
      return false;
    } else {
      Size size = (Size) other;
      return Intrinsics.areEqual(width, size.width) && Intrinsics.areEqual(height, size.height);
    }
  }

  @Override
  public final int hashCode() {
    int h = width.hashCode();
    return h * 31 + height.hashCode();
  }

  @Override
  public final String toString() {
    return "Size(width=" + width + ", height=" + height + ")";
  }

  static {
    Dimension.Undefined undefined = Dimension.Undefined.INSTANCE;
    // UNDEFINED reuses the single Undefined instance for both sides, so it equals any Size built
    // from that instance twice.
    UNDEFINED = new Size(undefined, undefined);
  }
}
