/*
 * Holds two shared composable lambdas. Each is built once, at class load, by
 * ComposableLambdas.create from a key and a stateless singleton body.
 */
package app.ui.lazy;

import composition.ComposableLambda;
import composition.ComposableLambdas;

public final class ComposableSingletons {
   public static final ComposableLambda itemContentOne = ComposableLambdas.create(-770109350, ItemContentOne.INSTANCE, false);
   public static final ComposableLambda itemContentTwo = ComposableLambdas.create(-503653639, ItemContentTwo.INSTANCE, false);

}
