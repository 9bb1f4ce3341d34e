/*
 * Zero-argument callback that shows the dim overlay on its OsirisNewsfeedFragment. It behaves the
 * same as NewsfeedProgressShowAction.
 */
package com.valbemex.client.osiris.newsfeed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.osiris.OsirisUiUtils;

public final class NewsfeedProgressShowRetryAction extends Lambda<Unit> implements Function0<Unit> {
    public final OsirisNewsfeedFragment this$0;

    /**
     * Holds the fragment for each invoke; super(0) gives the Lambda base a zero arity.
     */
    public NewsfeedProgressShowRetryAction(OsirisNewsfeedFragment osirisNewsfeedFragment) {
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
