package support;

/**
 * Adapter: Kotlin's coerceIn (kotlin.ranges) for a double (scaleClamped) and a float (clamp), under the invented name the colour
 * space transfer functions R8 merged into the color package call.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static double scaleClamped(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
