/*
 * Lists the event kinds a DebuggerEventItem can carry as its type.
 */
package debugger;

public enum EventType {
    EXPERIENCE,
    GROUP_UPDATE,
    USER_PROFILE,
    CUSTOM,
    SCREEN,
    SESSION
}
