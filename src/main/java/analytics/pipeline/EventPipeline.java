/*
 * Holds the state of an event pipeline. The constructor reads the flush interval and batch size
 * from the client configuration and creates two channels, one for events and one for flush
 * requests. It then registers a JVM shutdown hook that closes both channels and builds a handler
 * from the client's store. enqueue wraps an event in a type-1 WriteQueueMessage and offers it to
 * the event channel.
 */
package analytics.pipeline;

import androidx.activity.AppHelpers;

import app.analytics3.PipelineHandler;
import app.analytics3.PipelineStorage;
import app.event.EventData;

import channels.MessageChannel;

import java.util.concurrent.atomic.AtomicInteger;

import tracking.AnalyticsClient;
import tracking.ClientConfiguration;
import tracking.EventStore;

public final class EventPipeline {
    public final AnalyticsClient amplitude;
    public long flushIntervalMillis;
    public int eventsPerFlush;
    public final MessageChannel eventChannel;
    public final MessageChannel flushChannel;
    public final PipelineStorage storage;
    public final PipelineHandler timer;
    public final AtomicInteger pending;
    public final AtomicInteger generation;
    public boolean running;
    public boolean ready;
    public boolean paused;

    public EventPipeline(AnalyticsClient amplitude) {
        this.amplitude = amplitude;
        this.pending = new AtomicInteger(0);
        ClientConfiguration configuration = amplitude.configuration;
        this.storage = new PipelineStorage(configuration);
        this.flushIntervalMillis = configuration.getFlushIntervalMillis();
        this.eventsPerFlush = configuration.getFlushQueueSize();
        // Starts at 1, not 0.
        this.generation = new AtomicInteger(1);
        this.running = false;
        this.paused = false;
        // Both channels are created with capacity Integer.MAX_VALUE.
        this.eventChannel = AppHelpers.createChannel(Integer.MAX_VALUE, null , 6);
        this.flushChannel = AppHelpers.createChannel(Integer.MAX_VALUE, null , 6);
        // At JVM exit, ShutdownFlusher closes both channels and clears running.
        Runtime.getRuntime().addShutdownHook(new ShutdownFlusher(this));
        // Built last, once the channels and storage exist, because this pipeline is passed to it.
        this.timer = getConfiguration().createHandler(this, configuration, amplitude.scope, amplitude.dispatcher);
    }

    public final EventStore getConfiguration() {
        return this.amplitude.getStore();
    }

    public final void enqueue(EventData event) {
        // The count rises on every call, so an event enqueued twice carries attempts raised by 2.
        event.attempts++;
        WriteQueueMessage writeQueueMessage = new WriteQueueMessage(1, event);
        // trySend does not suspend, and its result is not checked here.
        this.eventChannel.trySend(writeQueueMessage);
    }
}
