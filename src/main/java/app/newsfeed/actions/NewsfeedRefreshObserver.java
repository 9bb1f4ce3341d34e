/*
 * Refreshes the newsfeed when a true value is emitted and ignores false.
 */
package app.newsfeed.actions;

import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Observer for newsfeed refresh. Refreshes the feed when the value is true.
 */
public final class NewsfeedRefreshObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
    private final NewsfeedBaseFragment fragment;

    public NewsfeedRefreshObserver(final NewsfeedBaseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(final Boolean shouldRefresh) {
        // A null value throws here. False falls through without any refresh.
        Intrinsics.checkNotNullExpressionValue(shouldRefresh, "it");
        if (shouldRefresh.booleanValue()) {
            NewsfeedBaseFragment.refreshFeed(this.fragment);
        }
        return Unit.INSTANCE;
    }
}
