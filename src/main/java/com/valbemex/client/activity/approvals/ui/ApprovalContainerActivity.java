/*
 * Hosts the approval screens under one toolbar with a back icon, a white background, the approval
 * menu and a filter item. A sub-header shows the selected filter's label and icon. onCreate
 * creates the activity-scoped ApprovalsViewModel shared with the fragments and assigns the static
 * callbacks on the config and count fragments. It adds the config fragment on a fresh start or
 * restores filterLabels after recreation, then observes surveyState and registers a back-stack
 * listener. Picking a filter updates filterState and the sub-header, and refreshes the top
 * fragment when that fragment is an item list. updateUi redraws the toolbar from title, showFilter
 * and subHeaderVisible.
 */
package com.valbemex.client.activity.approvals.ui;

import app.approval.points.ApprovalMenuProvider;

import app.analytics.ViewUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.r2_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.ToolbarHelper;
import com.valbemex.client.view.CircleImageView;

import app.approvals.ApprovalsViewModel;

import java.util.HashMap;

import r3.v_2;

import app.newsfeed3.LabelIndex;
import app.callbacks.CallbackAdapter;
import app.callbacks.ContextCallback;
import app.callbacks.ActivityObserver;
import app.callbacks.BackStackListener;
import theme.ColorUtils;
import app.di2.MainApplication;

