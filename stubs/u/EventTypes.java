package u;

/** R8's helpers for an enum unboxed to an int, under this package's name: every member is enums.EventTypes's. */
public final class EventTypes extends enums.EventTypes {
    private EventTypes() {
    }
}
