/*
 * Lists the campaigns of one results driver, named by the RESULTS_DRIVER_NAME extra, with
 * pull-to-refresh and paging. Each resume first shows the campaigns already cached on the
 * CampaignGroup, then calls fetchCampaigns with 0 and 0 to refresh. loadMore, the LoadMoreListener
 * callback given to EndlessScrollListener, asks for 60 more starting at the number of campaigns
 * already held. The listener's loading flag is shared state: loadCampaigns and the paging error
 * path clear it so further pages can be requested. campaignsRequest keeps the paging request so
 * that onPause and onNewIntent can cancel it.
 */
package com.valbemex.client.activity.results_driver;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics4.AnalyticsTracker;

import app.api.NetworkHelper;
import app.api.ResultsDriverService;
import app.api.ServiceLocator;
import app.api.ToastHelper;

import app.approvals.CampaignResponseCallback;
import app.approvals.FeedResponseCallback;

import app.campaign.CampaignGroup;

import app.di2.MainApplication;

import app.network.ErrorHandler;
import app.network.RequestDispatcher;

import app.network2.ApiRequest;

import app.recycler.EndlessScrollListener;

import com.valbemex.client.R;
import com.valbemex.client.activity.BottomNavigationActivity;
import com.valbemex.client.activity.ToolbarHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.android.volley.VolleyError;

import theme.ColorUtils;

public class CampaignSelectActivity extends BottomNavigationActivity implements ResultsDriverAdapter.OnTileClickListener, SwipeRefreshLayout.OnRefreshListener, EndlessScrollListener.LoadMoreListener{
    public static final int INITIAL_PAGE_INDEX = 0;

    public CampaignGroup campaignGroup;

    public RecyclerView campaignsList;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar footerProgress;

    public EndlessScrollListener endlessScrollHelper;
    public ApiRequest campaignsRequest;

    public ResultsDriverAdapter campaignsAdapter;

    @Override
    public final void updateUi(){
        ToolbarHelper toolbarHelper = this.toolbarHelper;
        // The brand colour from the API config colours the back icon and title against the white
        // toolbar.
        int brandColour = MainApplication.apiClient.getConfig().getBranding().getPrimaryColour();
        toolbarHelper.showBackIcon(brandColour);
        toolbarHelper.setBackgroundColor(Color.WHITE);
        toolbarHelper.setTitle(brandColour, getString(R.string.campaign_select_title));

        // Ensure toolbar is shown if no fragment is present
        toolbarHelper.toolbar.setVisibility(getTopFragment() == null ? View.VISIBLE : View.GONE);
    }

    @Override
    public final boolean shouldShowFab(){
        // This screen hides the floating button and the bottom bar that its base class can show.
        return false;
    }

    @Override
    public final boolean isBottomBarVisible(){
        return false;
    }

    @Override
    public final void onBackPressed(){
        super.onBackPressed();
        // The slide direction is the reverse of the entry transition in onCreate.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }

    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The layout is inflated into the base class's content frame rather than set with
        // setContentView.
        inflateIntoContentFrame(R.layout.activity_campaign_select);
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);

        String resultsDriverName = getIntent().getStringExtra("RESULTS_DRIVER_NAME");
        // May be null. Then loadCampaigns shows an empty list, and loadMore reports "no Driver
        // module provided".
        campaignGroup = MainApplication.settings.findResultsDriver(resultsDriverName);

        campaignsList = (RecyclerView)findViewById(R.id.campaigns);
        campaignsList.setLayoutManager(new LinearLayoutManager(this));
        // The scroll helper is created before any adapter exists; loadCampaigns attaches the
        // adapter later.
        endlessScrollHelper = new EndlessScrollListener(this, campaignsList);

        toolbarHelper = new ToolbarHelper((Toolbar)findViewById(R.id.toolbar), getResources());
        this.toolbarHelper.navigationListener = this;

        int brandColour = ColorUtils.getBrandColour(MainApplication.apiClient);

        swipeRefresh = (SwipeRefreshLayout)findViewById(R.id.pull_to_refresh);
        swipeRefresh.setOnRefreshListener(this);
        // All four spinner colours are the same, so the indicator keeps the brand colour through
        // its whole cycle.
        swipeRefresh.setColorSchemeColors(brandColour, brandColour, brandColour, brandColour);

