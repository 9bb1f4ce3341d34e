/*
 * Toggles a filter id in the newsfeed fragment's list and publishes the new selection to the view
 * model. The list lives on the fragment and is changed in place, so repeated taps move the same id
 * in and out. Each call posts a new configuration specification built from a fresh random UUID and
 * the ids joined by commas.
 */
package app.newsfeed.actions;

import android.view.View;

import app.newsfeed2.UpdateNewsfeedConfigurationSpecification;
import collections.CollectionDefaults;
import com.valbemex.client.osiris.newsfeed.dto.NewsFeedFilterResponseData;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisNewsfeedViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.UUID;

public final class FilterToggleHandler extends Lambda<Unit> implements Function2<View, NewsFeedFilterResponseData, Unit> {
    public final NewsfeedBaseFragment fragment;

    @Override
    public final Unit invoke(final View view, final NewsFeedFilterResponseData data) {
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(data, "data");
        final String id = data.getId();
        final ArrayList<String> selectedFilterIds = this.fragment.pendingEvents;
        // Example: with [a, b] stored, tapping b leaves [a] and posts "a"; tapping c then gives
        // [a, c] and posts "a,c". The add branch runs only when the id is absent, so it never
        // inserts a duplicate.
        if (selectedFilterIds.contains(id)) {
            selectedFilterIds.remove(id);
        } else {
            selectedFilterIds.add(id);
        }
        final OsirisNewsfeedViewModel newsfeedViewModel = this.fragment.getNewsfeedViewModel();
        // A new UUID per call gives each published specification its own request id, even when the
        // joined filters repeat.
        final String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "randomUUID().toString()");
        newsfeedViewModel.seenRequests.setValue(new UpdateNewsfeedConfigurationSpecification(string, CollectionDefaults.joinToString(selectedFilterIds, ",", null, null, null, 62)));
        return Unit.INSTANCE;
    }

    public FilterToggleHandler(final NewsfeedBaseFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
