package common;

/**
 * Posted on the event bus once the current member's settings have been updated from the server,
 * so that open screens can act on the new values.
 */
public final class CurrentMemberEvent {
}
