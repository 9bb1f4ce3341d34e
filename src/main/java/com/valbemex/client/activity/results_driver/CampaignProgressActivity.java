/*
 * Shows per-metric progress for one campaign and requests fresh campaign data on every resume.
 * onCreate finds the driver and campaign from the intent extras and attaches a
 * MetricProgressAdapter over the cached campaign. onResume builds a URL for the results-driver
 * campaign endpoint with the campaign key, adds the request to MainApplication.dataStore and keeps
 * it in metricsRequest so that onPause can cancel it. Responses go to an ApiResponseCallback with
 * code 3, and failures go to CampaignProgressListener; both are bound to this activity.
 */
package com.valbemex.client.activity.results_driver;

import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics4.AnalyticsTracker;

import app.api.NetworkHelper;
import app.api.ResultsDriverService;
import app.api.ServiceLocator;

import app.approvals.ApiResponseCallback;

import app.campaign.Campaign;
import app.campaign.CampaignGroup;

import app.di2.MainApplication;

import app.leaderboard.CampaignProgressListener;
import app.leaderboard.MetricProgressAdapter;

import app.network.ErrorHandler;
import app.network.RequestDispatcher;

import app.network2.ApiRequest;

import app.recycler.ScrollVisibilityListener;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.ToolbarHelper;

import com.android.volley.VolleyError;

public class CampaignProgressActivity extends BaseActivity{
    public static final int INITIAL_PAGE_INDEX = 0;

    public Resources resources;
    /**
     * The request started by the latest onResume, or null when none was built; onPause cancels it.
     */
    public ApiRequest metricsRequest;

    public CampaignGroup driver;
    public Campaign campaign;
    public MetricProgressAdapter metricsAdapter;

    @Override
    public final void updateUi(){
        ToolbarHelper toolbarHelper = this.toolbarHelper;
        toolbarHelper.navigationListener = this;
        toolbarHelper.showCloseIcon(resources.getColor(R.color.grey60));
        toolbarHelper.setTitle(resources.getColor(R.color.grey60), getString(R.string.points_progress_title));
        toolbarHelper.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public final void onBackPressed(){
        super.onBackPressed();
        overridePendingTransition(0, R.anim.fade_out_exit);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_points_progress);
        overridePendingTransition(R.anim.fade_in_enter, R.anim.fade_out_exit);

        resources = getResources();

        // get views
        toolbarHelper = new ToolbarHelper((Toolbar)findViewById(R.id.toolbar), resources);
        View toolbarShadow = findViewById(R.id.toolbar_shadow);
        toolbarShadow.setVisibility(View.GONE);
        RecyclerView metricsList = (RecyclerView)findViewById(R.id.metrics_list);

        // set up list view
        metricsList.setLayoutManager(new LinearLayoutManager(this));
        metricsList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The listener is given the toolbar shadow, which starts hidden.
        metricsList.addOnScrollListener(new ScrollVisibilityListener(toolbarShadow));

        // get intent data
        String resultsDriverName = getIntent().getStringExtra("RESULTS_DRIVER_NAME");
        String campaignPk = getIntent().getStringExtra("campaign_pk");
        this.driver = MainApplication.settings.findResultsDriver(resultsDriverName);
        if(this.driver != null){
            // campaign stays null when no driver is found, and then neither the adapter nor the
            // network request is set up.
            this.campaign = driver.findCampaign(campaignPk);
        }

        // attach adapter
        if(this.campaign != null){
            metricsAdapter = new MetricProgressAdapter(this, campaign);
            metricsList.setAdapter(metricsAdapter);
        }
    }

    @Override
    public final void onPause(){
        super.onPause();
        if(metricsRequest != null){
            metricsRequest.cancel();
        }
    }

    @Override
    public final void onResume(){
        super.onResume();

        AnalyticsTracker analyticsTracker = ServiceLocator.getService(AnalyticsTracker.class);
        analyticsTracker.trackScreen(this, "Results driver");

        // Without a driver and a campaign, no request is sent and metricsRequest is left as it
        // was.
        if(this.driver == null || campaign == null){ return; }

        ServiceLocator.getService(ResultsDriverService.class);
        RequestDispatcher dispatcher = MainApplication.dataStore;
        ApiResponseCallback callback = new ApiResponseCallback(3, this);
        ErrorHandler errorHandler = new CampaignProgressListener(this);
        Campaign requestedCampaign = campaign;
        ApiRequest request;
        // When validateRequest rejects the dispatcher, callback and handler, nothing is sent and
        // metricsRequest becomes null.
        if(NetworkHelper.validateRequest(dispatcher, callback, errorHandler)){
            if(requestedCampaign == null){
                errorHandler.onErrorResponse(new VolleyError("no campaign module provided"));
                request = null;
            }else{
                String pk = requestedCampaign.getPk();
                // TextUtils.isEmpty treats both null and "" as missing. In that case the error
                // handler receives "no campaign pk" and no request is sent.
                if(!TextUtils.isEmpty(pk)){
                    // For a key of "42", the URL built for the endpoint path gains the query
                    // campaignInstancePK=42; appendQueryParameter encodes the value.
                    String url = Uri.parse(NetworkHelper.buildUrl("/api/v2/results_driver/campaign")).buildUpon()
                            .appendQueryParameter("campaignInstancePK", pk).build().toString();
                    request = new ApiRequest(0, url, null, callback, errorHandler);
                    dispatcher.add(request);
                }else{
                    errorHandler.onErrorResponse(new VolleyError("no campaign pk"));
                    request = null;
                }
            }
        }else{
            request = null;
        }
        // Stored even when null, so onPause only cancels a request that was actually dispatched.
        metricsRequest = request;
    }
}
