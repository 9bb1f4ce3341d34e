package app.celebrations.state;

/**
 * Represents a state indicating a refresh has been completed.
 */
public final class RefreshState extends CelebrationsState {
    /**
     * Declares no fields, so one shared INSTANCE serves every use.
     */
    public static final RefreshState INSTANCE = new RefreshState();
}
