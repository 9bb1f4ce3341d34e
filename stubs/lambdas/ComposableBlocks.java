package lambdas;

import androidx.compose.runtime.Composer;

/**
 * Adapter: androidx.compose.runtime.internal.ComposableLambdaKt under a further invented name:
 * createBlock is composableLambdaInstance, rememberBlock composableLambda.
 */
public final class ComposableBlocks {
    private ComposableBlocks() {
    }

    /** composableLambdaInstance */
    public static x0.a_2 createBlock(int key, Object block, boolean tracked) {
        return x0.b_2.c(key, block, tracked);
    }

    /** composableLambda */
    public static x0.a_2 rememberBlock(Composer composer, int key, Object block) {
        return x0.b_2.b(composer, key, block);
    }
}
