/*
 * A zero-argument callback that sends the celebrations fragment back. It tries navigateUp first,
 * and if that does nothing it pops the back stack to the menu destination.
 */
package com.valbemex.client.osiris.celebrations.ui;

import com.valbemex.client.R;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavController;

public final class MenuPopLambda extends Lambda implements xq.a_2 {
    public final CelebrationsFragment fragment;

    public MenuPopLambda(CelebrationsFragment fragment) {
        // Arity 0: the callback takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object D() {
        // static read that triggers class initialization
        int classInit = CelebrationsFragment.CLASS_INIT_MARKER;
        CelebrationsFragment host = this.fragment;
        NavController navController = androidx.appcompat.widget.l_2.n(host);
        // go back to the menu screen
        if (!navController.navigateUp()) {
            // Reached only when navigateUp returns false. The first false keeps menuFragment on
            // the stack, and the second asks not to save the popped state.
            navController.popBackStack(R.id.menuFragment, false, false);
        }

        // The callback has no result, so it returns Unit.
        return Unit.INSTANCE;
    }

}
