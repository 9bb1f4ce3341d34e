/*
 * A suspending predicate over ProductDetails. It answers true for every product whose productId
 * differs from that of the captured DeleteWishlistResult, so filtering a list with it drops the
 * deleted item. Each invoke builds a fresh instance through create, stores the product in L$0 and
 * runs invokeSuspend at once; invokeSuspend has no suspension point.
 */
package app.marketplace2;


import app.shop.model.DeleteWishlistResult;
import app.shop.model.ProductDetails;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
        c = "com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel$onSuccessResponseDeleteFromWishList$1",
        f = "ShoppingCatalogViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class WishListRemovalFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the product being tested. Only create sets it, and that happens before invokeSuspend
    // reads it.
    public Object L$0;

    public final DeleteWishlistResult $expected;

    public WishListRemovalFilter(DeleteWishlistResult expected, Continuation<? super WishListRemovalFilter> completion) {
        super(2, (Continuation) completion);
        this.$expected = expected;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per call gives each product its own L$0. Calls that overlap therefore
        // never see each other's item.
        WishListRemovalFilter filter = new WishListRemovalFilter(this.$expected, (Continuation) completion);
        filter.L$0 = value;
        return (Continuation) filter;
    }

    @Override
    public final Object invoke(Object item, Object completion) {
        return ((WishListRemovalFilter) this.create((ProductDetails) item, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Returns a boxed Boolean. Intrinsics.areEqual counts two null ids as equal, so when the
    // expected id is null, products with a null id are filtered out as well.
    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown here, before any product is examined.
        kotlin.ResultKt.throwOnFailure(result);
        // Keeps every product except the one that was removed from the wish list.
        return !Intrinsics.areEqual(((ProductDetails) this.L$0).productId, this.$expected.productId);
    }
}
