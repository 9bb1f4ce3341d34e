/*
 * Handles clicks on follow-screen search results. When the clicked data is a SearchResultData, it
 * builds a follow toggle from the fragment's FollowPeopleViewModel, the clicked result and the
 * pendingUsers list that SearchResponseHandler stored, and hands it to rt.f_2.b. Clicks on any
 * other data do nothing.
 */
package app.follow.listeners;

import android.view.View;

import com.valbemex.client.osiris.follow.ui.FollowContainerFragment;
import com.valbemex.client.osiris.follow.viewmodel.FollowPeopleViewModel;

import java.util.ArrayList;

import adapter.Diffable;
import feed.search.SearchResultData;
import ra.ToggleFollowListState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/** Handler for search result item clicks */
public final class SearchResultsHandler extends Lambda<Unit> implements Function2<View,Object, Unit> {
    public final FollowContainerFragment fragment;

    public SearchResultsHandler(FollowContainerFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(View view, Object data) {
        SearchResultData searchResultData;
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(data, "data");
        if (data instanceof SearchResultData) {
            searchResultData = (SearchResultData) data;
        } else {
            searchResultData = null;
        }
        if (searchResultData != null) {
            FollowContainerFragment followContainerFragment = this.fragment;
            FollowPeopleViewModel followPeopleViewModel = (FollowPeopleViewModel) followContainerFragment.followPeopleViewModel.getValue();
            ArrayList<Diffable> pendingUsers = followContainerFragment.pendingUsers;
            // pendingUsers must have been set before a click reaches here; the check fails on
            // null.
            Intrinsics.checkNotNullParameter(pendingUsers, "listOfSearchResultData");

            // The whole pending list is passed along with the clicked item, not the item alone.
            rt.f_2.b(f.b_2.A(followPeopleViewModel), null, 0, new ToggleFollowListState(followPeopleViewModel, searchResultData, pendingUsers, null), 3);
        }
        return Unit.INSTANCE;
    }
}
