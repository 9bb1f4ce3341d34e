package apierrors;

/**
 * Posted on the event bus by ErrorHandler when a request ends in HTTP 500; activities answer with
 * the catastrophic-error dialog.
 */
public final class InternalServerErrorEvent {
    public static final InternalServerErrorEvent INSTANCE = new InternalServerErrorEvent();
}
