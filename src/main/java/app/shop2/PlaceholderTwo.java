/*
 * A stateless two-argument lambda whose drawing branch only reads
 * runtime.ComposerKeys.invocationKey into a local and makes no composable call.
 * ShopComposableSingletons wraps its INSTANCE as placeholderTwo.
 */
package app.shop2;

import runtime.GroupKey;

public final class PlaceholderTwo extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PlaceholderTwo INSTANCE = new PlaceholderTwo();

    public PlaceholderTwo() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        runtime.Composer composer = (runtime.Composer) composerArg;
        // With changed & 11 equal to 2 and a skipping composer it jumps to the group end instead.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GroupKey groupKey = runtime.ComposerKeys.invocationKey;
        }
        return kotlin.Unit.INSTANCE;
    }
}
