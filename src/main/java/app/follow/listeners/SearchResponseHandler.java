/*
 * Turns member search responses into the follow screen's result list. Loading is ignored. A
 * success is applied only while the current query still has at least three characters: it builds a
 * header plus one SearchResultData per member, or shows the empty-results error when no members
 * came back. A generic failure shows the request error under the same length rule, and any other
 * outcome is ignored. The built list is also stored as the fragment's pendingUsers, which
 * SearchResultsHandler passes on when a result is clicked.
 */
package app.follow.listeners;

import app.core.GenericFailure;
import app.core.Loading;
import app.core.Outcome;
import app.core.Success;

import com.valbemex.client.R;
import com.valbemex.client.osiris.follow.ui.FollowContainerFragment;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;

import java.util.ArrayList;
import java.util.List;

import adapter.Diffable;
import app.member.MemberListDto;
import feed.search.SearchResultData;
import feed.search.SearchResultFollowBtnData;

import items.SectionHeader;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

/** Handler for Search Query Responses */
public final class SearchResponseHandler extends Lambda<Unit> implements Function1<Outcome<? extends MemberListDto>,Unit> {

    public final FollowContainerFragment fragment;

    public SearchResponseHandler(FollowContainerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Outcome<? extends MemberListDto> outcome) {
        if (outcome instanceof Loading) {
            // nothing to do while loading
        } else if (outcome instanceof Success) {
            // Checking the length again drops responses that arrive after the query was cut below
            // three characters, because SearchQueryListener has already cleared the list by then.
            if (this.fragment.searchQuery.length() >= 3) {
                this.fragment.updateSearchVisibility(true,false,false);
                List<OsirisMember> memberList = ((MemberListDto) ((Success) outcome).data).getMembers();

                if (!memberList.isEmpty()) {
                    // Convert list of members to adapter data
                    ArrayList<Diffable> listOfSearchResultData = new ArrayList<>();
                    ArrayList<Boolean> addedItemsToAdapter = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(memberList, 10));
                    for (OsirisMember it : memberList) {
                        // Each member gets the query for highlighting and follow-button data set
                        // from its current following state.
                        it.setHighlightingText(this.fragment.searchQuery);
                        boolean isFollowing = it.getIsFollowing();
                        SearchResultFollowBtnData followBtnData = new SearchResultFollowBtnData(true, isFollowing, 4);
                        addedItemsToAdapter.add(listOfSearchResultData.add(new SearchResultData(it, followBtnData)));
                    }
                    FollowContainerFragment followContainerFragment3 = this.fragment;
                    String label = followContainerFragment3.getString(R.string.user_search_search_results_label);
                    Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.user_\u2026rch_search_results_label)");
                    // The header is inserted at index 0 after the loop, so two members yield
                    // header, first member, second member.
                    listOfSearchResultData.add(0, new SectionHeader(label));

                    // Submit adapter list
                    FollowContainerFragment followContainerFragment4 = this.fragment;
                    followContainerFragment4.pendingUsers = listOfSearchResultData;
                    followContainerFragment4.searchAdapter.submitList((List) listOfSearchResultData);
                } else {
                    // No members gives showRequestError(false), while a failure below passes true.
                    this.fragment.showRequestError(false);
                }
            }
        } else {
            if ((outcome instanceof GenericFailure) && this.fragment.searchQuery.length() >= 3) {
                this.fragment.showRequestError(true);
            }
        }
        return Unit.INSTANCE;
    }
}
