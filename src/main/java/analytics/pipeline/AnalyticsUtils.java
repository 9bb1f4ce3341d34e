/*
 * Static helpers. Two of them map small integer codes to display names and fall back to the
 * literal string "null" for unknown codes. One returns an iterator over a single Android
 * main-dispatcher factory, and one forwards layout arguments to a ComponentBase constructor.
 */
package analytics.pipeline;

import kotlinx.coroutines.internal.MainDispatcherFactory;

import kotlinx.coroutines.android.AndroidDispatcherFactory;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceConfigurationError;

import kotlin.jvm.functions.Function1;

import layout.ComponentBase;
import layout.LayoutScope;

public final class AnalyticsUtils {
    /**
     * Used by WriteQueueMessage.toString. 1 is EVENT, the type EventPipeline.enqueue uses, and 2
     * is FLUSH; any other code, such as 7, gives "null".
     */
    public static String eventTypeName(int type) {
        if (type == 1) {
            return "EVENT";
        }
        if (type == 2) {
            return "FLUSH";
        }
        return "null";
    }

    /**
     * Codes 1 to 6 map to names. Anything else, such as 0, yields the four-character string
     * "null", not a null reference.
     */
    public static String flushResultName(int result) {
        if (result == 1) {
            return "SUCCESS";
        }
        if (result == 2) {
            return "BAD_REQUEST";
        }
        if (result == 3) {
            return "TIMEOUT";
        }
        if (result == 4) {
            return "PAYLOAD_TOO_LARGE";
        }
        if (result == 5) {
            return "TOO_MANY_REQUESTS";
        }
        if (result == 6) {
            return "FAILED";
        }
        return "null";
    }

    public static Iterator loadServices() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            // Any failure while building the list is rethrown as ServiceConfigurationError,
            // keeping the original cause.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    public static ComponentBase createLayout(int width, int height, LayoutScope layoutScope, Map alignmentLines, Function1 placementBlock) {
        return new ComponentBase(width, height, layoutScope, alignmentLines, placementBlock);
    }
}
