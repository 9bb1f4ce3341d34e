/*
 * Base for the notification list screens, holding the shared layout and list plumbing. onCreate
 * inflates the layout, gets a NotificationViewModel2, finds the views and creates the endless
 * scroll listener. Each subclass must then set messageRepository and adapter in its own onCreate,
 * because onStart and the list helpers use them. Pull-to-refresh calls the source's load, and
 * scrolling to the end calls its refresh; both write into viewModel.messagesState. appendItems,
 * hideLoading and updateEmptyState put results on screen. The bottom bar and FAB are always
 * hidden, and the toolbar is hidden while a fragment is on top.
 */
package com.valbemex.client.activity.notification;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.AutoSizeableTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ServiceLocator;
import app.api.ToastHelper;

import theme.ColorUtils;

import com.valbemex.client.R;
import com.valbemex.client.activity.BottomNavigationActivity;
import com.valbemex.client.activity.ToolbarHelper;
import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.components.widget.TestableSwipeRefreshLayout;

import app.shop3.LastItemSpacingDecoration;

import app.di2.MainApplication;

import java.util.LinkedList;
import java.util.List;

import jsonmodel.JsonModel;

import messages.MessageListItem;

import app.recycler.DeletedItemStyle;
import app.recycler.EndlessScrollListener;
import app.recycler.SwipeActionCallback;

import newsfeed2.NewsfeedSource;

import viewmodel.NotificationViewModel2;

