/*
 * Lists the values a DebuggerStatusItem can hold as its tap action.
 */
package debugger;

public enum TapAction {
    HEALTH_CHECK,
    DEEPLINK_CHECK
}
