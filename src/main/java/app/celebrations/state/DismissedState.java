package app.celebrations.state;

/**
 * Represents a state indicating the celebrations screen has been dismissed.
 */
public final class DismissedState extends CelebrationsState {
    /**
     * Declares no fields, so one shared INSTANCE serves every use.
     */
    public static final DismissedState INSTANCE = new DismissedState();
}
