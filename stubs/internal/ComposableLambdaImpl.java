package internal;

/**
 * Adapter: androidx.compose.runtime.internal.ComposableLambdaImpl (a final class) under an invented
 * name, the type some code gives a layout's materializer; the minified {@link x0.a_2} narrows it.
 */
public interface ComposableLambdaImpl extends ComposableLambda {
}
