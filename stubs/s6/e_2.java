package s6;

/**
 * A library type under the name R8 gave it; it only appears in the signatures of members R8 merged
 * into app.shop.ScreenData and its two subclasses, which nothing calls.
 */
public abstract class e_2 {
}
