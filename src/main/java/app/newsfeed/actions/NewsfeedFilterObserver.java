/*
 * Applies a loaded newsfeed filter list. On success it rebuilds the fragment's pendingEvents from
 * the ids of the filters marked as user-selected, then binds the full filter data to the filter
 * cell together with the adapter's onFilterChanged callback. Loading and failure outcomes are
 * ignored, so the previous selection and the cell's contents stay as they were.
 */
package app.newsfeed.actions;

import com.valbemex.client.osiris.newsfeed.dto.NewsFeedFilterData;
import com.valbemex.client.osiris.newsfeed.dto.NewsFeedFilterResponseData;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;
import com.valbemex.client.osiris.uicomponents.OsirisNewsfeedFilterCell;

import app.core.Outcome;
import app.core.Success;
import app.ui.binding.NewsfeedBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer for newsfeed filter list. Records the selected filters and updates filter UI with loaded data.
 */
public final class NewsfeedFilterObserver extends Lambda<Unit> implements Function1<Outcome<? extends NewsFeedFilterData>, Unit> {
    private final NewsfeedBaseFragment fragment;

    public NewsfeedFilterObserver(final NewsfeedBaseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(final Outcome<? extends NewsFeedFilterData> outcome) {
        if (outcome instanceof Success) {
            final NewsFeedFilterData filterData = ((Success<? extends NewsFeedFilterData>) outcome).data;
            final NewsfeedBaseFragment fragment = this.fragment;
            // Cleared before filling so that each success replaces the selection instead of adding
            // to it. For example, filters [a selected, b not, c selected] leave pendingEvents
            // holding exactly a and c.
            fragment.pendingEvents.clear();
            for (final NewsFeedFilterResponseData filterItem : filterData.getFilterList()) {
                if (filterItem.getIsUserSelected()) {
                    // Only the ids are recorded. Unselected filters still reach the cell through
                    // filterData.
                    fragment.pendingEvents.add(filterItem.getId());
                }
            }
            final NewsfeedBinding fragmentBinding = this.fragment.binding;
            // pendingEvents is updated even without a binding. Only the cell binding depends on
            // the view existing.
            if (fragmentBinding != null) {
                final OsirisNewsfeedFilterCell filterCell = fragmentBinding.filterCell;
                if (filterCell != null) {
                    // The cell receives the whole filter list, not just the selected ids, along
                    // with the adapter's change callback.
                    filterCell.bindFilterData(filterData, this.fragment.getNewsfeedAdapter().getOnFilterChanged());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
