package app.celebrations.state;

import app.shop.ScreenData;

/**
 * Represents an action to apply the currently selected filters in the celebrations view.
 */
public final class ApplyFiltersAction extends ScreenData {
    /**
     * Declares no fields, so one shared INSTANCE serves every use.
     */
    public static final ApplyFiltersAction INSTANCE = new ApplyFiltersAction();
}
