/*
 * Thread that EventPipeline registers as a JVM shutdown hook. When run, it closes the flush
 * channel, then the event channel, and then sets running to false.
 */
package analytics.pipeline;

public final class ShutdownFlusher extends Thread {
    public final EventPipeline pipeline;

    public ShutdownFlusher(EventPipeline eventPipeline) {
        this.pipeline = eventPipeline;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        EventPipeline eventPipeline = this.pipeline;
        eventPipeline.flushChannel.close(null);
        eventPipeline.eventChannel.close(null);
        eventPipeline.running = false;
    }
}
