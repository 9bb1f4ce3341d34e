/*
 * Copies each emitted list into a fresh ArrayList, stores it as the fragment's items, and submits
 * that same list to the newsfeed adapter. This way the fragment's item lookups and the adapter
 * work from identical contents.
 */
package app.newsfeed.actions;

import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Observer for newsfeed event list. Updates feed from results.
 */
public final class NewsfeedListObserver extends Lambda<Unit> implements Function1<List<?>, Unit> {
    private final NewsfeedBaseFragment fragment;

    public NewsfeedListObserver(final NewsfeedBaseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(final List<?> it) {
        // A null list throws here, and the items and adapter keep their previous data.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Copying means that later changes to the emitted list do not alter the fragment's items.
        this.fragment.items = CollectionsKt.toCollection(it, new ArrayList());
        this.fragment.getNewsfeedAdapter().submitList(this.fragment.items);
        return Unit.INSTANCE;
    }
}
