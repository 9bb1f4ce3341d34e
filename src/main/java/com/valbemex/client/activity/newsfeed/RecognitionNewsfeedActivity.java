/*
 * Shows the recognitions feed for memberProfile's user and lets the user narrow it with a
 * four-option filter dialog: index 0 is both directions, 1 is sent, 2 is received and 3 is
 * favorited. A choice from the dialog or from the selected_filter intent extra maps to a Direction
 * plus favoriteFilter. applyFilter builds a new FeedNewsfeedPresenter from these and hands it to
 * the RecognitionPresenter as its loader. selectedFilter holds the latest choice, while
 * appliedFilter holds the one last highlighted in the dialog list; highlightSelectedFilter moves
 * appliedFilter up to selectedFilter. The toolbar shows a back icon and an enabled filter menu
 * item that opens the dialog.
 */
package com.valbemex.client.activity.newsfeed;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.MenuItem;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import theme.ColorUtils;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.components.dialog.SingleChoiceDialog;

import newsfeed2.FeedNewsfeedPresenter;
import newsfeed2.NewsfeedPresenter;
import newsfeed2.NewsfeedRequestParams;

import filters.NewsfeedFilters.Direction;
import filters.NewsfeedFilters.FeedFilter;
import filters.NewsfeedFilters.FeedType;

import java.util.HashMap;

import app.newsfeed3.LabelTable;
import kpi.NewsfeedFilterView;

import app.model3.NewsfeedModule;

import app.di2.MainApplication;

import newsfeed.presenter.RecognitionPresenter;

import app.ref.WeakPresenter;

import textinput.DeferredRunnable;

