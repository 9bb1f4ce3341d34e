package events;

/**
 * Held process-wide by Analytics.helper beside the tracking plan's Ampli; nothing reads from it.
 */
public final class EventHelper {
}
