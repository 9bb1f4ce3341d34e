/*
 * Specialises the base feed presenter for the main newsfeed by switching between two sources: the
 * inherited loader, an EventsNewsfeedPresenter, and flow, a FeedNewsfeedPresenter built for the
 * current user. hasNoPendingEvents, which is true when the default newsfeed pk parses to 0, picks
 * the path in startLoad, reload, present, dismiss and onFeedUpdated. When it is true, the loader
 * is cancelled and flow works on settings.pendingModule. Otherwise flow is cancelled and the
 * loader serves the feed. It also answers deep-link results, announcement toggles and the choice
 * between a celebration card and the check-in prompt.
 */
package newsfeed.presenter;

import android.text.TextUtils;

import app.model.Announcement2;
import app.model.JsonModelD;

import app.api.AnnouncementRequests;
import app.api.IntentNavigator;
import filters.NewsfeedFilters;
import app.api.ServiceLocator;

import app.di2.MainApplication;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.celebrations.CelebrationFragment;
import com.valbemex.client.activity.newsfeed.EventFragment;
import com.valbemex.client.activity.newsfeed.NewsfeedActivity;
import com.valbemex.client.activity.newsfeed.NewsfeedAdapter;
import com.valbemex.client.activity.newsfeed.NewsfeedLandingActivity;
import com.valbemex.client.dto.newsfeed.Celebration;

import newsfeed2.EventsNewsfeedPresenter;
import newsfeed2.FeedNewsfeedPresenter;
import app.api.EmptyErrorListener;
import newsfeed2.NewsfeedRequestParams;
import newsfeed2.RefreshResponseHandler;

import java.util.Iterator;

import listeners.DeepLinkListener;
import listeners.FeedUpdateListener;

import app.member2.CurrentMember;
import app.member2.NewsfeedList;

import app.model3.NewsfeedEvent;
import app.model3.NewsfeedModule;

import app.network.RequestDispatcher;

import app.titles.NewsfeedHost;

public final class NewsfeedPresenter extends BasePresenter implements FeedUpdateListener, DeepLinkListener {
    /**
     * Per presenter instance and never persisted. Once set, later showPendingCard calls open the
     * modal instead of the web check-in.
     */
    public boolean checkInPromptShown = false;
    /**
     * Built once in the constructor and used only while the default pk is 0.
     */
    public final FeedNewsfeedPresenter flow;
    /**
     * The same object as the inherited view, typed so that NewsfeedHost methods are available.
     */
    public final NewsfeedView view2;

    public interface NewsfeedView extends FeedView, NewsfeedHost {
    }

