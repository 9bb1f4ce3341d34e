/*
 * Renders the celebrations screen as a two-argument composable body. Called with a composer and
 * change flags, it either skips the group or calls CelebrationsScreen with the fragment's view
 * model, a back-navigation callback and a filter handler built on that same view model.
 */
package com.valbemex.client.osiris.celebrations.ui;

import celebrations.ui.CelebrationsScreenKt;

import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel;

import runtime.ComposerImpl;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class CelebrationsContentLambda extends Lambda implements Function2 {
    public final CelebrationsFragment fragment;

    public CelebrationsContentLambda(CelebrationsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerImpl composer = (ComposerImpl) p1;
        // skip when nothing has changed since the last composition
        if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
            // Flags 2 give 2 & 11 = 2, so a skipping composer jumps to the group end. Flags 3 give
            // 3, so the screen is emitted again.
            composer.skipToGroupEnd();
        } else {
            // Each recomposition builds a new MenuPopLambda and filter handler, and reads the view
            // model through the delegate twice.
            CelebrationsScreenKt.CelebrationsScreen((CelebrationsViewModel) this.fragment.viewModelDelegate.getValue(), null, new MenuPopLambda(this.fragment), new celebrations.ui.FilterSelectedHandler((CelebrationsViewModel) this.fragment.viewModelDelegate.getValue()), composer, 8, 2);
        }

        return Unit.INSTANCE;
    }
}