public class ApprovalContainerActivity extends BaseActivity
        implements Toolbar.OnMenuItemClickListener {
    /**
     * getFirstFilterKey returns this when filterLabels is empty.
     */
    public static final int DEFAULT_FILTER = 0;
    /**
     * Compared with the clicked menu item id; picking the filter that is already selected changes
     * nothing.
     */
    public int selectedFilter = 1;
    public View subHeader;
    public TextView subHeaderText;
    public CircleImageView subHeaderIcon;

    public ApprovalsViewModel viewModel;
    public boolean subHeaderVisible = false;
    public CallbackAdapter refreshListener;
    public String title;
    /**
     * Maps filter keys to labels; saved in onSaveInstanceState and restored in onCreate.
     */
    public HashMap<Integer, String> filterLabels;
    public boolean showFilter = false;
    public LabelIndex filterState;
    public String currentQuery = "";
    /**
     * A reference to this activity, set in onCreate and passed to the keyboard helper in
     * onBackPressed.
     */
    public ApprovalContainerActivity activity;

    /**
     * Enabled and visible always change together; only when showing it does the item get an
     * ApprovalMenuProvider built from filterLabels and a tint in the theme colour.
     */
    public void setFilterVisible(boolean visible) {
        toolbarHelper.setMenuItemEnabled(R.id.filter, visible);
        toolbarHelper.setMenuItemVisible(R.id.filter, visible);
        if (visible) {
            int resolvedColour = ColorUtils.resolveThemeColour(MainApplication.appContext);
            ApprovalMenuProvider provider = new ApprovalMenuProvider(this, filterLabels);
            MenuItem item = toolbarHelper.findMenuItem(R.id.filter);
            v_2.a(item, provider);
            toolbarHelper.tintMenuIcon(R.id.filter, resolvedColour);
        }
    }

    /**
     * The loop exits after the first key, so the result is the first key in the HashMap's
     * iteration order, which follows hashing rather than insertion. For example, with two keys the
     * first pass takes one key and raises index to 2, and the second pass breaks. An empty map
     * returns DEFAULT_FILTER.
     */
    public int getFirstFilterKey() {
        int result = DEFAULT_FILTER;
        int index = 1;

        for (int key : filterLabels.keySet()) {
            if (index > 1) {
                break;
            }

            result = key;
            index++;
        }
        return result;
    }

    /**
     * Reads its values from the LabelIndex fields: firstIndex is used as the icon resource,
     * lastIndex as the fill colour and count as the key of the label to show.
     */
    public void bindSubHeader(LabelIndex labels) {
        HashMap<Integer, String> labelMap = labels.labels;
        int defaultIcon = labels.firstIndex;
        int color = labels.lastIndex;
        int lastFilter = labels.count;
        // With labels {1:"A", 2:"B"} and count 2 the sub-header shows "B"; with no labels it is
        // hidden.
        if (labelMap.size() > 0) {
            subHeader.setVisibility(View.VISIBLE);
            String subHeaderTitle = labelMap.get(lastFilter);
            subHeaderText.setText(subHeaderTitle);
            subHeaderIcon.setDefaultImageResId(defaultIcon);
            subHeaderIcon.setResourceFillColour(color);
        }
        else{
            subHeader.setVisibility(View.GONE);
        }
    }

    /**
     * The menu is inflated and the filter state is applied again on each call, so updateUi
     * rebuilds the whole toolbar from the current fields.
     */
    public void updateToolbar() {
        final int FILL_COLOUR = ColorUtils.resolveThemeColour(MainApplication.appContext);
        toolbarHelper.showBackIcon(FILL_COLOUR);

        toolbarHelper.setBackgroundColor(Color.WHITE);
        toolbarHelper.inflateMenu(R.menu.approval_menu, this);
        toolbarHelper.setTitle(FILL_COLOUR, title);
        toolbarHelper.navigationListener = this;
        toolbarHelper.setMenuItemEnabled(R.id.filter, showFilter);
        toolbarHelper.setMenuItemVisible(R.id.filter, showFilter);
        subHeader.setVisibility(subHeaderVisible ? View.VISIBLE : View.GONE);
    }

    public void init() {
        // Must be created before setFilterVisible, which works through toolbarHelper.
        toolbarHelper = new ToolbarHelper((Toolbar)findViewById(R.id.toolbar), getResources());
        setFilterVisible(false);
        // The slide-in here pairs with the slide-out in onBackPressed.
        overridePendingTransition(R.anim.slide_in_from_right,
                R.anim.slide_out_to_left);
        title = getResources().getString(R.string.approval_title);
        subHeader = findViewById(R.id.approval_subHeader);
        subHeaderText = findViewById(R.id.subHeaderText);
        subHeaderIcon = findViewById(R.id.roundIcon);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The keyboard is hidden after the parent handles back, using the self reference set in
        // onCreate.
        ViewUtils.hideKeyboardForActivity(activity);
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.approval_container_activity);
        init();

        viewModel = new ViewModelProvider(this).get(ApprovalsViewModel.class);
        // The count fragment's static callback is backed by this adapter.
        refreshListener = new CallbackAdapter(0, this);
        // Wraps this activity and its view model; its onLoaded method becomes the config
        // fragment's callback.
        ContextCallback approvalConfigCallback = new ContextCallback(this, viewModel);

        // The first fragment is added only on a fresh start; after recreation the fragment manager
        // restores it. The static callbacks are reassigned on every creation, so they reach this
        // activity and not a destroyed one.
        // Must be assigned before the fragment is added.
        ApprovalConfigFragment.approvalConfigCallback = approvalConfigCallback::onLoaded;
        ApprovalCountFragment.countCallback = refreshListener;
        if(savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            r2_2.h(fm, new ApprovalConfigFragment(),
                    ApprovalConfigFragment.class.getCanonicalName(), false, null);
        } else {
            // The config's levels are kept across recreation; the back-stack listener reads them.
            filterLabels = (HashMap<Integer, String>) savedInstanceState.getSerializable("filterLabels");
        }
        // Receives the options that fragments post to surveyState in their onResume.
        viewModel.surveyState.observe(this, new ActivityObserver(this, 0));

        activity = this;
        BackStackListener backstackListener = new BackStackListener(this);
        // The listener gets this activity, including the filterLabels restored above.
        getSupportFragmentManager().addOnBackStackChangedListener(backstackListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("filterLabels", filterLabels);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        boolean handled = false;
        // Only items in the filter group are handled; every other item returns false, so other
        // handlers can take it.
        if (item.getGroupId() == R.id.filter) {
            handled = true;
            int id = item.getItemId();
            if (selectedFilter != id) {
                selectedFilter = id;
                // Static on ApprovalMenuProvider, so any provider built later sees the latest
                // choice.
                ApprovalMenuProvider.lastSelectedId = id;
                // count is the key bindSubHeader looks up, so writing the id here makes the
                // sub-header show that filter's label.
                filterState.count = id;
                bindSubHeader(filterState);
                Fragment fragment = getTopFragment();


                // The filter is pushed only into an item list on top of the back stack; with any
                // other top fragment, only the sub-header changes.
                if (fragment instanceof ApprovalItemListFragment) {
                    ApprovalItemListFragment frag = (ApprovalItemListFragment) fragment;
                    frag.approvalLevel = String.valueOf(id);
                    frag.onRefresh();
                }

            }
        }
        return handled;
    }

    @Override
    public void updateUi() {
        updateToolbar();
    }
}
