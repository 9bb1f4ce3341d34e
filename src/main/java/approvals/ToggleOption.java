package approvals;

/**
 * Simple class containing options for the toggle component.
 *
 */
 public final class ToggleOption {

    /**
     * The text to display for the toggle option.
     */
    public String text;

    /**
     * Whether the toggle option is visible.
     */
    public boolean visible;

    /**
     * Whether the toggle option is enabled.
     */
    public boolean enabled;
}
