package x0;

/**
 * Adapter: androidx.compose.runtime.internal.ComposableLambda under its minified name: a
 * composable lambda of two to nine arguments (the last two the composer and the changed flags),
 * as {@link b_2} makes them and as the library takes them. Also the type of a layout's
 * materializer ({@code u1.r_2.b}). It narrows the invented names {@link lambdas.ComposableLambda},
 * {@link lambdas.ComposableBlock}, {@link lambda.ComposableLambda}, {@link composables.ComposableLambda},
 * {@link composition.ComposableLambda} and {@link internal.ComposableLambda}. {@code N} is the
 * three-argument invoke (Function3's minified name): it is an {@link xq.q} too, so that it stands where the code
 * takes a Function3 by that name (each implementation gives invoke).
 */
public interface a_2 extends lambdas.ComposableLambda, lambdas.ComposableBlock, lambdas.ComposableFunction, lambda.ComposableLambda,
        composables.ComposableLambda, composition.ComposableLambda, internal.ComposableLambdaImpl,
        xq.q<Object, Object, Object, Object> {
    @Override
    Object invoke(Object p1, Object p2, Object p3);

    @Override
    default Object N(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
