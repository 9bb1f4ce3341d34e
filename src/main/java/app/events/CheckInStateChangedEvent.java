package app.events;

/**
 * Posted on the event bus by AllieCheckInManager once the check-in state has been
 * loaded from the backend.
 */
public final class CheckInStateChangedEvent {
}
