/*
 * Zero-argument callback that shows the dim overlay on its OsirisNewsfeedFragment through
 * OsirisUiUtils.setDimRootVisible with true, returning Unit.
 */
package com.valbemex.client.osiris.newsfeed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.osiris.OsirisUiUtils;

public final class NewsfeedProgressShowAction extends Lambda<Unit> implements Function0<Unit> {
    public final OsirisNewsfeedFragment this$0;

    /**
     * super(0) sets a zero arity; the fragment is held for every later invoke.
     */
    public NewsfeedProgressShowAction(OsirisNewsfeedFragment osirisNewsfeedFragment) {
        super(0);
        this.this$0 = osirisNewsfeedFragment;
    }

    @Override
    public final Unit invoke() {
        showDim();
        return Unit.INSTANCE;
    }

    public final void showDim() {
        OsirisUiUtils.setDimRootVisible(this.this$0, true);
    }
}
