/*
 * Shows a campaign's leaderboard under a collapsing header that holds the current member's pill,
 * position, points and remaining time. onCreate finds the driver and campaign from the intent
 * extras, fills the header and seeds a CampaignLeadersAdapter with the participants already cached
 * on the campaign. onResume requests the first leaderboard page, and loadMore asks for 30 more
 * starting at the current participant count. updateLeaders merges incoming standings into the
 * campaign and tells the adapter which rows changed. standingsRequest holds the latest request:
 * onPause cancels it, and loadMore starts nothing while it is set. The details menu item opens
 * CampaignDetailsActivity with the same two extras.
 */
package com.valbemex.client.activity.results_driver;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics4.AnalyticsTracker;

import app.activity.callbacks.ActivityDataHandler;

import app.analytics.AppLogger;

import app.api.IntentNavigator;
import app.api.NetworkHelper;
import app.api.ResultsDriverService;
import app.api.ServiceLocator;
import app.api.ToastHelper;

import app.campaign.Campaign;
import app.campaign.CampaignGroup;
import app.campaign.CampaignStanding;

import app.deeplink.ApiResponseHandler;

import app.di2.MainApplication;

import app.leaderboard.CampaignLeadersAdapter;
import app.leaderboard.ClickDispatcher;
import app.leaderboard.StandingsCleanupListener;
import app.leaderboard.StandingsOffsetListener;
import app.leaderboard.StandingsRefreshListener;

import app.member2.CurrentMember;
import app.member2.UserProfile;

import app.network.ErrorHandler;
import app.network.RequestDispatcher;

import app.network2.ApiRequest;

import app.recycler.EndlessScrollListener;

import app.ui.widgets.FontLoader;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.ToolbarHelper;
import com.valbemex.client.activity.profile.ProfileActivity;
import com.valbemex.client.view.EntityPill;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import com.android.volley.VolleyError;

public class CampaignStandingsActivity extends BaseActivity implements ProfileActivity.MemberLoadCallback, EndlessScrollListener.LoadMoreListener, Toolbar.OnMenuItemClickListener{
    public static final int INITIAL_PAGE_INDEX = 0;

    public Resources resources;
    public ApiRequest standingsRequest;
    public AppBarLayout appBar;
    public CollapsingToolbarLayout collapsingToolbar;
    public RecyclerView leadersList;
    public CampaignLeadersAdapter standingsAdapter;
    public ProgressBar footerProgress;
    public EntityPill memberPill;
    public TextView memberStandingIcon;
    public TextView campaignNameText;
    public TextView endDateText;
    public MaterialButton memberPointsButton;

    /**
     * Only created when the campaign was found; the toast branch of loadMore uses it.
     */
    public EndlessScrollListener scrollHelper;

    /**
     * Loaded once from resources in onCreate; updateUi picks one entry per campaign.
     */
    public int[] pillColours;

    public CampaignGroup driver;
    public Campaign campaign;
    /**
     * Created with the activity and attached to the app bar's offset changes in onCreate.
     */
    public final StandingsOffsetListener offsetListener = new StandingsOffsetListener(this);

    @Override
    public final void updateUi(){
        toolbarHelper.inflateMenu(R.menu.standings_menu, this);
        toolbarHelper.navigationListener = this;
        toolbarHelper.showBackIcon(Color.WHITE);
        toolbarHelper.setBackgroundColor(Color.TRANSPARENT);
        collapsingToolbar.setContentScrimColor(Color.TRANSPARENT);

        FontLoader.applyTypeface(campaignNameText, 7, resources.getAssets());
        FontLoader.applyTypeface(endDateText, 7, resources.getAssets());
        FontLoader.applyTypeface(memberPointsButton, 7, resources.getAssets());
        FontLoader.applyTypeface(memberStandingIcon, 7, resources.getAssets());
        campaignNameText.setTextColor(Color.WHITE);
        endDateText.setTextColor(Color.WHITE);
        memberPointsButton.setTextColor(Color.WHITE);

        if(this.campaign != null){
            // The index is taken modulo the array length and then made positive. For example, a
            // hash of -7 with 5 colours gives -7 % 5 = -2, so index 2. The same hashCode always
            // maps to the same colour for the header and the position text.
            int index = Math.abs(campaign.hashCode() % pillColours.length);
            collapsingToolbar.setBackgroundColor(pillColours[index]);
            memberStandingIcon.setTextColor(pillColours[index]);
        }
    }

