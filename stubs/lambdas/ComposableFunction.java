package lambdas;

/**
 * Adapter: androidx.compose.runtime.internal.ComposableLambda under another invented name (the
 * type of a layout's materializer); the minified {@link x0.a_2} narrows it.
 */
public interface ComposableFunction extends internal.ComposableLambda {
}
