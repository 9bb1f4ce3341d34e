package app.celebrations.state;


/**
 * Represents an action to clear all applied filters in the celebrations view.
 */
public final class ClearFiltersAction extends CelebrationIcon {
    /**
     * Declares no fields, so one shared INSTANCE serves every use.
     */
    public static final ClearFiltersAction INSTANCE = new ClearFiltersAction();
}
