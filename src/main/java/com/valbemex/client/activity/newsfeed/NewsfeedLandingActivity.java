/*
 * Runs the newsfeed home screen: it builds the feed filter labels, dispatches whatever the
 * launching intent carries, and handles callbacks from celebration cards, user search and the
 * Allie survey modal. A NewsfeedPresenter wraps the single EventsNewsfeedPresenter from
 * createPresenter, and feed loads, event fetches, card fetches and notification requests report
 * back to it. onCreate fills filterMenu and celebrations before later callbacks read them. Each
 * onStart and onResume queues requests again. hideProgress acts on the intent only after loading
 * ends, and clears its action or data so it is handled once. filterMenu.count holds the selected
 * feed pk, which applyFilter and onResume set before binding the sub-header.
 */
package com.valbemex.client.activity.newsfeed;

import app.analytics.AppLogger;
import app.analytics.DialogFactory;
import app.analytics.Logger;
import app.analytics.ViewUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.compose.ui.platform.r2_2;
import androidx.fragment.app.Fragment;

import app.criteria.Module;

import app.util.UriPatterns;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.allie.AllieModalFragment;
import com.valbemex.client.activity.celebrations.CardCoverFragment;
import com.valbemex.client.activity.celebrations.CardFragment;
import com.valbemex.client.activity.login.FingerprintFragment;
import com.valbemex.client.activity.login.PasscodeFragment;
import com.valbemex.client.activity.login.QuickLoginLaterFragment;
import com.valbemex.client.components.usersearch.UserSearchFragment;
import com.valbemex.client.dto.newsfeed.Celebration;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import app.titles.Titled;

import color.CallbackAdapter;
import listeners.SilentResponseListener;

import textinput.DeferredRunnable;

import survey.model.SurveyAnswer;
import survey.model.SurveyInstance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import requests.RequestCodes;

import app.ref.WeakPresenter;

import app.network.RequestDispatcher;

import app.newsfeed3.FeedSortComparator;
import app.newsfeed3.FilterMenuProvider;
import app.newsfeed3.LabelTable;
import app.newsfeed3.NewsfeedLandingActivityBase;

import app.model2.ContentItem;
import app.model2.JsonContentItem;

import app.network2.ApiRequest;

import newsfeed.presenter.NewsfeedPresenter;
import newsfeed.presenter.RefreshTask;
import newsfeed.presenter.ItemsLoadedCallback;
import newsfeed.presenter.EventPostCallback;
import newsfeed.presenter.NoOpCallback;
import newsfeed.presenter.TermsPrompt;
import newsfeed.presenter.NetworkErrorCallback;

import app.member2.CurrentMember;
import app.member2.NewsfeedList;
import app.member2.UserProfile;

import org.json.JSONException;
import org.json.JSONObject;

import app.media.upload.MultiEventListener;

import r3.MenuBinder;

import app.dialog.DialogButtons;


import app.callback.ResultHandler;
import newsfeed2.CallbackErrorHandler;
import newsfeed2.CardRetrieveErrorHandler;
import newsfeed2.ItemResponseHandler;
import newsfeed2.EventsNewsfeedPresenter;

import app.navigation2.DeepLinkRouter;

import app.model3.NewsfeedModule;

import app.api.CelebrationService;
import app.api.DeepLinkService;
import app.api.EventRequests;
import app.api.IntentNavigator;
import app.api.NetworkHelper;
import app.api.NotificationRequests;
import app.api.ServiceLocator;
import app.api.ListenRequests;
import app.api.ToastHelper;

import app.di2.MainApplication;
import app.di2.PreferenceKeys;

import app.analytics4.Ampli;
import app.analytics4.Analytics;
import app.analytics4.OpenedMobileNewsfeedEvent;

