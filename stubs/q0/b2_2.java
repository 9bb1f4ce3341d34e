package q0;

/**
 * Adapter: the restart scope (ScopeUpdateScope) under its minified name, the one class of the
 * scopes that {@link j_2#X} gives back; see {@link runtime.RecomposeScopeImpl}.
 */
public final class b2_2 extends RecomposeScopeImpl {
}
