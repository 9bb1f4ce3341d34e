/*
 * Applies each outcome of the announcement list load to the list fragment's spinners, empty state,
 * adapter and pagination flag. Loading shows the full-screen spinner only when no further page is
 * already loading, and hides the empty state. Success clears the loading flag. A non-empty result
 * then hides the spinners and empty state, copies the data, appends a "no more announcements"
 * footer when the view model reports no next page, stores the list and submits a copy to the
 * adapter. An empty result shows the empty state. GenericFailure clears the flag, shows the empty
 * state if nothing was stored, otherwise hides the spinners, and then shows a request-failed
 * snackbar.
 */
package app.announcements;

import android.view.View;

import app.core.GenericFailure;
import app.core.Loading;
import app.core.Outcome;
import app.core.Success;
import app.osiris.OsirisUiUtils;
import app.recycler.EndlessScrollListener;
import app.ui.binding.EmptyStateBinding;
import app.ui.binding.AnnouncementListBinding;

import adapter.Diffable;

import androidx.recyclerview.widget.ListAdapter;

import com.valbemex.client.R;
import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.osiris.announcements.ui.AnnouncementListFragment;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import newsfeed.reactions.FooterData;

import kotlin.jvm.internal.Lambda;

/**
 * Listener to announcement list changes
 */
public final class AnnouncementListObserver extends Lambda implements xq.l_2 {

    public AnnouncementListObserver(AnnouncementListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object O(Object outcome) {
        Outcome announcementsOutcome = ((Outcome) outcome);
        if (announcementsOutcome instanceof Loading) {
            AnnouncementListBinding binding = fragment.binding;
            if (binding != null) {
                TestableProgressBar announcementListSpinner = (TestableProgressBar) binding.spinner;
                EndlessScrollListener pageListener = fragment.paginationHelper;
                int loadingState;
                // Visibility 8 is View.GONE and 0 is View.VISIBLE. While the pagination helper is
                // loading a further page, the full-screen spinner stays hidden.
                if (pageListener.loading)
                    loadingState = 8;
                else 
                    loadingState = 0;
                announcementListSpinner.setVisibility(loadingState);
                binding.emptyStateBinding.setVisibility(8);
            }
        } else if (announcementsOutcome instanceof Success) {
            EndlessScrollListener pageListener = fragment.paginationHelper;
            // The flag is cleared before the data is looked at, so further paging stays possible
            // after an empty result too.
            pageListener.loading = false;
            Success success = (Success)announcementsOutcome;
            if (!((Collection)success.data).isEmpty()) {
                AnnouncementListBinding binding = fragment.binding;
                if (binding != null) {
                    TestableProgressBar announcementListSpinner = (TestableProgressBar) binding.spinner;
                    announcementListSpinner.setVisibility(8);
                    TestableProgressBar paginationLoading = (TestableProgressBar) binding.paginationLoading;
                    OsirisUiUtils.hide(paginationLoading);
                    binding.emptyStateBinding.setVisibility(8);
                }
                // The fragment's list is rebuilt from this outcome's data, not appended to.
                ArrayList<Diffable> announcements = new ArrayList<Diffable>();
                announcements.addAll((Collection)success.data);
                // The footer is added only when the view model's page info says no further page
                // exists; it then becomes the list's last item.
                if (!fragment.getViewModel().getPageInfo().getHasNextPage()) {
                    String string = fragment.getString(R.string.announcement_no_more_announcements);
                    announcements.add(new FooterData(string, R.color.odstDefaultFragmentBackground));
                }
                fragment.announcements = announcements;
                ListAdapter announcementListAdapter = fragment.announcementListAdapter;
                // toList makes a new list, so the adapter's snapshot is separate from
                // fragment.announcements. ListAdapter skips diffing when it is given the list
                // instance it already holds.
                announcementListAdapter.submitList(CollectionsKt.toList(announcements));
            } else {
                // An empty result calls showEmptyState whatever was loaded before, while a failure
                // does so only when the stored list is empty.
                AnnouncementListFragment.showEmptyState(fragment);
            }
        } else if (announcementsOutcome instanceof GenericFailure) {
            EndlessScrollListener pageListener = fragment.paginationHelper;
            pageListener.loading = false;
            // This reads the list stored by the last non-empty success, so content already on
            // screen is kept after a failed load.
            if (fragment.announcements.isEmpty()) {
                AnnouncementListFragment.showEmptyState(fragment);
            } else {
                AnnouncementListBinding binding = fragment.binding;
                if (binding != null) {
                    TestableProgressBar announcementListSpinner = (TestableProgressBar) binding.spinner;
                    OsirisUiUtils.hide(announcementListSpinner);
                    TestableProgressBar paginationLoading = (TestableProgressBar) binding.paginationLoading;
                    OsirisUiUtils.hide(paginationLoading);
                }
            }
            // This snackbar is shown in both failure cases whenever the fragment still has a view.
            View view = fragment.getView();
            if (view != null)
                OsirisUiUtils.
                makeSnackbar(view, R.string.RECOGNITION_ERROR_MESSAGE_REQUEST_FAILED, 
                null, 0, R.drawable.ic_warning, 0, 0, 0, null, null, null, null, null, 0, 524222);
        }
        return Unit.INSTANCE;
    }

    public final AnnouncementListFragment fragment;
}
