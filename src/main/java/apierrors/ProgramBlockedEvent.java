package apierrors;

/**
 * Posted on the event bus by ErrorHandler when RequestDispatcher refused to send a request to a
 * blocked URL; activities answer with the blocked-program dialog.
 */
public final class ProgramBlockedEvent {
    public static final ProgramBlockedEvent INSTANCE = new ProgramBlockedEvent();
}
