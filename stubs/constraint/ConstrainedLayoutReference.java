package constraint;

/**
 * Adapter: ConstraintLayout Compose's ConstrainedLayoutReference under an invented name; the
 * minified {@link s2.e_2}, which the scopes make, implements it.
 */
public interface ConstrainedLayoutReference extends q0.AdapterRef {
}