public class NewsfeedLandingActivity extends NewsfeedLandingActivityBase implements NewsfeedPresenter.NewsfeedView,
        CardFragment.CardFragmentListener, UserSearchFragment.SelectionListener, AllieModalFragment.AllieModalListener {
    /**
     * Adapter position used to scroll the feed to its top, both in onCreate and when the
     * already-selected default feed is picked again.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Created lazily by createPresenter and returned by every later call, so one activity object
     * keeps one instance.
     */
    public EventsNewsfeedPresenter landingModel;
    /**
     * Holds only celebrations whose canShowCard is true, rebuilt by loadCelebrations in onCreate;
     * onCardReleased removes entries and hands the same list object to the adapter.
     */
    public List<Titled> celebrations;
    /**
     * Built in onCreate; its count carries the selected feed pk as an int and is passed to
     * bindSubHeader after each filter change or resume.
     */
    public LabelTable filterMenu;

    @Override
    public final void openDefaultScreen() {
        /* Do nothing, already on screen */
    }

    @Override
    public final HashMap<String, WeakPresenter> createPresenterMap() {
        // The cast holds because createPresenter only ever returns an EventsNewsfeedPresenter.
        presenter = new NewsfeedPresenter(this, (EventsNewsfeedPresenter) createPresenter());
        HashMap<String, WeakPresenter> presenterMap = new HashMap<>();
        // The map holds this one presenter, keyed by its canonical class name.
        presenterMap.put(presenter.getClass().getCanonicalName(), presenter);
        return presenterMap;
    }

    @Override
    public final void restorePresenters(HashMap<String, WeakPresenter> presenterMap) {
        super.restorePresenters(presenterMap);
        // After the base class processes the restored map, the presenter field is reassigned from
        // it, so later calls in this class reach the restored instance.
        presenter = findPresenter(presenterMap, NewsfeedPresenter.class);
    }

    @Override
    public final void updateUi() {
        // While a fragment with the login fragment's tag is attached, the base toolbar update is
        // skipped and both the toolbar and its seam are hidden.
        if (getSupportFragmentManager().findFragmentByTag(service.getLoginFragmentName(getSupportFragmentManager())) == null) {
            super.updateUi();
        } else {
            final View seam = toolbarSeam;
            if (seam != null) {
                seam.setVisibility(View.GONE);
            }
            setToolbarVisible(false);
        }
    }

    @Override
    public final boolean isBottomBarVisible() {
        // The bottom bar shows only when getTopFragment returns null, that is with nothing stacked
        // over the feed.
        return getTopFragment() == null;
    }

    @Override
    public final void onRefresh() {
        super.onRefresh();
        // The same call follows onStart and a non-default applyFilter, so each reload path also
        // disables the upgrade announcement.
        EventsNewsfeedPresenter.disableUpgradeAnnouncement((NewsfeedPresenter) presenter);
    }

    @Override
    public final void hideProgress() {
        // The base class runs first; the intent is dispatched here, once loading ends, rather than
        // in onCreate.
        super.hideProgress();
        Intent intent = getIntent();
        // The "query" extra opens user search pre-filled; clearing the action keeps a later
        // hideProgress from opening search again.
        if ("com.google.android.gms.actions.SEARCH_ACTION".equals(intent.getAction())) {
            final String query = intent.getStringExtra("query");
            showUserSearch(query);
            intent.setAction(null);
        } else if (Intent.ACTION_SEND.equals(intent.getAction()) && intent.getParcelableExtra(Intent.EXTRA_STREAM) != null) {
            // handleSharedImages clears the action itself on every path, so this share branch also
            // runs once.
            handleSharedImages();
        } else {

            /* Check if we arrived from a deeplink */
            final Uri data = intent.getData();
            if (data != null) {
                // The event id comes from the link and the comment id from its path. headerText is
                // set to that comment id, blank when there is none, before the fetch is queued.
                if (DeepLinkService.isEventAnyLink(data)) {
                    final NewsfeedPresenter newsfeedPresenter = (NewsfeedPresenter) presenter;
                    final String eventId = DeepLinkService.getEventId(data);
                    String commentId = "";
                    if (!DeepLinkRouter.isEmptyUri(data)) {
                        // Takes the digits after a "comment" segment, allowing repeated slashes,
                        // so "/event/9//comment/42/" gives "42". On an empty link or without a
                        // match the comment id stays blank.
                        Matcher matcher = Pattern.compile("/+comment/+([0-9]+)").matcher(data.getPath());
                        if (matcher.find()) {
                            commentId = DeepLinkService.stripTrailingSlashes(matcher.group(1));
                        }
                    }
                    if (!DeepLinkRouter.isEmptyUri(data)) {
                        Matcher matcher = DeepLinkService.commentPattern.matcher(data.getPath());
                        if (matcher.find()) {
                            DeepLinkService.stripTrailingSlashes(matcher.group(2));
                        }
                    }
                    headerText = commentId;
                    // The response handler is given the event id and the presenter, and failures
                    // are reported to the presenter through CallbackErrorHandler.
                    ServiceLocator.getService(EventRequests.class).fetchEvent(MainApplication.requestQueue,
                            new ItemResponseHandler(eventId, newsfeedPresenter), new CallbackErrorHandler(newsfeedPresenter),
                            eventId);
                } else if (DeepLinkService.matchesCardLink(data)) {
                    /* Celebration Card */

                    final NewsfeedPresenter newsfeedPresenter = (NewsfeedPresenter) presenter;
                    // The card id and card path both come from the link; the result handler and
                    // the failure handler each report to the presenter.
                    final String cardId = DeepLinkService.getCardId(data);
                    final String cardPath = DeepLinkService.getCardPath(data);
                    final CelebrationService celebrationService = ServiceLocator.getService(CelebrationService.class);
                    final RequestDispatcher requestQueue = MainApplication.requestQueue;
                    final CallbackErrorHandler failureHandler = new CallbackErrorHandler(newsfeedPresenter);
                    final ResultHandler loadedHandler = new ResultHandler(3, newsfeedPresenter);
                    celebrationService.fetchCelebrationCard(requestQueue, failureHandler, loadedHandler, cardId, cardPath);
                } else if ((data.getPath() != null && UriPatterns.matches(data, DeepLinkService.recognizePattern))
                        || DeepLinkService.isRecognizeWithUsersLink(data)) {
                    handleSharedImages();
                } else if (DeepLinkService.isAllieCheckInDeeplink(data)) {
                    // Dismissing first posts the ask-me-later preference and clears
                    // surveyAvailable, then the web check-in opens.
                    onSurveyDismissed();
                    ServiceLocator.getService(IntentNavigator.class).startAllieWeb(this, false);
                } else if (DeepLinkService.isMagicLink(data)) {
                    // The whole link, not just its path, is handed to the web opener.
                    ServiceLocator.getService(IntentNavigator.class).openWebUrl(this, data.toString());
                }
                // Any non-null link is cleared, even one matching no branch, so the next
                // hideProgress does not route it again.
                intent.setData(null);
            }
        }
    }

    @Override
    public final void onSearchClosed(UserSearchFragment searchFragment) {
        // The keyboard is hidden before back is delegated; with no card fragment open,
        // onBackPressed goes to the base handler.
        ViewUtils.hideKeyboardForView(this, searchFragment.getView());
        onBackPressed();
    }

    @Override
    public final void onViewLaterClicked(final CardFragment cardFragment) {
        // A null argument falls back to the card fragment found by its tag. The pop and
        // showAllieModal still run when no card is found.
        CardFragment cardFragment2 = cardFragment;
        if(cardFragment2 == null) {
            cardFragment2 = (CardFragment) getSupportFragmentManager().findFragmentByTag("com.valbemex.client.activity.celebrations.CardFragment");
        }
        if (cardFragment2 != null) {
            // The cover fragment is assumed to be a CardCoverFragment; the flag is disabled by the
            // celebration's pk.
            final Celebration celebration = ((CardCoverFragment) cardFragment2.coverFragment).celebration;
            ServiceLocator.getService(CelebrationService.class).disableFlag(celebration.getPk());
        }
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the card's own back stack entry
        // is removed with everything above it.
        getSupportFragmentManager().popBackStack("com.valbemex.client.activity.celebrations.CardFragment", 1);
        showAllieModal();
    }

    @Override
    public final void onCardReleased(final CardFragment cardFragment) {
        // A dismissed card leaves the list and the adapter is given the trimmed list. Unlike
        // onViewLaterClicked, nothing is popped here.
        final Celebration celebration = ((CardCoverFragment) cardFragment.coverFragment).celebration;
        ServiceLocator.getService(CelebrationService.class).disableFlag(celebration.getPk());
        // remove goes by equals; a celebration that is not in the list leaves it unchanged, and
        // the adapter still refreshes.
        celebrations.remove(celebration);
        final List list = celebrations;
        final NewsfeedAdapter newsfeedAdapter = adapter;
        if (newsfeedAdapter != null) {
            // The adapter receives the same list object, not a copy, and is updated only when it
            // exists.
            newsfeedAdapter.reminders = list;
            newsfeedAdapter.host = this;
            newsfeedAdapter.refreshItems();
        }
    }

    @Override
    public final void onSurveyFinished() {
        // Finishing the survey backs out of the modal through onBackPressed, which with no card
        // fragment open uses the base back handling.
        onBackPressed();
    }

    @Override
    public final void onSurveyDismissed() {
        final CurrentMember member = MainApplication.settings;
        final JSONObject payload = member.getSurveyPayload();
        final SurveyInstance instance = member.surveyInstance;
        // With no stored instance, a new SurveyInstance supplies its default id.
        final int instanceId = (instance == null ? new SurveyInstance() : instance).getSurveyInstanceId();
        try {
            payload.put("askMeLaterSurveyInstanceFK", instanceId);
        } catch (JSONException e) {
            // A JSON failure is only printed; the flag is still cleared and the preferences post
            // still sent.
            e.printStackTrace();
        }
        // showAllieModal checks this flag, so once the survey is dismissed the modal does not open
        // again.
        member.surveyAvailable = false;
        ServiceLocator.getService(ListenRequests.class).postPreferences(MainApplication.requestQueue,
                new SilentResponseListener(0), new NoOpCallback(), member.getSurveyPayload());
    }

    @Override
    public final void onSurveyResponded(final SurveyAnswer answer) {
        // The answer is posted on its own; the modal is closed through onSurveyFinished, not here.
        ServiceLocator.getService(ListenRequests.class).postAnswer(MainApplication.requestQueue,
                new SilentResponseListener(1), new EventPostCallback(), answer);
    }

    @SuppressWarnings("SameReturnValue")
    @Override
    public final newsfeed2.NewsfeedPresenter createPresenter() {
        // Lazy creation means every call returns the same instance, which createPresenterMap then
        // casts to EventsNewsfeedPresenter.
        if (landingModel == null) {
            landingModel = new EventsNewsfeedPresenter();
        }
        return landingModel;
    }

    @Override
    public final boolean onNavigationItemSelected(final MenuItem item) {
        // Picking home while on the feed reloads it instead of navigating. Every item is reported
        // handled.
        if (item.getItemId() == R.id.bottom_bar_item_home) {
            /*reload data*/
            presenter.startLoad();
        } else {
            super.onNavigationItemSelected(item);
        }
        return true;
    }

    @Override
    public final void setupToolbar2() {
        super.setupToolbar2();
        // The filter menu is built from the member's newsfeed list, then the filter and search
        // items are shown and enabled.
        final FilterMenuProvider filterMenuProvider = new FilterMenuProvider(this, MainApplication.settings.getNewsfeedList());
        MenuBinder.bind(toolbarHelper.findMenuItem(R.id.filter), filterMenuProvider);
        toolbarHelper.setMenuItemVisible(R.id.filter, true);
        toolbarHelper.setMenuItemEnabled(R.id.filter, true);

        // Hide the home icon when on the newsfeed
        toolbarHelper.setNavigationVisible(false);
        toolbarHelper.setMenuItemVisible(R.id.search, true);
        toolbarHelper.setMenuItemEnabled(R.id.search, true);

        /* Set the filter option saved in the session */
        toolbarHelper.setSelectedTab(MainApplication.settings.getNewsfeedList().getDefaultNewsfeedPk());
    }

    /**
     * Shows user search modal
     *
     * @param initialQuery Optional query which will be applied to the search
     */
    public final void showUserSearch(final String initialQuery) {
        // An attached search fragment is reused, so repeated calls do not stack a second one; only
        // a new one gets the recent recipients and its settings.
        UserSearchFragment searchFragment = (UserSearchFragment) getSupportFragmentManager().findFragmentByTag("com.valbemex.client.components.usersearch.UserSearchFragment");
        if (searchFragment == null) {
            searchFragment = UserSearchFragment.newInstance(new ArrayList<>(MainApplication.settings.getRecentRecipients()), new ArrayList<>(), 5, true);
            searchFragment.collapseOnEmpty = false;
            searchFragment.iconResId = -1;
        }
        // Set on reused and new fragments alike, so a null query replaces any earlier pending
        // query.
        searchFragment.pendingQuery = initialQuery;
        r2_2.h(getSupportFragmentManager(), searchFragment, "com.valbemex.client.components.usersearch.UserSearchFragment", true,
                new int[]{R.animator.slide_in_up, R.animator.slide_out_down, R.animator.slide_in_up, R.animator.slide_out_down});
    }

    @Override
    public final void onEntitySelected(UserSearchFragment searchDialog, ContentItem entity) {
        // A UserProfile goes to the member view; a JsonContentItem starts recognition with it
        // pre-filled under PREPOPULATE_GROUPS; any other entity is ignored.
        if (entity instanceof UserProfile) {
            onMemberLoaded((UserProfile) entity);
        } else if (entity instanceof JsonContentItem) {
            final Bundle extras = new Bundle();
            extras.putParcelable("PREPOPULATE_GROUPS", (JsonContentItem) entity);
            ServiceLocator.getService(IntentNavigator.class).startRecognition(this, extras);
        }
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        boolean handled = false;
        if (item.getGroupId() == R.id.filter) {
            // In the filter group the item id is the module pk, for example item 12 gives pk "12",
            // and it is saved to the FILTER preference before being applied.
            final int itemId = item.getItemId();

            final NewsfeedList feedList = MainApplication.settings.getNewsfeedList();
            final String defaultFeedPk = feedList.getDefaultNewsfeedPk();
            final String modulePk = String.valueOf(itemId);
            MainApplication.setStringPref(PreferenceKeys.Key.FILTER, modulePk);
            // Id 0 is the "my activity" entry that onCreate puts at key 0, so no module lookup is
            // done. It counts as the default only when the default pk is "0".
            if (itemId == 0) {
                applyFilter(modulePk.equals(defaultFeedPk), true, modulePk, null);
            } else {
                final NewsfeedList currentNewsfeedList = MainApplication.settings.getNewsfeedList();

                if (currentNewsfeedList != null) {
                    // The default feed module serves only as a non-null check. With default pk
                    // "12", picking 12 scrolls to top, while picking 7 reloads with module 7. With
                    // a null list, nothing is applied, yet the preference is saved and the click
                    // is handled.
                    final NewsfeedModule selectedFeed = currentNewsfeedList.getNewsfeeds().size() > 0 ? currentNewsfeedList.getNewsfeedByPk(currentNewsfeedList.getDefaultNewsfeedPk()) : null;
                    applyFilter(selectedFeed != null && modulePk.equals(defaultFeedPk), false, modulePk, currentNewsfeedList);
                }
            }

            handled = true;
        } else if (item.getItemId() == R.id.search) {
            showUserSearch(null);
            handled = true;
        }

        return handled;
    }

    /**
     * Re-picking the default feed scrolls to the top and posts a deferred task. Any other choice
     * rebuilds the list, shows loading, sets count from the pk and reloads. modulePk must parse as
     * an int; onMenuItemClick's always does.
     */
    public final void applyFilter(final boolean selectedDefaultFeed, final boolean defaultOptionSelected, final String modulePk, final NewsfeedList feedList) {
        if (selectedDefaultFeed) {
            recyclerView.scrollToPosition(DEFAULT_INDEX);
            swipeRefresh.post(new DeferredRunnable(3, this));
        } else {
            setupRecyclerView();
            setLoadingVisible(true);
            filterMenu.count = Integer.parseInt(modulePk);
            if (!defaultOptionSelected) {
                final NewsfeedModule module = feedList.getNewsfeedByPk(modulePk);
                // An unknown pk is logged and the method returns early, skipping the load and the
                // sub-header bind.
                if (module == null) {
                    Logger.logInfoWithTag("invalid module pk: %s", modulePk);
                    return;
                }
                showFeed(module);
            }
            presenter.startLoad();
            EventsNewsfeedPresenter.disableUpgradeAnnouncement((NewsfeedPresenter) presenter);
        }
        // Both paths rebind the sub-header with the current count.
        bindSubHeader(filterMenu);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Custom transition animations are set for the new intent; a fragment stacked over the
        // feed is popped at once before the navigation lock is synced.
        overridePendingTransition(R.anim.top_level_peer_transition_enter, R.anim.top_level_peer_transition_exit);
        if (getTopFragment() != null) {
            getSupportFragmentManager().popBackStackImmediate();
        }
        syncNavigationLock();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The feed reloads only when nothing is stacked over it or when a quick-login, fingerprint
        // or passcode fragment is on top.
        Fragment fragment = getTopFragment();
        if (fragment == null || fragment instanceof QuickLoginLaterFragment || fragment instanceof FingerprintFragment || fragment instanceof PasscodeFragment) {
            presenter.startLoad();
            // count is reset to the default pk, so the sub-header shows the default feed after
            // each such resume; that pk must parse as an int.
            filterMenu.count = Integer.parseInt(MainApplication.settings.getNewsfeedList().getDefaultNewsfeedPk());
            bindSubHeader(filterMenu);
        }
        final NewsfeedPresenter newsfeedPresenter = (NewsfeedPresenter) presenter;
        final RequestDispatcher requestQueue = MainApplication.requestQueue;
        final MultiEventListener cardCallback = new MultiEventListener(1, newsfeedPresenter);
        final CardRetrieveErrorHandler errorHandler = new CardRetrieveErrorHandler(newsfeedPresenter);
        // Celebration cards are requested on every resume, whatever is on top, and only when
        // validateRequest accepts the queue and callbacks.
        if (NetworkHelper.validateRequest(requestQueue, cardCallback, errorHandler)) {
            final String url = NetworkHelper.buildUrl("/api/v4/celebration/card/retrieve");
            requestQueue.add(new ApiRequest(0, url, null, cardCallback, errorHandler));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each start disables the upgrade announcement and queues a notification request; results
        // go to ItemsLoadedCallback and RefreshTask, both tied to the presenter.
        EventsNewsfeedPresenter.disableUpgradeAnnouncement((NewsfeedPresenter) presenter);
        final NewsfeedPresenter newsfeedPresenter = (NewsfeedPresenter) presenter;
        ServiceLocator.getService(NotificationRequests.class).getNotifications(MainApplication.requestQueue,
                new ItemsLoadedCallback(newsfeedPresenter), new RefreshTask(newsfeedPresenter, true),
                false, 1, 25);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before anything else so the permission routing below can use it.
        final boolean showPushNotificationsPermissionDialog = getIntent()
                .getBooleanExtra("show_push_notifications_permission", false);

        final LabelTable labelTable = new LabelTable();
        // Label table for the filter menu: module pk as int key to feed name, with key 0 holding
        // the "my activity" label.
        final SparseArray<String> feedNames = new SparseArray<>();

        feedNames.put(0, getString(R.string.newsfeed_filter_my_activity));
        final CurrentMember profile = MainApplication.settings;

        if (profile == null) {
            Logger.logInfo("Current Member is null");
        } else {
            try {
                final NewsfeedList newsfeedList = profile.getNewsfeedList();
                if (newsfeedList != null) {
                    final List<NewsfeedModule> feedModules = newsfeedList.getNewsfeeds();

                    // SparseArray keeps entries ordered by key, so the sort only decides which
                    // module wins when two share a key, since a later put replaces an earlier one.
                    Collections.sort(feedModules, new FeedSortComparator());

                    for (final NewsfeedModule feedModule : feedModules) {
                        feedNames.put(AppLogger.parseIntOrZero(feedModule.getModulePk()), feedModule.getStringOrEmpty("news_feed_name"));
                    }
                }
            } catch (NullPointerException e) {
                // A null inside the member's feed data is logged and feedNames keeps whatever was
                // put before it.
                Logger.logInfo("Exception occurred: " + e.getMessage());
            }
        }

        labelTable.labels = feedNames;
        // These two fields receive a drawable resource id and a colour resource id.
        labelTable.firstIndex = R.drawable.selection_triangle;
        labelTable.lastIndex = R.color.grey65;
        filterMenu = labelTable;

        final NewsfeedPresenter newsfeedPresenter = (NewsfeedPresenter) presenter;
        final RequestDispatcher requestQueue = MainApplication.requestQueue;
        final TermsPrompt termsCallback = new TermsPrompt(newsfeedPresenter);
        final NetworkErrorCallback termsErrorCallback = new NetworkErrorCallback(newsfeedPresenter);
        // The terms-of-use check is queued once per creation, only when validateRequest accepts
        // it; TermsPrompt receives the response.
        if (NetworkHelper.validateRequest(requestQueue, termsCallback, termsErrorCallback)) {
            final String url = NetworkHelper.buildUrl("/api/v2/user/accepted_terms_of_use");
            requestQueue.add(new ApiRequest(0, url, null, termsCallback, termsErrorCallback));
        }

        MainApplication.initNotificationDefaults(this, true);
        // Celebrations must be loaded here, before card callbacks such as onCardReleased read the
        // list.
        loadCelebrations();
        this.recyclerView.scrollToPosition(DEFAULT_INDEX);
        final NotificationManagerCompat checker = NotificationManagerCompat.from(this);
        // The extra leads to the app's notification settings only while notifications are turned
        // off.
        if (showPushNotificationsPermissionDialog && !checker.areNotificationsEnabled()) {
            ServiceLocator.getService(IntentNavigator.class).openAppNotificationSettings(this);
        }

        final Ampli ampli = Analytics.ampli;
        // One analytics event is sent per creation of the activity.
        ampli.openedMobileNewsfeed(new OpenedMobileNewsfeedEvent(4));

        // POST_NOTIFICATIONS is a runtime permission from Android 13 (API 33). The launcher is
        // registered in onCreate, before the activity starts, as the result API requires. The
        // grant result is ignored.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            final ActivityResultLauncher<String> registerForPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });

            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                // When the platform says a rationale should be shown, a dialog explains first and
                // gets the launcher; otherwise the permission is requested directly.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.POST_NOTIFICATIONS)) {
                    DialogFactory.createSimpleAlertDialog(this,
                        getString(R.string.notifications_dialogue_explanation),
                        new DialogButtons(
                                getString(R.string.notifications_dialogue_positive_button),
                                getString(R.string.notifications_dialogue_negative_button)
                        ),
                        true,
                        new CallbackAdapter(registerForPermission));
                } else {
                    registerForPermission.launch(android.Manifest.permission.POST_NOTIFICATIONS);
                }
            }
        }
    }

    public final void loadCelebrations() {
        // A new list replaces any earlier one on each call.
        celebrations = new ArrayList<>();
        for (final Celebration celebration : MainApplication.settings.getCelebrations()) {
            if (celebration.canShowCard()) {
                celebrations.add(celebration);
            }
        }
    }

    /**
     * Shows allie modal
     */
    public final void showAllieModal() {
        // Opens only when the presenter's view activity is alive, a survey is available and no
        // celebration card is pending.
        if (((BaseActivity) ((NewsfeedPresenter) presenter).view).isActivityAlive()
                && MainApplication.settings.surveyAvailable && !NewsfeedPresenter.hasCelebrationCard()) {
            SurveyInstance instance = MainApplication.settings.surveyInstance;
            if (instance == null) {
                instance = new SurveyInstance();
            }
            // A missing activeQuestionId falls back to 0 and a missing instance to a new
            // SurveyInstance, so both arguments are always set.
            final int questionId = instance.optInt("activeQuestionId", 0);
            final int instanceId = instance.getSurveyInstanceId();
            final Fragment fragment = new AllieModalFragment();
            final Bundle arguments = new Bundle();
            arguments.putInt("key_question_id", questionId);
            arguments.putInt("key_survey_instance_id", instanceId);
            fragment.setArguments(arguments);
            r2_2.f(getSupportFragmentManager(), fragment, "com.valbemex.client.activity.allie.AllieModalFragment", true);
        }
    }

    public final void handleSharedImages() {
        final Intent intent = getIntent();
        final Uri data = intent.getData();

        // For a users link, the member ids are read from the path and passed on to recognition.
        if (DeepLinkService.isRecognizeWithUsersLink(data)) {
            final Bundle selectedMembers = new Bundle();
            List<String> members = new ArrayList<>();

            if (DeepLinkService.isRecognizeWithUsersLink(data)) {
                // For example "/recognize/user/3,8,15" gives ["3","8","15"]. matches() needs the
                // whole path to fit, so a trailing slash or an extra segment leaves the list
                // empty, and an empty list is still put.
                Matcher matcher = Pattern.compile("/+recognize/user/(\\d+(,\\d+)*)").matcher(data.getPath());
                if (matcher.matches()) {
                    final String commaSeparatedIds = DeepLinkService.stripTrailingSlashes(matcher.group(1));
                    members = new ArrayList<>(Arrays.asList(commaSeparatedIds.split(",")));
                }
            }

            selectedMembers.putStringArrayList("PREPOPULATE_LIST_OF_MEMBERS", new ArrayList<String>(members));
            intent.putExtras(selectedMembers);
        }

        final List<Module> modulesArray = MainApplication.settings.getModules();

        /* check for allow_photo_upload parameter */
        boolean allowPhotoRecognitionUpload = false;
        // One module allowing photo upload is enough, and the loop stops at the first one.
        for (final Module module : modulesArray) {
            if (module.getBoolean("allow_photo_upload")) {
                allowPhotoRecognitionUpload = true;
                break;
            }
        }

        // With no modules, the image is dropped and an error dialog shows instead of recognition.
        if (modulesArray.isEmpty()) {
            intent.removeExtra(Intent.EXTRA_STREAM);
            showErrorDialog(R.string.RECOGNITION_ERROR_MESSAGE_NO_MODULES, 0);
        } else {
            // With modules but no photo permission, the image is dropped with a toast and
            // recognition still starts without it.
            if (!allowPhotoRecognitionUpload) {
                intent.removeExtra(Intent.EXTRA_STREAM);
                ServiceLocator.getService(ToastHelper.class).showResText(R.string.RECOGNITION_ERROR_MESSAGE_IMAGE_NOT_ALLOWED, Toast.LENGTH_LONG);
            }

            final IntentNavigator navigator = ServiceLocator.getService(IntentNavigator.class);
            navigator.startRecognition(this, intent.getExtras());
        }

        // The action is cleared on every path, so the share branch of hideProgress does not fire
        // again.
        intent.setAction(null);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result for request code 5 finishes the feed instead of returning to it.
        if (RequestCodes.matches(requestCode, 5) && resultCode == RESULT_CANCELED) {
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back with a card open goes through onViewLaterClicked, so the card's flag is disabled and the
        // Allie modal gets its chance.
        final Fragment fg = getSupportFragmentManager().findFragmentByTag("com.valbemex.client.activity.celebrations.CardFragment");
        if (fg instanceof CardFragment) {
            onViewLaterClicked((CardFragment) fg);
        } else {
            // A null lookup fails the instanceof check, so with no card fragment the base back
            // handling runs.
            super.onBackPressed();
        }
    }


}