    @Override
    public final void onBackPressed(){
        super.onBackPressed();
        overridePendingTransition(0, R.anim.fade_out_exit);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_campaign_standings);
        overridePendingTransition(R.anim.fade_in_enter, R.anim.fade_out_exit);

        resources = getResources();

        // The colours are read only if the array is not already set.
        if(pillColours == null){
            pillColours = resources.getIntArray(R.array.memberPillFillColours);
        }

        // get views
        memberPill = (EntityPill)findViewById(R.id.member_icon);
        memberStandingIcon = (TextView)findViewById(R.id.member_standing_icon);
        campaignNameText = (TextView)findViewById(R.id.campaign_name);
        endDateText = (TextView)findViewById(R.id.end_date_text);
        memberPointsButton = (MaterialButton)findViewById(R.id.member_points);
        memberPointsButton.setOnClickListener(new ClickDispatcher(0, this));
        leadersList = (RecyclerView)findViewById(R.id.leaders_list);

        // set up list view
        leadersList.setLayoutManager(new LinearLayoutManager(this));
        // Unlike the other results-driver lists, this one keeps over-scroll effects.
        leadersList.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        leadersList.addOnScrollListener(new RecyclerView.OnScrollListener(){
            public void a(int newState, RecyclerView view){
                // Only reacts when this list comes to rest.
                if(view != leadersList || newState != RecyclerView.SCROLL_STATE_IDLE){
                    return;
                }
                if(appBar != null){
                    // When the member pill is still visible (alpha above 0), the app bar is
                    // expanded; otherwise it is collapsed. Both are animated.
                    appBar.setExpanded(memberPill.getAlpha() > 0, true);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState){
                a(newState, recyclerView);
            }

            // Scroll distance is not used here; only settling matters.
            public void onScrolled(RecyclerView recyclerView, int dx, int dy){ }
        });

        toolbarHelper = new ToolbarHelper((Toolbar)findViewById(R.id.toolbar), resources);
        collapsingToolbar = (CollapsingToolbarLayout)findViewById(R.id.collapsing_toolbar);
        appBar = (AppBarLayout)findViewById(R.id.appbar);
        appBar.addOnOffsetChangedListener(offsetListener);

        footerProgress = (ProgressBar)findViewById(R.id.footer_loading_progress);

        // get intent
        String resultsDriverName = getIntent().getStringExtra("RESULTS_DRIVER_NAME");
        String campaignPk = getIntent().getStringExtra("campaign_pk");

        CurrentMember currentMember = MainApplication.settings;
        driver = currentMember.findResultsDriver(resultsDriverName);
        if(driver != null){
            this.campaign = driver.findCampaign(campaignPk);
        }

        // Every header and list setup below depends on the campaign; without it the screen shows
        // only the empty layout.
        if(this.campaign != null){
            memberPill.setEntity(currentMember);
            // Shows the member's formatted position, or an empty string when it is absent.
            memberStandingIcon.setText(this.campaign.getCurrentUserStanding().getStringOrEmpty("positionFormatted"));
            campaignNameText.setText(this.campaign.getStringOrEmpty("name"));
            toolbarHelper.setTitle(Color.WHITE, this.campaign.getStringOrEmpty("name"));
            endDateText.setText(this.campaign.getTimeRemainingText(resources));
            // The plural form is chosen from the integer part of the progress, while the format
            // gets the full value. For example, a progress of 1.7 picks the form for quantity 1.
            String points = AppLogger.formatAmount(String.format(resources.getConfiguration().locale, resources.getQuantityString(R.plurals.campaign_points, (int)this.campaign.getCurrentUserStanding().getProgress()), this.campaign.getCurrentUserStanding().getProgress()));
            memberPointsButton.setText(points);
            // A missing position reads as -1, which means the member is unranked. Both the points
            // and the position are then hidden.
            boolean isRanked = this.campaign.getCurrentUserStanding().optInt("position", -1) != -1;
            memberPointsButton.setVisibility(isRanked ? View.VISIBLE : View.GONE);
            memberStandingIcon.setVisibility(isRanked ? View.VISIBLE : View.GONE);

            this.standingsAdapter = new CampaignLeadersAdapter(this, this);
            // Seeds the list with the participants already cached on the campaign before any
            // network data arrives.
            this.standingsAdapter.submitList(this.campaign.getParticipants());
            leadersList.setAdapter(this.standingsAdapter);

            this.scrollHelper = new EndlessScrollListener(this, leadersList);
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item){
        // The details item only navigates when both driver and campaign exist. Otherwise the case
        // falls through to default and returns false.
        switch(item.getItemId()){
            case R.id.details:
                if(driver != null && this.campaign != null){
                    IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
                    String name = driver.getName();
                    String pk = campaign.getPk();
                    Intent intent = new Intent(this, CampaignDetailsActivity.class);
                    intent.putExtra("RESULTS_DRIVER_NAME", name);
                    intent.putExtra("campaign_pk", pk);
                    intentNavigator.openActivity(this, intent);
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public final void onPause(){
        super.onPause();
        if(standingsRequest != null){
            standingsRequest.cancel();
        }
    }

    @Override
    public final void onResume(){
        super.onResume();

        AnalyticsTracker analyticsTracker = ServiceLocator.getService(AnalyticsTracker.class);
        analyticsTracker.trackScreen(this, "Results driver");

        if(this.campaign != null){
            ResultsDriverService resultsDriverService = ServiceLocator.getService(ResultsDriverService.class);
            // The first page uses offset 0 and count 0. Results go to ActivityDataHandler with
            // code 3, and errors go to StandingsRefreshListener.
            standingsRequest = resultsDriverService.fetchLeaderboard(MainApplication.dataStore,
                    new ActivityDataHandler(3, this),
                    new StandingsRefreshListener(this),
                    campaign,
                    0,
                    0);
        }

        // A campaign that is not active and whose status is not "CLOSED" in any letter case shows
        // the pending-standings dialog. An inactive "closed" campaign shows nothing.
        if(campaign != null && !campaign.isActive() && !"CLOSED".equalsIgnoreCase(campaign.getStringOrEmpty("campaignStatus"))){
            showErrorDialog(R.string.results_driver_pending_standings, 0);
        }
    }

    @Override
    public final void onMemberLoaded(UserProfile data){
        if(data != null){
            // Expands the header without animation before opening the member's profile. A null
            // profile does nothing.
            appBar.setExpanded(true, false);
            IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
            intentNavigator.startProfile(this, data);
        }
    }

    /**
     * Needs campaign and standingsAdapter, which onCreate sets only when the campaign was found.
     */
    public final void updateLeaders(List<CampaignStanding> currentStandings){
        for(CampaignStanding newItem : currentStandings){
            // The size is read before the upsert, so a returned index equal to it means the
            // standing was appended. With 5 participants, a return of 5 inserts adapter row 6, a
            // return of 2 updates row 3, and -1 changes nothing. Adapter rows are the list index
            // plus one.
            int itemCount = this.campaign.getParticipants().size();
            int index = this.campaign.upsertParticipant(newItem);
            if(index == itemCount){
                this.standingsAdapter.notifyItemRangeInserted(index + 1, 1);
            }else if(index != -1){
                this.standingsAdapter.notifyItemChanged(index + 1);
            }
        }
    }

    @Override
    public final void loadMore(RecyclerView view){
        ToastHelper toastHelper = ServiceLocator.getService(ToastHelper.class);

        if(toastHelper.isShowing()){
            // While a toast is visible, no page is requested, and the loading flag is cleared 1 ms
            // later so scrolling can retry.
            view.postDelayed(() -> scrollHelper.loading = false, 1L);
        }else{
            // No second request is started while one is stored, and the footer spinner stays as it
            // is.
            if(standingsRequest != null){ return; }
            footerProgress.setVisibility(View.VISIBLE);
            ResultsDriverService service = ServiceLocator.getService(ResultsDriverService.class);
            RequestDispatcher dispatcher = MainApplication.dataStore;
            ApiResponseHandler callback = new ApiResponseHandler(2, this);
            // StandingsCleanupListener receives both the validation failure and the missing-driver
            // or missing-campaign errors below.
            ErrorHandler errorHandler = new StandingsCleanupListener(this);
            CampaignGroup group = this.driver;
            Campaign requestedCampaign = this.campaign;
            ApiRequest request;
            if(NetworkHelper.validateRequest(dispatcher, callback, errorHandler)){
                if(group == null){
                    errorHandler.onErrorResponse(new VolleyError("no Driver module provided"));
                    request = null;
                }else if(requestedCampaign != null){
                    // The offset is the participant count already held, and the count is 30. With
                    // 30 participants, the next request asks for 30 more from offset 30.
                    request = service.fetchLeaderboard(dispatcher,
                            callback,
                            errorHandler,
                            requestedCampaign,
                            requestedCampaign.getParticipants().size(),
                            30);
                }else{
                    errorHandler.onErrorResponse(new VolleyError("no campaign module provided"));
                    request = null;
                }
            }else{
                request = null;
            }
            // Null when nothing was dispatched, which lets a later loadMore try again.
            standingsRequest = request;
        }
    }
}
