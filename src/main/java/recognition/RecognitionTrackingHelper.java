package recognition;

import kotlin.Pair;
import kotlin.jvm.internal.SpreadBuilder;

/**
 * The tracking plan's events add a required property through here: the key and its value go in
 * as one pair, in the builder's order.
 */
public class RecognitionTrackingHelper {

    public static void addPlatform(String key, Object value, SpreadBuilder propertiesBuilder) {
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, Object>(key, value)});
    }
}
