/*
 * A fragment result callback that refreshes the newsfeed and then sets the container view model's
 * contentChanged flag back to false. Any result on its registered key triggers this, whatever the
 * bundle holds.
 */
package app.newsfeed.actions;

import android.os.Bundle;

import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Result listener for newsfeed content changed. Refreshes the feed and clears the container view model flag.
 */
public final class NewsfeedResultListener extends Lambda<Unit> implements Function2<String, Bundle, Unit> {
    private final NewsfeedBaseFragment fragment;

    public NewsfeedResultListener(final NewsfeedBaseFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(final String requestKey, final Bundle result) {
        // Both arguments only go through non-null checks and are otherwise unused, so the key and
        // bundle contents have no effect on what follows.
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(result, "<anonymous parameter 1>");
        NewsfeedBaseFragment.refreshFeed(this.fragment);
        // Resetting the flag after the refresh means the same content change is not acted on again
        // through contentChanged.
        NewsfeedBaseFragment.containerViewModelOf(this.fragment).contentChanged.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
