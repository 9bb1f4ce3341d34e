package events;

/**
 * Posted on the event bus by ErrorHandler when the backend answers 503 with error code 11
 * (maintenance); the shop screens answer with their maintenance message.
 */
public final class CatalogMaintenanceEvent {
    public static final CatalogMaintenanceEvent INSTANCE = new CatalogMaintenanceEvent();
}