/**
 * Shows the recognitions newsfeed with a filter for sent, received and favorited recognitions.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public class RecognitionNewsfeedActivity extends NewsfeedActivity implements NewsfeedFilterView, RecognitionPresenter.RecognitionView {
    // Both fields hold filter indices 0 to 3. appliedFilter only catches up with selectedFilter
    // inside highlightSelectedFilter, so the two can differ between a choice and the next refresh
    // or dialog.
    public int selectedFilter = 0, appliedFilter = 0;
    // Read once when the activity object is built. It is then reused for the back icon, the title
    // and the highlighted filter label.
    public final int highlightColor = ColorUtils.getAccentColor(MainApplication.apiClient);
    public LabelTable kpiConfig;
    // Holds one span string per entry of R.array.directions, indexed by filter index, so that
    // array needs an entry for every index from 0 to 3.
    public SpannableString[] directionLabels;
    public ArrayAdapter<SpannableString> filterAdapter;

    public FeedNewsfeedPresenter feedSource;
    public FeedFilter favoriteFilter = FeedFilter.NONE;

    // which is the row the user picked and becomes the new filter index.
    public final DialogInterface.OnClickListener filterClickListener = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            selectedFilter = which;
            var _kpiConfig = RecognitionNewsfeedActivity.this.kpiConfig;
            _kpiConfig.count = which;
            bindSubHeader(_kpiConfig);
            // favoriteFilter must be set before applyFilter runs, since createFeed copies it into
            // the request's pageMode. Index 3 gives FAVORITE combined with Direction.BOTH.
            favoriteFilter = (which == 3) ? FeedFilter.FAVORITE : FeedFilter.NONE;
            // Index 1 maps to SENT and index 2 to RECEIVED. Indices 0 and 3 both map to BOTH.
            applyFilter(which == 1 ? Direction.SENT : which == 2 ? Direction.RECEIVED : Direction.BOTH);
        }
    };

    @NonNull
    @Override
    public final NewsfeedPresenter createPresenter() {
        // Built lazily so that createPresenterMap and later callers share one feed. The first feed
        // uses Direction.BOTH and whatever favoriteFilter holds at that moment.
        if (feedSource == null) feedSource = createFeed(Direction.BOTH); // Changed on applyFilter instead
        return feedSource;
    }

    @Override
    @NonNull
    public final HashMap<String, WeakPresenter> createPresenterMap() {
        // The RecognitionPresenter wraps the feed and is stored in the inherited presenter field.
        // After the base class restores the map, restorePresenters finds the presenter again by
        // its class.
        presenter = new RecognitionPresenter(this, (FeedNewsfeedPresenter) createPresenter());
        var map = new HashMap<String, WeakPresenter>();
        map.put(presenter.getClass().getCanonicalName(), presenter);
        return map;
    }

    @Override
    public final void restorePresenters(HashMap<String, WeakPresenter> map) {
        super.restorePresenters(map);
        presenter = BaseActivity.findPresenter(map, RecognitionPresenter.class);
    }

    @Override
    public final boolean shouldShowFab() {
        return false;
    }

    @Override
    public final void onRefresh() {
        // Marks the current choice in the filter list before reloading, which also sets
        // appliedFilter to selectedFilter.
        highlightSelectedFilter();
        super.onRefresh();
    }

    @Override
    public final void syncNavigationLock() {
        super.syncNavigationLock();
        // Keeps back navigation visible and tinted after the base class has synced the navigation
        // state.
        toolbarHelper.setNavigationVisible(true);
        toolbarHelper.showBackIcon(highlightColor);
    }

    @Override
    public final void setupToolbar2() {
        super.setupToolbar2();
        toolbarHelper.showBackIcon(highlightColor);
        toolbarHelper.setTitle(highlightColor, getString(R.string.profile_kpi_recognition_title));
        var helper = toolbarHelper;
        // The filter item is enabled and shown here. Its taps arrive in onMenuItemClick.
        helper.setMenuItemEnabled(R.id.filter, true);
        helper.setMenuItemVisible(R.id.filter, true);
    }

    @NonNull
    public final FeedNewsfeedPresenter createFeed(Direction direction) {
        var builder = new NewsfeedRequestParams.Builder();
        builder.events = new NewsfeedModule();
        builder.sortOrder = direction;
        builder.filter = FeedType.RECOGNITIONS;
        builder.pageMode = favoriteFilter;
        // Every request asks for recognitions for this user. Only sortOrder and pageMode change
        // with the filter.
        builder.url = memberProfile.getUserPk();
        return new FeedNewsfeedPresenter(new NewsfeedRequestParams(builder));
    }

    public final void applyFilter(Direction direction) {
        // A fresh feed is built on every call, even when the filter is unchanged, and it replaces
        // the presenter's loader.
        feedSource = createFeed(direction);
        ((RecognitionPresenter) presenter).loader = feedSource;

        // Same filter as already applied: scroll back to the top
        if (appliedFilter == selectedFilter) {
            recyclerView.scrollToPosition(0);
            // Posting to swipeRefresh queues the runnable on the UI thread to run after the
            // current work, which includes the scroll.
            swipeRefresh.post(new DeferredRunnable(3, this));

            return;
        }

        // A different filter rebuilds the list view, shows the loading state and updates the
        // sub-header before the presenter loads from the new loader.
        setupRecyclerView();
        setLoadingVisible(true);

        var _kpiConfig = this.kpiConfig;
        _kpiConfig.count = selectedFilter;
        bindSubHeader(_kpiConfig);
        presenter.startLoad();
    }

    public final void highlightSelectedFilter() {
        // The old highlight is reset to black before the new label is coloured. For example, with
        // applied 1 and selected 2, label 1 turns black and label 2 takes highlightColor.
        SpannableString previous = directionLabels[appliedFilter];
        previous.setSpan(new ForegroundColorSpan(Color.BLACK), 0, previous.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        directionLabels[appliedFilter] = previous;
        appliedFilter = selectedFilter;
        SpannableString selected = directionLabels[selectedFilter];
        selected.setSpan(new ForegroundColorSpan(highlightColor), 0, selected.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        directionLabels[selectedFilter] = selected;
        // The adapter is backed by the same SpannableString objects, so notifying it redraws the
        // rows with their new colours.
        filterAdapter.notifyDataSetChanged();
    }

    public final void showFilterDialog() {
        highlightSelectedFilter();
        var dialog = new SingleChoiceDialog();
        dialog.clickListener = filterClickListener;
        dialog.adapter = filterAdapter;
        // highlightSelectedFilter has just run, so the checked row matches both selectedFilter and
        // appliedFilter.
        dialog.checkedItem = selectedFilter;
        dialog.title = getString(R.string.profile_kpi_filter_types);

        dialog.setCancelable(true);
        // Showing a fragment dialog after the activity's state has been saved would throw, so the
        // dialog only appears while the activity is resumed; otherwise the tap does nothing.
        if (resumed) {
            dialog.show(getSupportFragmentManager(), SingleChoiceDialog.class.getCanonicalName());
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Pairs with the enter animation in onCreate: the screen came in from the right and leaves
        // to the right.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);

        // Sub-header labels are keyed by filter index 0 to 3. kpiConfig.count is set to the
        // current index alongside each bindSubHeader call.
        var labels = new SparseArray<String>();
        labels.put(0, getString(R.string.profile_kpi_sub_header_sent_and_received));
        labels.put(1, getString(R.string.profile_kpi_sub_header_sent));
        labels.put(2, getString(R.string.profile_kpi_sub_header_received));
        labels.put(3, getString(R.string.profile_kpi_sub_header_favorited));

        var kpi = new LabelTable();
        kpi.labels = labels;
        kpi.firstIndex = 2131230991;
        kpi.lastIndex = R.color.recognition;
        kpi.listener = this;
        this.kpiConfig = kpi;

        var labelIds = getResources().getStringArray(R.array.directions);
        // Each direction string becomes a SpannableString so that highlightSelectedFilter can
        // change its colour in place.
        final var labelSpans = new SpannableString[labelIds.length];
        int index = 0;
        for (var label : labelIds)
            labelSpans[index++] = SpannableString.valueOf(label);
        directionLabels = labelSpans;
        filterAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, directionLabels);

        // Apply the filter passed in the intent, if any
        if (getIntent().hasExtra("selected_filter")) {
            // The extra goes through the same index-to-direction mapping as the dialog.
            // favoriteFilter is set before applyFilter because createFeed reads it.
            selectedFilter = getIntent().getIntExtra("selected_filter", 0);
            favoriteFilter = (selectedFilter == 3) ? FeedFilter.FAVORITE : FeedFilter.NONE;
            applyFilter(selectedFilter == 1 ? Direction.SENT : selectedFilter == 2 ? Direction.RECEIVED : Direction.BOTH);
            kpiConfig.count = selectedFilter;
        } else {
            // Without an extra, the feed from createPresenter is loaded, covering both directions
            // and no favorite filter, and the sub-header shows index 0.
            presenter.startLoad();
            kpiConfig.count = 0;
        }

        bindSubHeader(kpiConfig);
    }

    @Override
    public final boolean onMenuItemClick(@NonNull MenuItem item) {
        // Only the filter item is handled here. Returning false lets any other item pass on to
        // other handlers.
        if (item.getItemId() == R.id.filter) {
            showFilterDialog();
            return true;
        }

        return false;
    }
}
