/*
 * Composable content lambda that takes a Composer and an int and forwards the fragment to
 * OsirisShopFragment.handleUiEvent. The int argument is unboxed but ignored. On every call the
 * flags passed on are the stored changedFlags with the low bit set and run through l_2.I; for
 * example 6 becomes 7 before that call.
 */
package app.shop.ui;

import com.valbemex.client.osiris.marketplace.ui.OsirisShopFragment;

import kotlin.Unit;

import q0.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ShopFragmentContent extends Lambda implements Function2 {
    public final OsirisShopFragment fragment;
    public final int changedFlags;

    public ShopFragmentContent(OsirisShopFragment fragment, int changedFlags) {
        super(2);
        this.fragment = fragment;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer localComposer = (Composer) p1;
        ((Number) p2).intValue();
        int updatedFlags = androidx.appcompat.widget.l_2.I(this.changedFlags | 1);
        OsirisShopFragment.handleUiEvent(fragment, localComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}
