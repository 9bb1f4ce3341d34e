package composables;

/** Adapter: androidx.compose.runtime.internal.ComposableLambdaKt under an invented name ({@link internal.ComposableLambdaKt}). */
public final class ComposableLambdas extends internal.ComposableLambdaKt {
    private ComposableLambdas() {
    }
}
