package internal;

import androidx.compose.runtime.Composer;

/**
 * Adapter: androidx.compose.runtime.internal.ComposableLambdaKt under an invented name (the
 * minified {@link x0.b_2}), with the arguments in the order the code passes them: composableLambda
 * (also as b), remembered in the composer under its key and tracked; composableLambdaInstance (also
 * as c and create). The other invented names of the class extend it.
 */
public class ComposableLambdaKt {
    protected ComposableLambdaKt() {
    }

    /** composableLambda */
    public static x0.a_2 composableLambda(Composer composer, int key, Object block) {
        return x0.b_2.b(composer, key, block);
    }

    /** composableLambda */
    public static x0.a_2 b(Composer composer, int key, Object block) {
        return x0.b_2.b(composer, key, block);
    }

    /** composableLambdaInstance */
    public static x0.a_2 composableLambdaInstance(int key, Object block, boolean tracked) {
        return x0.b_2.c(key, block, tracked);
    }

    /** composableLambdaInstance */
    public static x0.a_2 c(int key, Object block, boolean tracked) {
        return x0.b_2.c(key, block, tracked);
    }

    /** composableLambdaInstance */
    public static x0.a_2 create(int key, Object block, boolean tracked) {
        return x0.b_2.c(key, block, tracked);
    }
}
