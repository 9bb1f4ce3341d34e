/*
 * Zero-argument callback that hides the dim overlay on its OsirisNewsfeedFragment. Its body
 * matches NewsfeedProgressHideAction.
 */
package com.valbemex.client.osiris.newsfeed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.osiris.OsirisUiUtils;

public final class NewsfeedProgressHideRetryAction extends Lambda<Unit> implements Function0<Unit> {
    public final OsirisNewsfeedFragment this$0;

    /**
     * Keeps the fragment so each invoke hides the dim on that fragment; super(0) sets a zero
     * arity.
     */
    public NewsfeedProgressHideRetryAction(OsirisNewsfeedFragment osirisNewsfeedFragment) {
        super(0);
        this.this$0 = osirisNewsfeedFragment;
    }

    @Override
    public final Unit invoke() {
        hideDim();
        return Unit.INSTANCE;
    }

    public final void hideDim() {
        OsirisUiUtils.setDimRootVisible(this.this$0, false);
    }
}
