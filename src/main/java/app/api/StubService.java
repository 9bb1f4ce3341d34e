/*
 * Service type that adds no members to what PromoProduct provides.
 */
package app.api;

public final class StubService extends PromoProduct {
}
