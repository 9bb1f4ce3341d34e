/*
 * Reacts to each outcome of loading recently recognized members and updates the search fragment's
 * list. A loading outcome clears the fragment's message. A success parses the members, stores them
 * as the fragment's recent items and shows them under a header. A failure only calls showLoader
 * and leaves the stored items as they were.
 */
package osiris.search.listeners;

import adapter.Diffable;

import androidx.recyclerview.widget.ListAdapter;

import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.search.ui.OsirisSearchFragment;

import app.core.GenericFailure;
import app.core.Loading;
import app.core.Outcome;
import app.core.Success;

import items.SectionHeader;

import java.util.List;

import json.MemberJsonResponse;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecentRecognitionsHandler extends Lambda implements Function1 {
    public final OsirisSearchFragment fragment;

    public RecentRecognitionsHandler(OsirisSearchFragment osirisSearchFragment) {
        super(1);
        this.fragment = osirisSearchFragment;
    }

    @Override // xq.Function1
    public Object invoke(Object o) {
        Outcome outcome = (Outcome) o;
        OsirisSearchFragment osirisSearchFragment = this.fragment;
        if (outcome instanceof Loading) {
            int i = OsirisSearchFragment.NONE;
            osirisSearchFragment.showMessage("");
        } else if (outcome instanceof Success) {
            // Members are read from the "items" array of the response, and the wrapped list
            // becomes the fragment's recentItems, replacing any earlier one.
            List members = ((MemberJsonResponse) ((Success) outcome).data).getAJSONObjectArray(OsirisMember.class, "items");
            Intrinsics.checkNotNullExpressionValue(members, "getAJSONObjectArray(Osir\u2026:class.java, KEY_MEMBERS)");
            int i = OsirisSearchFragment.NONE;
            osirisSearchFragment.recentItems = osirisSearchFragment.wrapMembers(members, false);
            osirisSearchFragment.showLoader();
            // The header is added only when there is at least one member, so an empty result
            // submits nothing and leaves the current list unchanged.
            if (!osirisSearchFragment.recentItems.isEmpty()) {
                List<Diffable> list = osirisSearchFragment.recentItems;
                String string = osirisSearchFragment.getString(R.string.user_search_recently_recognized);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.user_\u2026arch_recently_recognized)");
                list.add(0, new SectionHeader(string));
                // recent members are only shown while the search field is empty
                if (osirisSearchFragment.searchQuery.length() == 0) {
                    ListAdapter listAdapter = osirisSearchFragment.userListAdapter;
                    if (listAdapter == null) {
                        // Reaching this point before the adapter is assigned throws instead of
                        // silently dropping the list.
                        Intrinsics.throwUninitializedPropertyAccessException("userListAdapter");
                        throw null;
                    }
                    // A copy is submitted, so the adapter holds a list instance separate from
                    // recentItems, which the fragment keeps as a mutable list.
                    listAdapter.submitList(CollectionsKt.toList(osirisSearchFragment.recentItems));
                }
            }
        } else if (outcome instanceof GenericFailure) {
            int i = OsirisSearchFragment.NONE;
            osirisSearchFragment.showLoader();
        }
        return Unit.INSTANCE;
    }
}
