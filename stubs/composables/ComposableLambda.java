package composables;

/**
 * Adapter: androidx.compose.runtime.internal.ComposableLambda under a further invented name
 * ({@link internal.ComposableLambda}); {@link x0.a_2} narrows it.
 */
public interface ComposableLambda extends internal.ComposableLambda {
}
