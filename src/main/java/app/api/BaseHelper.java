package app.api;

/**
 * The base of the small helper services that hold no request of their own (network checks,
 * toasts, URL filtering). Each is created and kept by {@link ServiceLocator}.
 */
public abstract class BaseHelper extends PromoProduct {
}
