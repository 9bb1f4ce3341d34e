/*
 * Shows a scrolling list of feed events with pull-to-refresh, endless loading and thumbnail
 * preloading, driven by a presenter that each subclass supplies through createPresenter. onCreate
 * binds the views, builds the adapter and preloader through setupRecyclerView, and attaches a
 * scroll listener that switches the shadows and asks for more pages. The presenter answers through
 * showFeed and hideProgress, and showFeed fills both the adapter's allItems and the activity's
 * items list that getPreloadItems reads. Taps on feed items go through onAction, either to
 * presenter methods or to fragments slid over the content frame. Activity results and bus events
 * lead to dialogs or are passed on to a celebration fragment.
 */
package com.valbemex.client.activity.newsfeed;

import app.di2.MainApplication;
import app.activity.callbacks.ViewClickRouter;
import theme.ColorUtils;
import org.greenrobot.eventbus.Subscribe;
import app.newsfeed3.BottomNavigationInjectable;
import app.newsfeed3.EventReportLauncher;
import app.newsfeed3.FeedItemRef;
import kpi.NewsfeedFilterView;
import app.newsfeed3.LabelTable;
import app.newsfeed3.PfaSubmissionListener;
import app.glide.AppRequestBuilder;
import app.glide.AppRequestManager;
import app.callbacks.ClickHandler;
import app.analytics.AnalyticsEvents;
import app.analytics.ViewUtils;
import jsonmodel.JsonModel;
import app.member2.UserProfile;
import app.model3.NewsfeedEvent;
import app.model3.NewsfeedModule;
import app.model3.VideoStream;
import app.ref.WeakPresenter;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import newsfeed.presenter.BasePresenter;
import requests.RequestCodes;
import app.recycler.EndlessScrollListener;
import app.api.IntentNavigator;
import app.api.QuickLoginManager;
import app.api.ServiceLocator;
import app.api.ToastHelper;
import com.bumptech.glide.util.FixedPreloadSizeProvider;
import feed.comment.SocialActionBar;
import newsfeed2.NewsfeedPresenter;
import analytics4.AnalyticsTracker;
import app.osiris.OsirisUiUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.celebrations.CelebrationFragment;
import com.valbemex.client.activity.celebrations.SayThanksModalFragment;
import com.valbemex.client.activity.recognition.RecognitionActivity;
import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.osiris.common.InAppUpdate;
import com.valbemex.client.view.CircleImageView;
import com.bumptech.glide.ListPreloader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Abstract because createPresenter is left to subclasses. The class serves as the feed view,
 * toolbar menu listener, social action listener, adapter listener, load-more listener, refresh
 * listener, announcement host and Glide preload model provider, so most wiring passes this.
 */
