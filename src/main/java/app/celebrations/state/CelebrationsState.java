package app.celebrations.state;

/**
 * The one-off state of the celebrations screen that its view model publishes: dismissed (nothing
 * to show), refreshed, an error, or a celebration to open.
 */
public abstract class CelebrationsState {
}
