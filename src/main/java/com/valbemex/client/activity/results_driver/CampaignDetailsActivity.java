/*
 * Shows the details of one campaign in a vertical list, picked by the results-driver name and
 * campaign key passed in the launching intent. onCreate sets up the toolbar and list. It then
 * looks the campaign up through MainApplication.settings and attaches a CampaignDetailsAdapter
 * only if both lookups succeed; otherwise the list has no adapter. updateUi styles the
 * toolbarHelper that onCreate assigns. A scroll listener hides the toolbar shadow while the list
 * sits at its top.
 */
package com.valbemex.client.activity.results_driver;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics4.AnalyticsTracker;

import app.api.ServiceLocator;

import app.campaign.Campaign;
import app.campaign.CampaignGroup;

import app.di2.MainApplication;

import app.leaderboard.CampaignDetailsAdapter;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.ToolbarHelper;

public class CampaignDetailsActivity extends BaseActivity{

    public Resources resources;
    public RecyclerView detailsList;
    /**
     * Stays null when the driver name or the campaign key finds nothing; the adapter is only
     * attached when it is set.
     */
    public Campaign campaign;
    public View toolbarShadow;

    @Override
    public final void updateUi(){
        ToolbarHelper toolbarHelper = this.toolbarHelper;
        toolbarHelper.navigationListener = this;
        // The close icon and title are grey over a transparent background.
        toolbarHelper.showCloseIcon(resources.getColor(R.color.grey60));
        toolbarHelper.setTitle(resources.getColor(R.color.grey60), getString(R.string.campaign_details_title));
        toolbarHelper.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public final void onBackPressed(){
        super.onBackPressed();
        // The slide-down exit mirrors the slide_up entry set in onCreate.
        overridePendingTransition(0, R.anim.slide_down);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_campaign_details);
        resources = getResources();

        overridePendingTransition(R.anim.slide_up, R.anim.fade_out_exit);

        // get views
        toolbarHelper = new ToolbarHelper((Toolbar)findViewById(R.id.toolbar), resources);
        toolbarShadow = findViewById(R.id.toolbar_shadow);
        // The shadow starts hidden because a fresh list is at its top.
        toolbarShadow.setVisibility(View.GONE);

        // set up list
        detailsList = (RecyclerView)findViewById(R.id.details_list);
        detailsList.setLayoutManager(new LinearLayoutManager(this));
        detailsList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        detailsList.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy){
                LinearLayoutManager layoutManager = (LinearLayoutManager)detailsList.getLayoutManager();
                // The list counts as at the top when item 0 is fully visible, or when there is no
                // adapter or no items. With no adapter the shadow never appears. Once item 2 is
                // the first fully visible row, the shadow becomes VISIBLE.
                boolean atTop = (layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() == 0)
                        || detailsList.getAdapter() == null
                        || detailsList.getAdapter().getItemCount() == 0;
                toolbarShadow.setVisibility(atTop ? View.GONE : View.VISIBLE);
            }
        });

        // read the campaign from the intent
        String resultsDriverName = getIntent().getStringExtra("RESULTS_DRIVER_NAME");
        String campaignPk = getIntent().getStringExtra("campaign_pk");
        CampaignGroup resultsDriver = MainApplication.settings.findResultsDriver(resultsDriverName);
        // A driver that is not found leaves campaign null, so no adapter is attached below.
        if(resultsDriver != null){
            this.campaign = resultsDriver.findCampaign(campaignPk);
        }

        if(this.campaign != null){
            CampaignDetailsAdapter adapter = new CampaignDetailsAdapter(this, campaign);
            detailsList.setAdapter(adapter);
        }
    }

    @Override
    public final void onResume(){
        super.onResume();

        AnalyticsTracker analyticsTracker = ServiceLocator.getService(AnalyticsTracker.class);
        // Uses the same screen name as the other results-driver screens.
        analyticsTracker.trackScreen(this, "Results driver");
    }

    @Override
    public final void onPause(){
        // No request is started on this screen, so there is nothing to cancel here.
        super.onPause();
    }
}
