/*
 * Zero-argument callback that hides the dim overlay on its OsirisNewsfeedFragment through
 * OsirisUiUtils.setDimRootVisible with false, returning Unit.
 */
package com.valbemex.client.osiris.newsfeed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.osiris.OsirisUiUtils;

public final class NewsfeedProgressHideAction extends Lambda<Unit> implements Function0<Unit> {
    public final OsirisNewsfeedFragment this$0;

    public NewsfeedProgressHideAction(OsirisNewsfeedFragment osirisNewsfeedFragment) {
        // super(0) gives the Lambda base an arity of zero.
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
