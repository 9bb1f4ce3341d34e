package app.celebrations.state;


/**
 * Represents an action to reset all selected filters in the celebrations view.
 */
public final class ResetFiltersAction extends CelebrationIcon {
    /**
     * Declares no fields, so one shared INSTANCE serves every use.
     */
    public static final ResetFiltersAction INSTANCE = new ResetFiltersAction();
}
