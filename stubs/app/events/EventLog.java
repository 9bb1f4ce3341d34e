// Stand-in: the in-app guide SDK's event log entry types, as its button actions name them.
package app.events;

public final class EventLog {
    private EventLog() {
    }

    public static final class Event {
        public enum Type {
            BUTTON_TAPPED,
            BUTTON_LONG_PRESSED
        }
    }
}