public abstract class NotificationActivity extends BottomNavigationActivity implements SwipeRefreshLayout.OnRefreshListener,
        EndlessScrollListener.LoadMoreListener, DeletedItemStyle.DeletedItemStyleListener,
        SwipeActionCallback.SwipeActionListener, MessageListAdapter.OnMessageClickListener {
    public LinearLayout emptyStateLayout;
    public TestableProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * Set by the subclass's onCreate; onStart reads it without a null check, so it must be set
     * before onStart runs.
     */
    public MessageListAdapter adapter;
    public EndlessScrollListener scrollHelper;
    public LinkedList pendingItems;
    /**
     * Set by the subclass; onRefresh calls its load and loadMore calls its refresh, both with
     * viewModel.messagesState.
     */
    public NewsfeedSource messageRepository;
    public NotificationViewModel2 viewModel;
    public AppCompatImageView emptyIcon;
    public TextView emptyTitle;
    public TextView emptySubtitle;
    public TestableSwipeRefreshLayout swipeRefresh;
    public final Handler delayedHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void onRefresh() {
        NotificationViewModel2 notificationViewModel2 = this.viewModel;
        this.messageRepository.load(notificationViewModel2.messagesState);
    }

    public final void hideLoading() {
        // Does nothing once the activity is no longer alive. Otherwise it hides the footer spinner
        // and clears the scroll listener's loading flag, which loadMore also clears when it skips
        // a page.
        if (isActivityAlive()) {
            this.progressBar.setVisibility(8);
            this.scrollHelper.loading = false;
        }
    }

    public final void updateEmptyState() {
        // Exactly one of the empty-state layout and the list is shown: with zero items the empty
        // layout is visible and the list is gone, and the reverse with one or more.
        boolean hasItems = this.adapter.getItemCount() > 0;
        this.emptyStateLayout.setVisibility(hasItems ? 8 : 0);
        this.recyclerView.setVisibility(hasItems ? 0 : 8);
    }

    public final void appendItems(List<? extends JsonModel> list) {
        if (isActivityAlive()) {
            MessageListAdapter messageListAdapter = this.adapter;
            // Each model is wrapped in a MessageListItem and added only if the adapter holds no
            // equal item, so overlapping pages or the inbox's seeded rows do not show twice.
            for (JsonModel jsonModel : list) {
                MessageListItem messageListItem = new MessageListItem(jsonModel, messageListAdapter.resources);
                if (!messageListAdapter.items.contains(messageListItem)) {
                    messageListAdapter.items.add(messageListItem);
                }
            }
            // The whole list is redrawn after the batch, then the empty state is checked against
            // the new count.
            messageListAdapter.notifyDataSetChanged();
            updateEmptyState();
        }
    }

    /**
     * Base toolbar with the back icon in the brand color; subclasses call this and then set their
     * own title.
     */
    public void updateToolbar() {
        int brandColor = ColorUtils.getBrandColor(MainApplication.apiClient);
        this.toolbarHelper.showBackIcon(brandColor);
        this.toolbarHelper.setBackgroundColor(-1);
    }

    public final void updateBadge() {
        if (isActivityAlive()) {
            ToolbarHelper toolbar = this.toolbarHelper;
            if (toolbar != null) {
                // Uses the branding icon color rather than the brand color, and skips the call
                // when no toolbar helper exists.
                toolbar.showBackIcon(MainApplication.apiClient.getSettings().getBranding().getIconColor());
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be inflated first, because every findViewById below looks inside it.
        inflateIntoContentFrame(R.layout.activity_inbox_message_list);
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        // ViewModelProvider scopes the view model to this activity, so it outlives configuration
        // changes such as rotation.
        this.viewModel = new ViewModelProvider(this).get(NotificationViewModel2.class);
        int brandColor = ColorUtils.getBrandColor(MainApplication.apiClient);
        TestableSwipeRefreshLayout testableSwipeRefreshLayout = (TestableSwipeRefreshLayout) findViewById(R.id.pull_to_refresh);
        this.swipeRefresh = testableSwipeRefreshLayout;
        testableSwipeRefreshLayout.setOnRefreshListener(this);
        // The same brand color is used for all four colors of the refresh spinner.
        this.swipeRefresh.setColorSchemeColors(brandColor, brandColor, brandColor, brandColor);
        View toolbarShadow = findViewById(R.id.toolbar_shadow);
        this.progressBar = (TestableProgressBar) findViewById(R.id.footer_loading_progress);
        this.emptyStateLayout = (LinearLayout) findViewById(R.id.layout_inbox_empty_state);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.inbox_message_list);
        this.recyclerView = recyclerView;
        recyclerView.addItemDecoration(new LastItemSpacingDecoration(this), -1);
        this.recyclerView.setHasFixedSize(false);
        this.emptyIcon = (AppCompatImageView) this.emptyStateLayout.findViewById(R.id.icon_image);
        this.emptyTitle = (TextView) this.emptyStateLayout.findViewById(R.id.title_text);
        this.emptySubtitle = (TextView) this.emptyStateLayout.findViewById(R.id.desc_text);
        TextView titleView = this.emptyTitle;
        // From API 27 the TextView autosizes itself; on older versions autosizing is set only when
        // the view implements AutoSizeableTextView. The arguments are min 20, max 24, step 2 and
        // unit code 2.
        if (Build.VERSION.SDK_INT >= 27) {
            titleView.setAutoSizeTextTypeUniformWithConfiguration(20, 24, 2, 2);
        } else if (titleView instanceof AutoSizeableTextView) {
            ((AutoSizeableTextView) titleView).setAutoSizeTextTypeUniformWithConfiguration(20, 24, 2, 2);
        }
        this.pendingItems = new LinkedList<>();
        // This activity is the scroll listener's LoadMoreListener. The toolbar shadow view is
        // handed to the listener as its emptyView.
        EndlessScrollListener endlessScrollListener = new EndlessScrollListener(this, this.recyclerView);
        this.scrollHelper = endlessScrollListener;
        endlessScrollListener.emptyView = toolbarShadow;
    }

    @Override
    public final void onStart() {
        super.onStart();
        updateToolbar();
        // Rows are redrawn when the screen comes back, but only if the adapter already has items.
        if (this.adapter.getItemCount() > 0) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void loadMore(RecyclerView recyclerView) {
        // While a toast is showing, no page is requested. The loading flag is cleared 1 ms later
        // on the list's queue so that a later scroll can try again.
        if (ServiceLocator.getService(ToastHelper.class).isShowing()) {
            EndlessScrollListener endlessScrollListener = this.scrollHelper;
            recyclerView.postDelayed(() -> endlessScrollListener.loading = false, 1L);
            return;
        }
        // The footer spinner shown here is hidden again through hideLoading.
        this.progressBar.setVisibility(0);
        NotificationViewModel2 notificationViewModel2 = this.viewModel;
        this.messageRepository.refresh(notificationViewModel2.messagesState);
    }

    @Override
    public final void updateUi() {
        // The toolbar is shown only when no fragment, such as an opened event, is on top.
        setToolbarVisible(getTopFragment() == null);
    }

    @Override
    public final boolean isBottomBarVisible() {
        return false;
    }

    @Override
    public final boolean shouldShowFab() {
        return false;
    }
}
