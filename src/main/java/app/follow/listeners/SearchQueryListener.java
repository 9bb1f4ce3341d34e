/*
 * Runs on each change to the follow screen's search text, storing it on the fragment and choosing
 * one of three states by its length. Empty text hides the search state. One or two characters
 * cancel any pending search and clear the results. Three or more start a member search by setting
 * a new SearchSpecification on the user search view model.
 */
package app.follow.listeners;

import com.valbemex.client.osiris.common.usersearch.viewmodel.UserSearchViewModel;
import com.valbemex.client.osiris.follow.ui.FollowContainerFragment;

import java.util.ArrayList;

import app.di2.MainApplication;
import search.SearchSpecification;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

/** Handler for search query changes */
public final class SearchQueryListener extends Lambda<Unit> implements Function1<String, Unit> {
    public final FollowContainerFragment fragment;

    public SearchQueryListener(FollowContainerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        FollowContainerFragment followContainerFragment = this.fragment;
        followContainerFragment.searchQuery = it;
        if (it.length() == 0) {
            this.fragment.updateSearchVisibility(false,false,false);
        } else if (this.fragment.searchQuery.length() < 3) {
            ((UserSearchViewModel) this.fragment.userSearchViewModel.getValue()).cancelPendingSearch();
            // Clearing the adapter here, together with SearchResponseHandler's own length check,
            // keeps a late response for a longer query from showing under a short one; going from
            // abc to ab empties the list.
            this.fragment.searchAdapter.submitList(null);
            this.fragment.updateSearchVisibility(true,true,true);
        } else {
            this.fragment.updateSearchVisibility(true,true,false);

            ArrayList<String> userPks = new ArrayList<>();
            userPks.add(MainApplication.appCore.getUserPk());

            UserSearchViewModel userSearchViewModel = (UserSearchViewModel) this.fragment.userSearchViewModel.getValue();

            SearchSpecification searchSpecification = new SearchSpecification(this.fragment.searchQuery, "members", 50, userPks, 2);
            userSearchViewModel.searchSpecs.setValue(searchSpecification);

        }
        return Unit.INSTANCE;
    }
}