    /**
     * Returns true at the first stored celebration whose card can be shown. An empty list gives
     * false.
     */
    public static boolean hasCelebrationCard() {
        for (Celebration celebration : MainApplication.settings.getCelebrations()) {
            if (celebration.canShowCard()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onDeepLinkFailed() {
        NewsfeedView newsfeedView = this.view2;
        if (((BaseActivity) newsfeedView).isActivityAlive()) {
            ((NewsfeedLandingActivity) newsfeedView).showErrorDialog(R.string.deeplink_failed_to_load, 0);
        }
    }

    @Override
    public final void onDeepLinkLoaded(NewsfeedEvent newsfeedEvent) {
        NewsfeedView newsfeedView = this.view2;
        if (((BaseActivity) newsfeedView).isActivityAlive()) {
            if (newsfeedEvent == null) {
                ((NewsfeedLandingActivity) newsfeedView).showErrorDialog(R.string.deeplink_failed_to_load, 0);
            } else if (newsfeedEvent.getCelebration() != null && newsfeedEvent.getCelebration().getPk() != null) {
                Celebration celebration = newsfeedEvent.getCelebration();
                NewsfeedActivity newsfeedActivity = (NewsfeedActivity) newsfeedView;
                CelebrationFragment.showCelebration(newsfeedActivity, celebration);
            } else {
                NewsfeedActivity newsfeedActivity2 = (NewsfeedActivity) newsfeedView;
                EventFragment.showEvent(newsfeedActivity2, newsfeedEvent, false, false, newsfeedActivity2.headerText);
                newsfeedActivity2.headerText = "";
                newsfeedActivity2.bottomNavigationView.setVisibility(8);
                newsfeedActivity2.actionButton.setVisibility(8);
            }
        }
    }

    @Override
    public final void onFeedUpdated(NewsfeedModule newsfeedModule) {
        if (!hasNoPendingEvents()) {
            MainApplication.settings.getNewsfeedList().updateNewsfeed(newsfeedModule);
        } else {
            MainApplication.settings.pendingModule = newsfeedModule;
        }
        showContent(newsfeedModule);
    }

    @Override
    public final void startLoad() {
        NewsfeedView newsfeedView = this.view2;
        if (((BaseActivity) newsfeedView).isActivityAlive()) {
            if (hasNoPendingEvents()) {
                this.loader.cancel();
                showDefaultFeed();
                return;
            }
            CurrentMember currentMember = MainApplication.settings;
            int i = 0;
            NewsfeedList newsfeedList = currentMember.getNewsfeedList();
            // Looks up by the default pk only when the list has entries. Otherwise it falls back
            // to getDefaultNewsfeed below.
            NewsfeedModule newsfeedByPk = !(newsfeedList.getNewsfeeds().size() > 0) ? null : newsfeedList.getNewsfeedByPk(newsfeedList.getDefaultNewsfeedPk());
            if (newsfeedByPk == null) {
                newsfeedByPk = currentMember.getNewsfeedList().getDefaultNewsfeed();
            }
            int size = newsfeedByPk != null ? newsfeedByPk.getEvents().size() : 0;
            if (size == 0) {
                ((NewsfeedActivity) newsfeedView).setLoadingVisible(true);
            }
            // i acts as a flag: 1 when any newsfeed is cached, 0 when none is.
            if (currentMember.getNewsfeedList().getNewsfeeds().size() > 0) {
                i = 1;
            }
            // With nothing cached, flow is cancelled and the loader fetches from scratch, so only
            // one source is active.
            if (i == 0) {
                this.flow.cancel();
                this.loader.fetchEvents(this);
                return;
            }
            if (size > 0) {
                showContent(newsfeedByPk);
            }
            present(newsfeedByPk);
        }
    }

    @Override
    public final void reload() {
        NewsfeedView newsfeedView = this.view2;
        if (((BaseActivity) newsfeedView).isActivityAlive()) {
            if (hasNoPendingEvents()) {
                showDefaultFeed();
                return;
            }
            ((NewsfeedActivity) newsfeedView).setLoadingVisible(true);
            startLoad();
        }
    }

    @Override
    public final void present(NewsfeedModule newsfeedModule) {
        boolean noPendingEvents = hasNoPendingEvents();
        FeedNewsfeedPresenter feedNewsfeedPresenter = this.flow;
        if (noPendingEvents) {
            this.loader.cancel();
            if (feedNewsfeedPresenter != null && newsfeedModule != null) {
                feedNewsfeedPresenter.sendEvent(newsfeedModule, this);
            }
            return;
        }
        feedNewsfeedPresenter.cancel();
        super.present(newsfeedModule);
    }

    @Override
    public final void dismiss(NewsfeedModule newsfeedModule) {
        if (hasNoPendingEvents()) {
            FeedNewsfeedPresenter feedNewsfeedPresenter = this.flow;
            if (feedNewsfeedPresenter != null && newsfeedModule != null) {
                feedNewsfeedPresenter.updateEvent(newsfeedModule, this);
            }
            return;
        }
        super.dismiss(newsfeedModule);
    }

    @Override
    public final void requestPage(int i, Announcement2 announcement2) {
        EventsNewsfeedPresenter eventsNewsfeedPresenter = (EventsNewsfeedPresenter) this.loader;
        ServiceLocator.getService(AnnouncementRequests.class);
        RequestDispatcher requestDispatcher = MainApplication.dataStore;
        RefreshResponseHandler refreshResponseHandler = new RefreshResponseHandler(eventsNewsfeedPresenter, i, this);
        EmptyErrorListener ignoreErrorHandler = new EmptyErrorListener();
        AnnouncementRequests.dismissAnnouncement(requestDispatcher, refreshResponseHandler, ignoreErrorHandler, announcement2);
    }

    /**
     * Does not check that the activity is alive, so callers must. A missing pendingModule is
     * replaced by an empty one, and flow's events then refer to the same object held in settings
     * before the fetch starts.
     */
    public final void showDefaultFeed() {
        ((NewsfeedActivity) this.view2).setLoadingVisible(true);
        FeedNewsfeedPresenter feedNewsfeedPresenter = this.flow;
        CurrentMember currentMember = MainApplication.settings;
        if (currentMember.pendingModule == null) {
            currentMember.pendingModule = new NewsfeedModule();
        }
        feedNewsfeedPresenter.events = currentMember.pendingModule;
        this.flow.fetchEvents(this);
    }

    /**
     * Does nothing without an adapter. When the isAnnouncementEnabled setting is off, any group is
     * cleared regardless of the argument, and otherwise the given group is shown.
     */
    public final void setAnnouncement(JsonModelD announcementGroup) {
        NewsfeedView newsfeedView = this.view2;
        if (((BaseActivity) newsfeedView).isActivityAlive()) {
            NewsfeedActivity newsfeedActivity = (NewsfeedLandingActivity) newsfeedView;
            if (newsfeedActivity.adapter == null) {
                return;
            }
            if (!MainApplication.settings.getBoolean("isAnnouncementEnabled")) {
                NewsfeedAdapter newsfeedAdapter = newsfeedActivity.adapter;
                newsfeedAdapter.announcementGroup = null;
                newsfeedAdapter.refreshItems();
                return;
            }
            NewsfeedAdapter newsfeedAdapter2 = newsfeedActivity.adapter;
            if (newsfeedAdapter2 != null) {
                newsfeedAdapter2.announcementGroup = announcementGroup;
                newsfeedAdapter2.refreshItems();
            }
        }
    }

    /**
     * If a card can be shown, or the isListenCheckInsEnabled setting is off, the first showable
     * celebration card opens, and if there is none nothing happens. Otherwise, with check-ins
     * allowed, a stored firstCheckInDate or an earlier prompt opens the modal, and a first-time
     * user gets the web check-in. For example, with no stored date the first call opens the web
     * check-in and the second opens the modal.
     */
    public final void showPendingCard() {
        NewsfeedView newsfeedView = this.view2;
        if (hasCelebrationCard() || !MainApplication.settings.getBoolean("isListenCheckInsEnabled")) {
            if (((BaseActivity) newsfeedView).isActivityAlive()) {
                Iterator<Celebration> it = MainApplication.settings.getCelebrations().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Celebration next = it.next();
                    if (next.canShowCard()) {
                        NewsfeedLandingActivity newsfeedLandingActivity = (NewsfeedLandingActivity) newsfeedView;
                        newsfeedLandingActivity.showCardFragment(next, false, newsfeedLandingActivity);
                        return;
                    }
                }
            }
        } else if (((BaseActivity) newsfeedView).isActivityAlive() && MainApplication.settings.checkInAllowed && !hasCelebrationCard()) {
            CurrentMember currentMember = MainApplication.settings;
            if (!TextUtils.isEmpty(currentMember.getPreferences().getStringOrEmpty("firstCheckInDate")) || this.checkInPromptShown) {
                ((NewsfeedLandingActivity) newsfeedView).showAllieModal();
                return;
            }
            NewsfeedLandingActivity newsfeedLandingActivity2 = (NewsfeedLandingActivity) newsfeedView;
            ServiceLocator.getService(IntentNavigator.class);
            IntentNavigator.startAllieWeb(newsfeedLandingActivity2, false);
            this.checkInPromptShown = true;
        }
    }

    /**
     * flow's parameters are fixed here from the user pk at construction time, so a later change of
     * user needs a new presenter.
     */
    public NewsfeedPresenter(NewsfeedView newsfeedView, EventsNewsfeedPresenter eventsNewsfeedPresenter) {
        super(newsfeedView, eventsNewsfeedPresenter);
        this.view2 = newsfeedView;
        CurrentMember currentMember = MainApplication.settings;
        NewsfeedRequestParams.Builder builder = new NewsfeedRequestParams.Builder();
        builder.sortOrder = NewsfeedFilters.Direction.BOTH;
        builder.filter = NewsfeedFilters.FeedType.ALL;
        builder.pageMode = NewsfeedFilters.FeedFilter.NONE;
        builder.url = currentMember.getUserPk();
        this.flow = new FeedNewsfeedPresenter(new NewsfeedRequestParams(builder));
    }

    /**
     * Parses the default newsfeed pk on every call: "0" gives true and "42" gives false. A null or
     * non-numeric pk throws NumberFormatException on each path that uses this.
     */
    public static boolean hasNoPendingEvents() {
        return Integer.parseInt(MainApplication.settings.getNewsfeedList().getDefaultNewsfeedPk()) == 0;
    }
}
