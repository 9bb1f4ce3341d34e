package app.api;

/**
 * The base of the services that send requests to the backend and handle their replies (uploads,
 * addresses, events, celebrations…). Each is created and kept by {@link ServiceLocator}.
 */
public abstract class ApiHelper extends PromoProduct {
}
