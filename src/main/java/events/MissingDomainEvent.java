package events;

/**
 * Posted on the event bus by GatewayUrl when the program has no domain yet, so the gateway URL
 * falls back to production.
 */
public final class MissingDomainEvent {
    public static final MissingDomainEvent INSTANCE = new MissingDomainEvent();
}
