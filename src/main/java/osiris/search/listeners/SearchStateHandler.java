/*
 * Applies the outcome of a member search to the search fragment. Success and failure are acted on
 * only while the current query is at least minQueryLength long, so results that arrive after the
 * query was shortened are dropped. A non-empty success replaces the list with a header followed by
 * the wrapped members. An empty success or a failure shows the empty state.
 */
package osiris.search.listeners;

import androidx.recyclerview.widget.ListAdapter;

import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.search.ui.OsirisSearchFragment;

import app.core.GenericFailure;
import app.core.Loading;
import app.core.Outcome;
import app.core.Success;

import items.SectionHeader;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import app.member.MemberListDto;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchStateHandler extends Lambda implements Function1 {
    public final OsirisSearchFragment fragment;

    public SearchStateHandler(OsirisSearchFragment osirisSearchFragment) {
        super(1);
        this.fragment = osirisSearchFragment;
    }

    @Override // xq.Function1
    public Object invoke(Object o) {
        Outcome outcome = (Outcome) o;
        if (outcome instanceof Loading) {
            // nothing to show while a search is loading
        } else if ((outcome instanceof Success) && this.fragment.searchQuery.length() >= this.fragment.minQueryLength) {
            List<OsirisMember> members = ((MemberListDto) ((Success) outcome).data).getMembers();
            if (members.isEmpty()) {
                // The flag passed to showEmptyState is false when the search found no matches and
                // true when the request failed.
                this.fragment.showEmptyState(false);
            } else {
                OsirisSearchFragment searchFragment = this.fragment;
                searchFragment.showLoader();
                // A new list is built for each result and submitted directly, so unlike the
                // recent-members path no copy is needed.
                ArrayList wrapMembers = searchFragment.wrapMembers(members, true);
                String string = searchFragment.getString(R.string.user_search_search_results_label);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.user_\u2026rch_search_results_label)");
                wrapMembers.add(0, new SectionHeader(string));
                ListAdapter listAdapter = searchFragment.userListAdapter;
                if (listAdapter != null) {
                    listAdapter.submitList(wrapMembers);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("userListAdapter");
                    throw null;
                }
            }
        } else if ((outcome instanceof GenericFailure) && this.fragment.searchQuery.length() >= this.fragment.minQueryLength) {
            this.fragment.showEmptyState(true);
        }
        return Unit.INSTANCE;
    }
}
