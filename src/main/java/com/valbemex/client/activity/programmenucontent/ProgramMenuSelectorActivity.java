/*
 * Lists the program menu items of one content type in an expandable list and opens the one the
 * user taps. onCreate reads the title and content type from the extras and wires up the
 * pull-to-refresh, the empty-state views and the list adapter. It then obtains the view model,
 * observes its contentLiveData, and only afterwards calls loadContentList, which needs the view
 * model in place. loadContentList asks the user API for the menu with callbacks built around that
 * same live data. It keeps the returned request on the view model so onCleared can cancel it.
 * Group and child taps share handleContentClick, and a refresh repeats the load with the stored
 * content type.
 */
package com.valbemex.client.activity.programmenucontent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.api.UrlFilter;
import app.api.UserApi;
import app.callbacks.ResultObserver2;
import app.content.ContentRepository;
import app.content.LiveDataCallback;
import app.di2.MainApplication;
import app.media.upload.UploadCallback;
import app.network.RequestDispatcher;
import app.network.Resource;
import app.portal.MenuItem2;
import theme.ColorUtils;
import ui.programmenu.MenuExpandableAdapter;
import ui.programmenu.ProgramMenuSelectorBase;

import com.valbemex.client.R;
import com.valbemex.client.components.widget.TestableSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * An activity for displaying program menu data in a nested "fold out" list.
 */
public class ProgramMenuSelectorActivity extends ProgramMenuSelectorBase implements
        ExpandableListView.OnGroupClickListener,
        ExpandableListView.OnChildClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    public static final int DEFAULT_STATE = 0;

    public TestableSwipeRefreshLayout refreshLayout;

    public ExpandableListView contentList;
    public MenuExpandableAdapter adapter;
    public ImageView emptyStateImage;
    public TextView emptyStateText;

    /**
     * Both values come from the launching intent's extras and stay null when it has none. Every
     * refresh reuses contentType.
     */
    public String activityTitle;
    public String contentType;

    public ProgramMenuContentViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflateIntoContentFrame(R.layout.activity_program_content_selector);

        // Animations.
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);

        Intent intent = getIntent();
        Bundle data = intent.getExtras();

        // Starts empty so the list can be bound before any menu data arrives.
        adapter = new MenuExpandableAdapter(this, new ArrayList<MenuItem2>());

        if (data != null) {
            activityTitle = data.getString("activityTitle");
            contentType = data.getString("contentType");
        }

        int brandColor = ColorUtils.getBrandColor(MainApplication.apiClient);

        refreshLayout = findViewById(R.id.pull_to_refresh);
        refreshLayout.setOnRefreshListener(this);
        // The same brand color is passed four times, so the refresh spinner never cycles through
        // other colors.
        refreshLayout.setColorSchemeColors(brandColor, brandColor, brandColor, brandColor);

        emptyStateImage = findViewById(R.id.empty_state_image);
        emptyStateText = findViewById(R.id.empty_state_text);

        viewModel = new ViewModelProvider(this).get(ProgramMenuContentViewModel.class);
        // Registered with this activity as lifecycle owner, so updates arrive only while it is
        // active and stop when it is destroyed.
        viewModel.contentLiveData.observe(this, new ResultObserver2(1, this));

        contentList = findViewById(R.id.program_content_list);
        contentList.setAdapter(adapter);
        contentList.setOnGroupClickListener(this);
        contentList.setOnChildClickListener(this);

        loadContentList(contentType);
    }

    @Override
    public final void updateUi() {
        int brandColor = ColorUtils.getBrandColor(MainApplication.apiClient);

        toolbarHelper.showBackIcon(brandColor);
        toolbarHelper.setBackgroundColor(-1);
        toolbarHelper.setTitle(brandColor, activityTitle);
    }

    public final void updateEmptyState() {
        // When the adapter has no items, the empty-state image and text replace the list, and the
        // reverse holds otherwise.
        boolean isEmpty = adapter.isEmpty();
        emptyStateImage.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        emptyStateText.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        contentList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }

    @Override
    public final boolean shouldShowFab() {
        return false;
    }

    @Override
    public final boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        MenuItem2 parentItem = adapter.getChild(groupPosition, childPosition);

        return handleContentClick(parentItem);
    }

    @Override
    public final boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
        // Group taps read the adapter's groups list directly, while child taps go through
        // getChild.
        MenuItem2 parentContent = adapter.groups.get(groupPosition);

        return handleContentClick(parentContent);
    }

    @Override
    public final boolean isBottomBarVisible() {
        return false;
    }

    /**
     * Returns whether the tap was handled. An item with no URL returns false, which lets
     * ExpandableListView expand or collapse a tapped group. The error dialog appears only when
     * that item also has no sub-menu items. External URLs outside the perks path open outside the
     * app. Every other URL, including external perks paths, opens in the program content screen.
     */
    public final boolean handleContentClick(MenuItem2 item) {
        if (TextUtils.isEmpty(item.getUrl())) {
            // If we have no sub-menu items to display, show an error message.
            if (item.getSubMenuItems().isEmpty()) {
                showErrorDialog(R.string.program_content_unavailable, -1);
            }
            return false;
        }
        if (item.getBoolean("isExternalURL")) {
            UrlFilter urlFilter = ServiceLocator.getService(UrlFilter.class);
            if (!UrlFilter.isPerksPath(item.getUrl())) {
                IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
                intentNavigator.openWebUrl(this, item.getUrl());
                return true;
            }
        }
        IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
        intentNavigator.startProgramMenuContent(this, item);
        return true;
    }

    /**
     * Loads the list of selectable content items for the requested content type.
     *
     * @param contentType the type of content to load.
     */
    public final void loadContentList(String contentType) {
        ProgramMenuContentViewModel model = viewModel;
        MutableLiveData<Resource<List<MenuItem2>>> liveData = model.contentLiveData;
        ContentRepository repository = model.repository;
        UserApi userApi = repository.userApi;
        RequestDispatcher api = MainApplication.dataStore;
        // Both callbacks are built around the view model's live data, which onCreate observes.
        UploadCallback uploadCallback = new UploadCallback(repository, contentType, liveData, 1);
        LiveDataCallback liveDataCallback = new LiveDataCallback(liveData);
        String userId = MainApplication.settings.getUserId();
        // Storing the returned request lets the view model cancel it in onCleared. Each call
        // replaces the stored reference with the newest request.
        model.pendingRequest = userApi.fetchMenu(api, liveDataCallback, uploadCallback, userId, contentType);
    }

    @Override
    public final void onRefresh() {
        // Reloads using the content type read when the activity was created.
        loadContentList(contentType);
    }
}