public abstract class NewsfeedActivity extends BottomNavigationInjectable implements BasePresenter.FeedView,
        Toolbar.OnMenuItemClickListener, SocialActionBar.ActionListener, NewsfeedAdapter.NewsfeedActionListener,
        EndlessScrollListener.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener, AnnouncementAdapter.AnnouncementHost,
        ListPreloader.PreloadModelProvider {
   public static final int DEFAULT_MODE = 0;
   /**
    * Fallback for getIntExtra in onActivityResult, which reads the extra only after hasExtra has
    * confirmed it is present.
    */
   public static final int NO_VALUE2 = -1;
   /**
    * Replaced by a new empty adapter on every call to setupRecyclerView, including each
    * pull-to-refresh, so any reference held to it goes stale after a refresh.
    */
   public NewsfeedAdapter adapter;
   /**
    * Its loading flag is cleared by hideProgress and by the delayed post in loadMore, which lets
    * the listener ask for the next page again.
    */
   public EndlessScrollListener scrollListener;
   public TestableProgressBar loadingProgress;
   public BasePresenter presenter;
   public String headerText = "";
   public TextView subHeaderText;
   public CircleImageView roundIcon;
   /**
    * Last module passed to showFeed. loadMore hands it back to the presenter, or an empty module
    * if nothing has been shown yet.
    */
   public NewsfeedModule feed;
   public View subHeader;
   public View subHeaderShadow;
   public View toolbarShadow;
   public View toolbarSeam;
   public SwipeRefreshLayout swipeRefresh;
   public RecyclerView recyclerView;
   public FixedPreloadSizeProvider imageSize;
   public UserProfile memberProfile;
   public QuickLoginManager service;
   /**
    * Copy of the shown events in the feed set's iteration order, indexed by adapter position in
    * getPreloadItems. It is recreated empty by setupRecyclerView.
    */
   public ArrayList<NewsfeedEvent> items;
   public InAppUpdate inAppUpdate;
   /**
    * Kept so that the previous preloader can be detached before a new one is added, which stops
    * scroll listeners from piling up over repeated refreshes.
    */
   private RecyclerViewPreloader preloader;

    @Override
    public HashMap<String, WeakPresenter> createPresenterMap() {
       // Wraps the subclass presenter and keys it by BasePresenter's canonical class name.
       // restorePresenters later finds it by that class.
       this.presenter = new BasePresenter(this, this.createPresenter());
       HashMap<String, WeakPresenter> presenters = new HashMap<>();
       presenters.put(this.presenter.getClass().getCanonicalName(), this.presenter);
       return presenters;
    }

    @Override
    public void updateUi() {
       Fragment fragment = this.getTopFragment();
       // The toolbar and its seam show only when no fragment is on top. 0 and 8 are View.VISIBLE
       // and View.GONE.
       boolean isVisible = fragment == null;
       this.setToolbarVisible(isVisible);
       if (this.toolbarSeam != null) {
          this.toolbarSeam.setVisibility(isVisible ? 0 : 8);
       }

       this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
       // Rebuilds the adapter, item list and preloader before reloading, so old rows are gone by
       // the time new data arrives. The swipe spinner stops at once, so it does not show the
       // reload in progress.
       this.setupRecyclerView();
       this.swipeRefresh.setRefreshing(false);
       this.presenter.reload();
    }

    @Override
    public void hideProgress() {
       this.loadingProgress.setVisibility(8);
       this.scrollListener.loading = false;
    }

    public final void openItemUrl(NewsfeedEvent item) {
       // Opens a URL only when the event has video variants and selectBest picks one. Otherwise
       // the call does nothing.
       if (item.getVideoVariants() != null) {
          JsonModel bestStream = VideoStream.selectBest(item.getVideoVariants());
          if (bestStream != null) {
             IntentNavigator navigator = ServiceLocator.getService(IntentNavigator.class);
             String url = bestStream.getString("url", false, true);
             navigator.getClass();
             IntentNavigator.openViewUri(this, url);
          }
       }
    }

    @Override
    public void showFeed(NewsfeedModule feed) {
       // Ignored when the feed is null or the adapter is not built yet. In that case the feed
       // field keeps its previous value.
       if (feed != null) {
          if (this.adapter != null) {
             this.feed = feed;
             TreeSet<NewsfeedEvent> events = feed.getEvents();
             if (events != null) {
                // TreeSet order is kept in the copy. When events is null, the adapter keeps its
                // previous allItems but is still refreshed.
                this.adapter.allItems = new ArrayList<>(events);
             }

             this.adapter.refreshItems();
             // Cleared even when events is null, so preloading then finds no thumbnails.
             this.items.clear();
             if (events != null && events.size() > 0) {
                this.items.addAll(events);
             }
          }
       }
    }

    public final void setupRecyclerView() {
       // Starts from an empty sorted set. Rows appear only after showFeed sets allItems and
       // refreshes.
       this.adapter = new NewsfeedAdapter(this, new TreeSet<>(), this, this, this);
       this.recyclerView.setAdapter(this.adapter);
       this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
       this.recyclerView.setItemAnimator(null);
       this.items = new ArrayList<>();
       if (this.preloader != null) {
          this.recyclerView.removeOnScrollListener(this.preloader);
       }
       // Preloads up to 25 items ahead through Glide, using this activity as the model provider
       // and the fixed size from onCreate.
       this.preloader = new RecyclerViewPreloader<>((AppRequestManager) com.bumptech.glide.Glide.with(this), this, this.imageSize, 25);
       this.recyclerView.addOnScrollListener(this.preloader);
    }

    public final void setLoadingVisible(boolean visible) {
       this.loadingProgress.setVisibility(visible ? 0 : 8);
    }

    public abstract NewsfeedPresenter createPresenter();

    /**
     * The sub-header is hidden when the label table is empty. Otherwise the title is the label
     * stored under the table's count key (null if that key is absent), firstIndex supplies the
     * icon resource and lastIndex the fill colour. A click listener is attached only when one is
     * given; without one, the text gets a heading content description instead.
     */
    public final void bindSubHeader(LabelTable labelTable) {
       SparseArray<String> labels = labelTable.labels;
       int labelText = labelTable.firstIndex;
       int labelBackground = labelTable.lastIndex;
       int tag = labelTable.count;
       NewsfeedFilterView clickListener = labelTable.listener;
       if (labels.size() <= 0) {
          this.subHeader.setVisibility(8);
       } else {
          this.subHeader.setVisibility(0);
          String title = labels.get(tag);
          this.subHeaderText.setText(title);
          this.roundIcon.setDefaultImageResId(labelText);
          this.roundIcon.setResourceFillColour(labelBackground);
          if (clickListener != null) {
             this.subHeader.setOnClickListener(new ViewClickRouter(2, clickListener));
          } else {
             this.subHeaderText.setContentDescription(String.format(this.getString(R.string.text_heading_accessibility), title));
          }
       }

    }

    @Override
    public final List<String> getPreloadItems(int position) {
       // Guards against positions beyond the current list, for example position 12 with 10 items.
       // Returns at most one URL, and none for a null or empty thumbnail.
       if (this.items.size() > 0 && position < this.items.size()) {
          String thumbnailUrl = this.items.get(position).getThumbnailUrl();
          if (TextUtils.isEmpty(thumbnailUrl)) {
             return Collections.emptyList();
          }
          return Collections.singletonList(thumbnailUrl);
       }
       return Collections.emptyList();
    }

    /**
     * Called from every onStart. It sets a white background (-1 is 0xFFFFFFFF) and brand-coloured
     * title and back icon. The filter and search items are tinted but end up disabled and hidden,
     * so any later change to them has to be made after this runs.
     */
    public void setupToolbar2() {
       int colorPrimary = ColorUtils.getBrandColor(MainApplication.apiClient);
       this.toolbarHelper.setNavigationVisible(true);
       this.toolbarHelper.inflateMenu(R.menu.newsfeed_menu, this);
       this.toolbarHelper.setBackgroundColor(-1);
       this.toolbarHelper.setTitle(colorPrimary, MainApplication.apiClient.getSettings().getTitle());
       this.toolbarHelper.showBackIcon(colorPrimary);
       this.toolbarHelper.tintMenuIcon(R.id.filter, MainApplication.apiClient.getSettings().getBranding().getIconColor());
       this.toolbarHelper.tintMenuIcon(R.id.search, MainApplication.apiClient.getSettings().getBranding().getIconColor());
       this.toolbarHelper.setMenuItemEnabled(R.id.filter, false);
       this.toolbarHelper.setMenuItemVisible(R.id.filter, false);
       this.toolbarHelper.setMenuItemEnabled(R.id.search, false);
       this.toolbarHelper.setMenuItemVisible(R.id.search, false);
    }

    @Override
    public final AppRequestBuilder getPreloadRequestBuilder(Object model) {
       // The model is a thumbnail URL string taken from getPreloadItems.
       return ((AppRequestManager) com.bumptech.glide.Glide.with(this)).load(model);
    }

    @Override
    public final void onMemberLoaded(UserProfile user) {
       ServiceLocator.getService(IntentNavigator.class).getClass();
       // Opens the profile of the member the presenter loaded.
       IntentNavigator.startProfile(this, user);
    }

    @Override
    public final void onAction(Object item, SocialActionBar.ActionType action) {
       NewsfeedEvent newsfeedItem = (NewsfeedEvent)item;
       BasePresenter presenter = this.presenter;
       BaseActivity view;
       // Branches on the ActionType ordinal, so reordering that enum's constants changes which
       // action runs. Case 4 falls through to the shared break, and case 6 does nothing.
       switch(action.ordinal()) {
       case 2:
          presenter.showEventDetail(newsfeedItem, true);
          break;
       case 3:
          // An event the user already boosted opens the detail screen with the false flag.
          // Otherwise a BoostFragment slides up over content_frame, goes on the back stack so Back
          // removes it, and the tap is tracked.
          if (newsfeedItem.getBoolean("you_boosted")) {
             presenter.showEventDetail(newsfeedItem, false);
          } else {
             // The presenter's view is this activity, so the casts hold. The fragment is added
             // only while the activity is alive.
             view = (BaseActivity)presenter.view;
             if (view.isActivityAlive()) {
                NewsfeedActivity activity = (NewsfeedActivity)view;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                fragmentManager.getClass();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                BoostFragment boostFragment = new BoostFragment();
                boostFragment.boostRequest = newsfeedItem;
                ViewUtils.applyAnimationBounds(transaction, R.animator.slide_in_up, R.animator.slide_out_down, R.animator.slide_in_up, R.animator.slide_out_down);
                transaction.add(R.id.content_frame, boostFragment, "com.valbemex.client.activity.newsfeed.BoostFragment");
                transaction.addToBackStack("com.valbemex.client.activity.newsfeed.BoostFragment");
                transaction.commit();
                AnalyticsEvents.trackItemTap("Community Newsfeed", "PFA (Android)");
             }
          }
          break;
       case 5:
          // Thanks to the event's members: the say-thanks card over the feed, as the boost is.
          view = (BaseActivity)presenter.view;
          if (view.isActivityAlive()) {
             SayThanksModalFragment thanks = new SayThanksModalFragment();
             thanks.celebrationEvent = newsfeedItem;
             androidx.fragment.app.FragmentTransaction thanksTransaction = view.getSupportFragmentManager().beginTransaction();
             ViewUtils.applyAnimationBounds(thanksTransaction, R.animator.slide_in_up, R.animator.slide_out_down, R.animator.slide_in_up, R.animator.slide_out_down);
             thanksTransaction.add(R.id.content_frame, thanks, "com.valbemex.client.activity.celebrations.SayThanksModalFragment");
             thanksTransaction.addToBackStack("com.valbemex.client.activity.celebrations.SayThanksModalFragment");
             thanksTransaction.commit();
          }
          break;
       case 4:
          presenter.showEvent(newsfeedItem);
       case 6:
       default:
          break;
       case 7:
          // Shows the report dialog for this event while the activity is alive.
          view = (BaseActivity)presenter.view;
          if (view.isActivityAlive()) {
             NewsfeedActivity activity = (NewsfeedActivity)view;
             OsirisUiUtils.showReportDialog(activity, new EventReportLauncher(activity, newsfeedItem));
          }
       }

    }

    @Override
    public final void accept(int code) {
       // Shows the given code in an error dialog, with 0 as the second argument.
       this.showErrorDialog(code, 0);
    }

    @Override
    public void restorePresenters(HashMap<String, WeakPresenter> presenterMap) {
       // Takes back the presenter stored by createPresenterMap, matched by class.
       this.presenter = (BasePresenter)BaseActivity.findPresenter(presenterMap, BasePresenter.class);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
       // Returns false, so menu clicks are not handled here.
       return false;
    }

    public void openDefaultScreen() {
       ServiceLocator.getService(IntentNavigator.class).getClass();
       IntentNavigator.startOsirisOrHome(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
       super.onActivityResult(requestCode, resultCode, data);
       // Every request code is offered to the in-app update handler before the checks below.
       this.inAppUpdate.handleInstallResult(requestCode, resultCode);
       // -1 is RESULT_OK. For request code 3, an int in RESPONSE_ACTION is shown as an error
       // dialog, and without it the default screen opens.
       if (RequestCodes.matches(requestCode, 3) && resultCode == -1) {
          if (data.hasExtra(RecognitionActivity.RESPONSE_ACTION)) {
             this.showErrorDialog(data.getIntExtra(RecognitionActivity.RESPONSE_ACTION, NO_VALUE2), 0);
          } else {
             this.openDefaultScreen();
          }
       } else if ((RequestCodes.matches(requestCode, 7) || RequestCodes.matches(requestCode, 10)) && resultCode == -1) {
          // Results for codes 7 and 10 are passed to the celebration fragment found by its tag,
          // and dropped if it is not attached.
          CelebrationFragment celebrationFragment = (CelebrationFragment) this.getSupportFragmentManager().findFragmentByTag("com.valbemex.client.activity.celebrations.CelebrationFragment");
          if (celebrationFragment != null) {
             celebrationFragment.onActivityResult(requestCode, resultCode, data);
          }
       }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onBoostEvent(FeedItemRef ref) {
       FragmentManager fragmentManager = this.getSupportFragmentManager();
       this.adapter.notifyDataSetChanged();
       if (fragmentManager != null) {
          for (Fragment fragment : fragmentManager.getFragments()) {
             if (fragment != null && fragment.isVisible()) {
                return;
             }
          }
       }

       if (ref.position == 3) {
          this.showErrorDialogWithAction(R.string.boost_failed_message, R.string.boost_failed_retry_button, new ClickHandler(2, ref), -2);
       }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
       // Defaults to an empty profile and is replaced by the converted intent extra when one is
       // present. This happens before super.onCreate, so the profile is ready during base setup.
       this.memberProfile = new UserProfile();
       if (this.getIntent().getParcelableExtra("member_profile") != null) {
          this.memberProfile = (UserProfile)JsonModel.convertJSONObject(UserProfile.class, (JsonModel)this.getIntent().getParcelableExtra("member_profile"), true);
       }

       super.onCreate(savedInstanceState);
       this.inflateIntoContentFrame(R.layout.activity_newsfeed);
       this.service = ServiceLocator.getService(QuickLoginManager.class);
       // Registers the update handler for lifecycle callbacks. onDestroy removes it again.
       this.getLifecycle().addObserver(this.inAppUpdate);
       this.loadingProgress = this.findViewById(R.id.newsfeed_loading_progress);
       this.swipeRefresh = this.findViewById(R.id.pull_to_refresh);
       this.swipeRefresh.setOnRefreshListener(this);
       int highlightColor = ColorUtils.getBrandColor(MainApplication.apiClient);
       this.swipeRefresh.setColorSchemeColors(highlightColor, highlightColor, highlightColor, highlightColor);
       // Always true here, since isBottomBarVisible returns false, unless a subclass overrides it.
       if (!this.isBottomBarVisible()) {
          // Without a bottom bar, keep only the top margin of the refresh layout
          View refreshView = this.swipeRefresh;
          int topMargin = ((CoordinatorLayout.LayoutParams) refreshView.getLayoutParams()).topMargin;
          ((ViewGroup.MarginLayoutParams) refreshView.getLayoutParams()).setMargins(0, topMargin, 0, 0);
          refreshView.requestLayout();
       }

       this.subHeader = this.findViewById(R.id.subHeader);
       this.subHeaderText = this.findViewById(R.id.subHeaderText);
       this.roundIcon = this.findViewById(R.id.roundIcon);
       this.subHeaderShadow = this.findViewById(R.id.subHeader_shadow);
       int[] size = ViewUtils.getScreenSize(this);
       // Preloads at full screen width and 60 percent of screen height. For example, 1080x1920
       // gives 1080x1152.
       this.imageSize = new FixedPreloadSizeProvider<>(size[0], (int)((double)size[1] * 0.6D));
       this.recyclerView = this.findViewById(R.id.listView);
       // The adapter is built here only if none exists yet. An existing one is just redrawn.
       if (this.adapter == null) {
          this.setupRecyclerView();
       } else {
          this.adapter.notifyDataSetChanged();
       }

       this.toolbarShadow = this.findViewById(R.id.toolbar_shadow);
       // canScrollVertically(-1) is true once the list has moved off its top. The sub-header
       // shadow shows only when the list is scrolled and the sub-header is visible, and the
       // toolbar shadow only when it is scrolled and there is no visible sub-header, so at most
       // one of the two shows.
       this.scrollListener = new EndlessScrollListener(this, this.recyclerView) {
          @Override
          public final void updateEmptyView(RecyclerView parent) {
             boolean isViewScrolled = parent.canScrollVertically(-1);
             View shadow = NewsfeedActivity.this.subHeaderShadow;
             int visibility;
             if (isViewScrolled && NewsfeedActivity.this.subHeader != null && NewsfeedActivity.this.subHeader.getVisibility() == 0) {
                visibility = 0;
             } else {
                visibility = 8;
             }

             shadow.setVisibility(visibility);
             shadow = NewsfeedActivity.this.toolbarShadow;
             if (isViewScrolled && (NewsfeedActivity.this.subHeader == null || NewsfeedActivity.this.subHeader.getVisibility() != 0)) {
                visibility = 0;
             } else {
                visibility = 8;
             }

             shadow.setVisibility(visibility);
          }
       };
       // Registers a fragment result listener for "pfaReportSubmission", tied to this activity's
       // lifecycle.
       this.getSupportFragmentManager().setFragmentResultListener("pfaReportSubmission", this, new PfaSubmissionListener(this));
    }

    @Override
    public final void onDestroy() {
       super.onDestroy();
       this.getLifecycle().removeObserver(this.inAppUpdate);
    }

    @Override
    public void onResume() {
       super.onResume();
       ServiceLocator.getService(AnalyticsTracker.class).trackScreen(this, "Newsfeed");
    }

    @Override
    public void onStart() {
       super.onStart();
       // Set on each start so toolbar navigation reaches this activity.
       this.toolbarHelper.navigationListener = this;
       this.toolbarSeam = this.findViewById(R.id.toolbar_seam);
       if (this.toolbarSeam != null) {
          this.toolbarSeam.setVisibility(0);
       }

       this.setupToolbar2();
    }

    @Override
    public boolean isBottomBarVisible() {
       // A false result makes onCreate drop the refresh layout's side and bottom margins.
       return false;
    }

    @Override
    public final int getSelectedMenuItemId() {
       return R.id.bottom_bar_item_home;
    }

    @Override
    public final void loadMore(RecyclerView parent) {
       // No page is requested while a toast is showing. The loading flag is cleared 1 ms later so
       // the listener can try again on the next scroll.
       if (ServiceLocator.getService(ToastHelper.class).isShowing()) {
          EndlessScrollListener listener = this.scrollListener;
          parent.postDelayed(() -> listener.loading = false, 1L);
       } else {
          this.loadingProgress.setVisibility(0);
          BasePresenter presenter = this.presenter;
          NewsfeedModule currentFeed = this.feed;
          // Shows the spinner and passes the current feed, or an empty module before the first
          // load, to the presenter's dismiss method.
          presenter.dismiss(currentFeed == null ? new NewsfeedModule() : currentFeed);
       }

    }
}
