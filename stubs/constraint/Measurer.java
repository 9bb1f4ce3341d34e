package constraint;

/** Adapter: ConstraintLayout Compose's Measurer under an invented name (the minified {@link s2.p_2}). */
public class Measurer extends s2.p_2 {
}