        footerProgress = (ProgressBar)findViewById(R.id.footer_loading_progress);
    }

    @Override
    public final void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        String resultsDriverName = intent.getStringExtra("RESULTS_DRIVER_NAME");

        // Cancels any page request for the previous driver before switching groups. The onResume
        // that follows reloads the list for the new group.
        if(campaignsRequest != null){
            campaignsRequest.cancel();
        }
        campaignGroup = MainApplication.settings.findResultsDriver(resultsDriverName);
    }

    @Override
    public final void onPause(){
        super.onPause();
        if(campaignsRequest != null){ campaignsRequest.cancel(); }
    }

    @Override
    public final void onResume(){
        super.onResume();

        AnalyticsTracker analyticsTracker = ServiceLocator.getService(AnalyticsTracker.class);
        analyticsTracker.trackScreen(this, "Results driver");

        // Posted so the spinner is switched on after the view's pending layout.
        swipeRefresh.post(() -> swipeRefresh.setRefreshing(true));

        // The cached campaigns are shown at once, and the network refresh follows.
        loadCampaigns();
        refreshCampaigns();
    }

    public final void loadCampaigns(){
        // An empty list is used when there is no group, so the adapter never receives null.
        List cachedCampaigns = new ArrayList<>();

        if(campaignGroup != null){
            cachedCampaigns = campaignGroup.getCampaigns();
        }

        // The first call creates and attaches the adapter. Later calls swap its list, sort it with
        // CampaignOrderComparator and redraw.
        if(campaignsAdapter == null){
            campaignsAdapter = new ResultsDriverAdapter(cachedCampaigns, this);
            campaignsList.setAdapter(campaignsAdapter);
        }else{
            campaignsAdapter.campaigns = cachedCampaigns;
            Collections.sort(campaignsAdapter.campaigns, new ResultsDriverAdapter.CampaignOrderComparator());
            campaignsAdapter.notifyDataSetChanged();
        }
        // Clears the pager's busy flag so scrolling can request another page.
        endlessScrollHelper.loading = false;
    }

    public final void refreshCampaigns(){
        ResultsDriverService service = ServiceLocator.getService(ResultsDriverService.class);
        // Passes offset 0 and count 0 for a full refresh; loadMore passes the current size and 60.
        // Success goes to CampaignResponseCallback with code 1. This request is not kept in
        // campaignsRequest.
        service.fetchCampaigns(MainApplication.dataStore,
                new CampaignResponseCallback(1, this),
                new ErrorHandler(){
                    @Override
                    public void onError(VolleyError error){
                        // Errors that arrive after the activity is gone are ignored so that no
                        // views are touched.
                        if(!isActivityAlive()){ return; }
                        // Stops the pull-to-refresh spinner that onResume switched on.
                        swipeRefresh.setRefreshing(false);
                        showSystemNetworkError();
                    }
                },
                campaignGroup,
                0,
                0);
    }

    @Override
    public final void onRefresh(){
        refreshCampaigns();
    }

    @Override
    public final void loadMore(RecyclerView view){
        ToastHelper toastHelper = ServiceLocator.getService(ToastHelper.class);
        // While a toast is visible, no page is requested. The loading flag is cleared 1 ms later
        // so the next scroll can try again.
        if(toastHelper.isShowing()){
            view.postDelayed(() -> endlessScrollHelper.loading = false, 1L);
        }else{
            footerProgress.setVisibility(View.VISIBLE);
            ResultsDriverService service = ServiceLocator.getService(ResultsDriverService.class);
            RequestDispatcher dispatcher = MainApplication.dataStore;
            // Pages go to a FeedResponseCallback with code 2, which is separate from the refresh
            // callback.
            FeedResponseCallback callback = new FeedResponseCallback(2, this);
            ErrorHandler errorHandler = new ErrorHandler(){
                @Override
                public void onError(VolleyError error){
                    if(!isActivityAlive()){ return; }
                    showSystemNetworkError();
                    // On failure, the footer spinner is hidden and the loading flag is cleared so
                    // paging can retry.
                    footerProgress.setVisibility(View.GONE);
                    endlessScrollHelper.loading = false;
                }
            };
            CampaignGroup group = campaignGroup;
            ApiRequest request;
            // If validateRequest fails, nothing is sent and campaignsRequest becomes null.
            if(NetworkHelper.validateRequest(dispatcher, callback, errorHandler)){
                if(group != null){
                    // The offset is the number of campaigns already held, and the count is 60.
                    // With 60 held, the next request asks for 60 more from offset 60.
                    request = service.fetchCampaigns(dispatcher, callback, errorHandler, group, group.getCampaigns().size(), 60);
                }else{
                    errorHandler.onErrorResponse(new VolleyError("no Driver module provided"));
                    request = null;
                }
            }else{
                request = null;
            }
            // Null unless a page request was dispatched; onPause and onNewIntent cancel whatever
            // is stored here.
            campaignsRequest = request;
        }
    }

}
