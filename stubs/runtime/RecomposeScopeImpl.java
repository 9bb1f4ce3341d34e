package runtime;

/** Adapter: the restart scope under an invented name; see {@link q0.b2_2}. */
public class RecomposeScopeImpl extends q0.b2_2 {
}
