package app.api;

/**
 * The base type of every service that {@link ServiceLocator} creates and keeps, one instance per
 * class, each built through its public no-argument constructor.
 */
public abstract class PromoProduct {
}
