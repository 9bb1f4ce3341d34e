package events;

/**
 * A library type named only in a branch R8 merged into {@code globalsearch.GlobalSearchTabListener}
 * (nothing creates the listener in that role); the library behind the name is not identified, so
 * {@link Listener} declares only the member that branch uses.
 */
public final class EventDispatcher {
    private EventDispatcher() {
    }

    public interface Listener {
        void onEvent(Event event);
    }
}
