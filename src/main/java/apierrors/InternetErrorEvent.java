package apierrors;

/**
 * Posted on the event bus by ErrorHandler when a request fails while the device has no network;
 * activities answer with the no-internet dialog.
 */
public final class InternetErrorEvent {
    public static final InternetErrorEvent INSTANCE = new InternetErrorEvent();
}
