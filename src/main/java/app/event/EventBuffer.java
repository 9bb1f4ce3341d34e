/*
 * Holds two public insertion-ordered raw collections: a key set, which ignores repeated adds, and
 * a key-to-value map.
 */
package app.event;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class EventBuffer {

     public final LinkedHashSet seenKeys = new LinkedHashSet();

     public final LinkedHashMap valuesByKey = new LinkedHashMap();
}
