/*
 * Holds AnalyticsEvent objects in a queue bounded to 512 entries, next to a lock object.
 */
package analytics3;

import java.util.concurrent.ArrayBlockingQueue;

public final class EventBuffer {
    public final Object lock = new Object();
    public final ArrayBlockingQueue<AnalyticsEvent> queue = new ArrayBlockingQueue(512);
}
