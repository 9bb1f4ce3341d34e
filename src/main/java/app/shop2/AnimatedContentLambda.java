/*
 * Chooses what to compose inside an AnimatedContent scope for each CatalogState. Success calls
 * ShopCatalogKt.ShopCatalog, Loading calls ShoppingCatalogScreen.LoadingIndicator, and Error or
 * any other state emits nothing. ShopComposableSingletons2 wraps INSTANCE as catalogStateContent.
 */
package app.shop2;

import catalog.CatalogState;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q0.p1_2;

public final class AnimatedContentLambda extends Lambda implements Function4 {
    public static final AnimatedContentLambda INSTANCE = new AnimatedContentLambda();

    public AnimatedContentLambda() {
        super(4);
    }

    @Override
    public final Object invoke(Object scopeArg, Object stateArg, Object composerArg, Object changedArg) {
        t.f0_2 animatedContentScope = (t.f0_2) scopeArg;
        CatalogState targetState = (CatalogState) stateArg;
        q0.i_2 composer = (q0.i_2) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(targetState, "targetState");
        p1_2 marker = q0.f0_2.a;
        // Each branch calls composer.e with its own fixed key before its content and composer.G
        // after it. Error and the fallback keep that pair with nothing in between, so each state
        // still gets a distinct key.
        if (targetState instanceof CatalogState.Success) {
            composer.e(-1212908084);
            // ShopCatalog receives null and the int arguments 0 and 1.
            ShopCatalogKt.ShopCatalog(null, composer, 0, 1);
            composer.G();
        } else if (targetState instanceof CatalogState.Loading) {
            composer.e(-1212908010);
            ShoppingCatalogScreen.LoadingIndicator(composer, 0);
            composer.G();
        } else if (targetState instanceof CatalogState.Error) {
            composer.e(-1212907938);
            composer.G();
        } else {
            composer.e(-1212907843);
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
