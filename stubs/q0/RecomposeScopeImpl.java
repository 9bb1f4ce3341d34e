package q0;

/** Adapter: the restart scope under a second invented name; see {@link runtime.RecomposeScopeImpl}. */
public class RecomposeScopeImpl extends runtime.RecomposeScopeImpl {
}
