package app.core;

/**
 * An event wrapper helper class which is meant to indicate that the data content should be used only once
 * for [Event] subclasses a.k.a, Single live events. Such usage frees developers from simulating
 * such single live event session management themselves with the use of semaphores
 * or equivalent business logic handling.
 *
 */
@SuppressWarnings({"UnusedReturnValue", "MissingSummary"})
public final class Event<T> {

    // Payload meant to be consumed once. EventObserver is what enforces this, through the handled
    // flag.
    public final T content;

    // Set by the first observer that sees the event; never cleared.
    public boolean handled;

    public Event(final T content) {
        this.content = content;
    }
}
