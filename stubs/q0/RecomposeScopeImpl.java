package q0;

/** Adapter: the restart scope under a second invented name; see {@link b2_2}. */
public final class RecomposeScopeImpl extends runtime.RecomposeScopeImpl {
}
