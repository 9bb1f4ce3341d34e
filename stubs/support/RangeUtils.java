/**
 * Adapter: Kotlin's coerceIn (kotlin.ranges.RangesKt) for an int and a float, under the invented
 * names the colour spaces and text-input commands call.
 */
package support;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static int coerceInt(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float coerceFloat(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
