package s6;

/**
 * A library type under the name R8 gave it; it only appears in the signatures of members R8 merged
 * into app.shop.ScreenData and its two subclasses, which nothing calls, and in the copied image
 * request code of r6, which stays out of the build.
 */
public abstract class e_2 {
}
