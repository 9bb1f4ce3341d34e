package app.celebrations.state;


/**
 * Represents an action to apply the currently selected filters in the celebrations view.
 */
public final class ApplyFiltersAction extends CelebrationIcon {
    /**
     * Declares no fields, so one shared INSTANCE serves every use.
     */
    public static final ApplyFiltersAction INSTANCE = new ApplyFiltersAction();
}
