/*
 * Base activity that the app's screens extend. It locks portrait orientation, wraps each layout
 * set by resource id in a white CoordinatorLayout, keeps a map of presenters across recreation and
 * reacts to app-wide error events from the EventBus. The lifecycle steps share this work in order.
 * onCreate restores or creates the presenter map, onStart builds the toolbar helper and registers
 * for events, and onResume reattaches presenters and refreshes the UI. onPause drops presenter
 * view references and marks the window secure, onSaveInstanceState parks the presenter map in the
 * PendingTasks singleton under a numeric id, and onStop unregisters from the bus. Session checks,
 * launch redirects, back navigation through card fragments and profile-image results from the
 * camera or file picker are handled here as well.
 */
package com.valbemex.client.activity;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.r_2;
import analytics4.AnalyticsTracker;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.r2_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import alerts.AlertBuilder;
import alerts.AlertDisplay;
import app.analytics4.Analytics;
import apierrors.ExpiredSessionEvent;
import apierrors.InternalServerErrorEvent;
import apierrors.InternetErrorEvent;
import apierrors.ProgramBlockedEvent;
import apierrors.ServiceUnavailableEvent;
import apierrors.UpdatePasswordEvent;
import app.di2.BuildConfig;
import app.navigation2.DeepLinkRouter;
import app.di2.MainApplication;
import app.osiris.ui.BlockedProgramDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.activity.callbacks.ActivityFlagObserver;
import app.activity.callbacks.FragmentResultObserver;
import app.activity.callbacks.InjectedBaseActivity;
import app.activity.callbacks.IntCallback;
import app.activity.callbacks.NavigationClickListener;
import app.celebration.ui.CardFragmentAnimationListener;

import com.valbemex.client.R;
import com.valbemex.client.activity.celebrations.CardCoverFragment;
import com.valbemex.client.activity.celebrations.CardFragment;
import com.valbemex.client.activity.celebrations.CelebrationFragment;
import com.valbemex.client.activity.celebrations.SayThanksActionFragment;
import com.valbemex.client.activity.celebrations.SayThanksModalFragment;
import com.valbemex.client.activity.program.PlannedMaintenanceActivity;
import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.dto.newsfeed.Celebration;
import com.bumptech.glide.Glide;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import app.analytics.DialogHelper;
import app.analytics.Logger;
import androidx.core.content.ContextCompat;
import com.android.volley.VolleyError;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.HashSet;

import json.LibraryInfoAdapter;
import app.locale.LocaleManager;
import locale.LocaleUpdateEvent;
import app.member2.CurrentMember;
import app.network.ConnectivityLiveData;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;

import org.greenrobot.eventbus.ThreadMode;

import app.ref.PendingTasks;
import app.ref.PresenterView;
import app.ref.WeakPresenter;
import app.navigation2.BaseRedirect;
import app.navigation2.OnboardingRedirect;
import app.navigation2.OsirisLink;
import app.navigation2.ProgramMenuLink;
import app.navigation2.SplashRedirect;
import app.navigation2.UrlRedirect;
import app.navigation2.WebViewRedirect;
import requests.RequestCodes;
import app.shop3.MultiResponseHandler;
import services.AppliedPromoEntry;
import app.api.AwardFailureCallback;
import app.api.DeepLinkService;
import app.api.ImageCompressTask;
import app.api.ImageLoader;
import app.api.ImageUtils;
import app.api.IntentNavigator;
import app.api.LaunchArgsCheck;
import app.api.NetworkHelper;
import app.api.ServiceLocator;
import app.api.SessionManager;
import app.api.UserApi;
import app.session.SessionExpiryHelper;
import com.amplitude.core.Amplitude;
import app.media.upload.BannerUploadErrorHandler;
import app.media.upload.CommentActionHandler;
import app.media.upload.ImageUploader;
import app.media.upload.ProfileImageUploader;
import app.media.upload.ImageUploadCallback;
import app.media.upload.ProfileBannerResultCallback;

/**
 * BaseActivity
 *
 * Features include:
 * - handle backstack events
 * - lock screen orientation into portrait
 */
public abstract class BaseActivity extends InjectedBaseActivity implements PresenterView, IntCallback, ToolbarHelper.NavigationListener, FragmentManager.OnBackStackChangedListener {
    public static final int NO_VALUE = 0;

    // handles interaction with toolbar
    public ToolbarHelper toolbarHelper;
    // shown when waiting for data
    public TestableProgressBar progressBar;
    /**
     * Presenters keyed by canonical class name, the key findPresenter looks up. The map is filled
     * by createPresenterMap or taken back from PendingTasks in onCreate. It can stay null when a
     * subclass creates none, which is why each loop over it checks for null first.
     */
    public HashMap<String, WeakPresenter> presenters;

    // handles fragment operations
    public FragmentManager fragmentManager;
    /**
     * Language tag captured in onCreate. onResume compares it with the current tag and restarts
     * the activity when they differ.
     */
    public String currentLocale;
    /**
     * Set true in onCreate and onResumeFragments and false in onSaveInstanceState. It therefore
     * reads false from the moment state is saved until fragments resume again.
     */
    public boolean resumed;

    /**
     * Used directly by onProgramBlockedErrorEvent with no null check, and nothing in this class
     * assigns it, so it has to be set before a ProgramBlockedEvent reaches this activity.
     */
    public BlockedProgramDialog blockedHandler;

    /**
     * Finds a {@link WeakPresenter} instance in the given map by specified class name.
     *
     * @param presentersMap a map of presenters by a string type
     * @param presenterClass class of the wanted presenter
     * @return specified presenter, or null if the map is null or has no such presenter
     */
    @SuppressWarnings("unchecked")
    public static <P extends WeakPresenter> P findPresenter (HashMap<String, WeakPresenter> presentersMap, Class<P> presenterClass) {
        // The key is the presenter class's canonical name, so an entry stored under its simple
        // name or any other string is not found. The cast is unchecked, so a presenter of another
        // type under that key only fails where the caller uses the result.
        if (presentersMap != null && presentersMap.containsKey(presenterClass.getCanonicalName())) {
            return (P) presentersMap.get(presenterClass.getCanonicalName());
        }
        return null;
    }

    /**
     * Subclasses refresh their views here. It runs after presenters are reattached in onResume and
     * again on every back stack push or pop, so it may run many times per visit.
     */
    public abstract void updateUi();

    /**
     * onCreate sends the user to the splash screen when this returns true.
     */
    public boolean isSessionInvalid() {
        return !isSessionReady();
    }

    /**
     * All four conditions must hold: a logged-in member, a non-zero settings hash code, profile
     * data already loaded by the API client, and accepted terms of use. A member whose settings
     * lack the terms flag is treated as having accepted.
     */
    public static boolean isSessionReady() {
        CurrentMember settings = MainApplication.settings;
        boolean loggedIn = CurrentMember.isLoggedIn();
        boolean hasHash = settings.hashCode() != 0;
        boolean hasData = MainApplication.apiClient.getProfile().hasData();
        // terms count as accepted when the flag is missing
        boolean acceptedTerms = settings.has("accepted_terms_of_use") ? settings.getBoolean("accepted_terms_of_use") : true;
        return loggedIn && hasHash && hasData && acceptedTerms;
    }

    @Override
    public void onNavigationClick(View view) {
        // The toolbar's navigation button acts like the device back key, so it follows
        // onBackPressed's fragment-popping rules. finishSessionEnd also calls this, passing a null
        // view.
        this.onBackPressed();
    }

    /**
     * Logs the user out. It records a session_end event only when the analytics client exists,
     * shows a progress dialog, and asks SessionManager to log out with the data store. Both flags
     * go to the ActivityFlagObserver for the success path and to finishSessionEnd when the request
     * fails.
     */
    public final void endSession(boolean startSplash, boolean exitActivity) {
        Amplitude tracker = Analytics.ampli.client;
        if (tracker != null) {
            tracker.track("session_end");
        }

        // The progress dialog opened here is hidden in finishSessionEnd.
        DialogHelper.showProgressDialog(this, false);
        SessionManager sessionManager = ServiceLocator.getService(SessionManager.class);
        RequestDispatcher dispatcher = MainApplication.dataStore;
        ActivityFlagObserver finish = new ActivityFlagObserver(this, startSplash, exitActivity);
        // A failed logout request still runs the local cleanup, with the same splash and exit
        // flags the caller passed.
        ErrorHandler errorHandler = new ErrorHandler() {
            @Override
            public final void onError(VolleyError requestError) {
                finishSessionEnd(startSplash, exitActivity);
            }
        };
        sessionManager.logout(dispatcher, finish, errorHandler);
    }

    /**
     * Picks the redirect for the launch intent and its deep link, then starts it.
     */
    public final void startRedirect() {
        BaseRedirect redirect;
        // With the deep link feature off, every launch goes to the splash redirect and the intent
        // data is ignored.
        if (!DeepLinkRouter.isFeatureEnabled()) {
            redirect = new SplashRedirect(this);
        } else if (DeepLinkRouter.hasValidData(this) && !DeepLinkRouter.isDomainLink(this)) {
            redirect = new OnboardingRedirect(this);
        } else {
            // Otherwise the intent URI is tested in a fixed order: activation, password reset, the
            // webview flag, reward card, program menu, then the router's own resolution. Anything
            // empty, blocked or unresolved falls back to OsirisLink.
            Uri data = getIntent().getData();
            // This branch is reached either when the link data is invalid or when it is a domain
            // link. Only the domain-link case has valid data and goes on to pattern matching.
            boolean deepLinkBlocked = !DeepLinkRouter.hasValidData(this);
            redirect = null;
            if (!DeepLinkRouter.isEmptyUri(data) && !deepLinkBlocked) {
                if (LibraryInfoAdapter.matchesUriPath(data, DeepLinkService.activatePattern)) {
                    // Screen tracking is posted to the main looper instead of running inline, so
                    // it happens after startRedirect returns.
                    new Handler(Looper.getMainLooper()).post(() -> ServiceLocator.getService(AnalyticsTracker.class).trackScreen(this, "Activation"));
                    redirect = new ProgramMenuLink(this, 0);
                } else if (LibraryInfoAdapter.matchesUriPath(data, DeepLinkService.passwordResetPattern)
                        || LibraryInfoAdapter.matchesUriPath(data, DeepLinkService.newPasswordPattern)
                        || LibraryInfoAdapter.matchesUriPath(data, DeepLinkService.newPasswordPathPattern)) {
                    new Handler(Looper.getMainLooper()).post(() -> ServiceLocator.getService(AnalyticsTracker.class).trackScreen(this, "Password reset"));
                    redirect = new UrlRedirect(this);
                } else {
                    Intent intent = getIntent();
                    // The webview flag is read once and then removed from the intent, so a later
                    // redirect built from the same intent does not open the webview again.
                    boolean startWebView = intent.getBooleanExtra("key_start_webview_for_unsupport_url", false);
                    intent.removeExtra("key_start_webview_for_unsupport_url");
                    if (startWebView) {
                        redirect = new WebViewRedirect(this);
                    } else if (data.getPath() != null && LibraryInfoAdapter.matchesUriPath(data, DeepLinkService.rewardCardPattern)) {
                        redirect = new WebViewRedirect(this, getString(R.string.recognition_reward_card_title));
                    } else if (DeepLinkService.isProgramMenuDeeplink(data)) {
                        redirect = new ProgramMenuLink(this, 1);
                    } else {
                        // The router may return null, and the OsirisLink fallback below covers
                        // that case.
                        redirect = DeepLinkRouter.resolveIntentLink(data, this);
                    }
                }
            }
            // Null here means an empty URI, blocked link data, or a path nothing above matched.
            if (redirect == null) {
                redirect = new OsirisLink(this, true);
            }
        }
        redirect.launch();
    }

    /**
     * Clears the data store and resets the session, then relaunches the splash screen with this
     * activity's intent. The activity itself is not finished here.
     */
    public final void restartSession() {
        MainApplication.dataStore.reset();
        SessionManager sessionManager = ServiceLocator.getService(SessionManager.class);
        sessionManager.resetSession(true);
        IntentNavigator uriNavigator = ServiceLocator.getService(IntentNavigator.class);
        uriNavigator.startSplash(this, getIntent());
    }

    /**
     * Clears all cookies and hides the logout progress dialog. When exitActivity is set it first
     * runs back navigation, which may pop a fragment or finish. It then either starts the splash
     * screen or finishes this activity, depending on startSplash.
     */
    public final void finishSessionEnd(boolean startSplash, boolean exitActivity) {
        MainApplication.cookieStore.removeAll();
        DialogHelper.hideProgressDialog(this);
        if (exitActivity) {
            onNavigationClick(null);
        }
        if (startSplash) {
            IntentNavigator uriNavigator = ServiceLocator.getService(IntentNavigator.class);
            uriNavigator.startSplash(this, getIntent());
        } else {
            finish();
        }
    }

    @Override
    public void accept(int messageResId) {
        showErrorDialog(messageResId, 0);
    }

    /**
     * Both error helpers build through AlertBuilder using resource ids. errorType goes straight
     * into the dialog type, as -2 does in showInternetErrorDialog.
     */
    public final void showErrorDialog(int message, int errorType) {
        AlertBuilder builder = AlertBuilder.create(this);
        builder.messageResId = message;
        builder.dialogType = errorType;
        AlertDisplay.show(builder.build());
    }

    public final void showErrorDialogWithAction(int message, int actionKey, View.OnClickListener listener, int errorType) {
        AlertBuilder builder = AlertBuilder.create(this);
        builder.messageResId = message;
        builder.actionResId = actionKey;
        builder.listener = listener;
        builder.dialogType = errorType;
        AlertDisplay.show(builder.build());
    }

    /**
     * Does nothing while progressBar is null, since this class never assigns it and leaves that to
     * subclasses.
     */
    public final void setProgressVisible(boolean visible) {
        if(progressBar != null) {
            progressBar.setVisibility(visible? View.VISIBLE: View.GONE);
        }
    }

    public final void setToolbarVisible(boolean visible) {
        // toolbarHelper only exists after onStart finds a view with id toolbar, so calls made
        // before that are ignored.
        if(toolbarHelper != null && toolbarHelper.toolbar != null) {
            toolbarHelper.toolbar.setVisibility(visible ? View.VISIBLE: View.GONE);
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The base context is wrapped with the saved locale before the activity's resources exist,
        // so strings load in the chosen language. This is also what makes the restart in onResume
        // pick up a new language.
        Context resultContext = LocaleManager.applySavedLocale(newBase);
        super.attachBaseContext(resultContext);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Stored so onResume can detect a language change made while this activity was in the
        // background.
        currentLocale = LocaleManager.getCurrentLanguageTag();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // An invalid session launches the splash screen, but creation still continues below.
        if (isSessionInvalid()) {
            IntentNavigator uriNavigator = ServiceLocator.getService(IntentNavigator.class);
            uriNavigator.startSplash(this, getIntent());
        }

        fragmentManager = getSupportFragmentManager();
        // Back stack changes reach updateUi through onBackStackChanged.
        fragmentManager.addOnBackStackChangedListener(this);

        if(savedState != null) {
            // if we have a retainerId, the pending tasks singleton will contain the retained presenters
            if (PendingTasks.instance == null) {
                PendingTasks.instance = new PendingTasks();
            }
            PendingTasks pendingTasks = PendingTasks.instance;
            // This reads the id written by onSaveInstanceState, and a missing key yields 0. remove
            // takes the map out so only one recreation claims it. If the 30-second cleanup task
            // has already run, the result is null and presenters are created fresh.
            Long retainerId = savedState.getLong("presenter_id");
            presenters = (HashMap<String, WeakPresenter>) pendingTasks.entries.remove(retainerId);

            if(presenters != null) {
                // the retained presenters get their views back through this restoration
                restorePresenters(presenters);
                // A restored instance continues below, so it also gets the connectivity observer
                // and the bar colors.
            }
        }

        // without retained presenters, they have to be created anew
        if (presenters == null) {
            // createPresenterMap returns null unless overridden, so presenters may stay null from
            // here on.
            presenters = createPresenterMap();
        }
        resumed = true;
        ConnectivityLiveData liveData;
        // The connectivity singleton is created lazily under the class lock, so activities created
        // at the same time share one instance.
        synchronized (ConnectivityLiveData.class) {
            if (ConnectivityLiveData.instance == null) {
                ConnectivityLiveData.instance = new ConnectivityLiveData();
            }
            liveData = ConnectivityLiveData.instance;
        }
        // Connectivity changes are observed with this activity as owner, through a
        // FragmentResultObserver built with 0 and this activity.
        liveData.observe(this, new FragmentResultObserver(0, this));

        Window window = this.getWindow();
        window.setNavigationBarColor(Color.BLACK);
        // Both system bars start black. applyStatusBarColor also picks light status icons for that
        // dark color.
        applyStatusBarColor(Color.BLACK);
    }

    /**
     * Restores the presenters views after the presenter map has been returned from Pending Tasks
     * and passed to the on create lifecycle method.
     * It should be overriden if the subclasses have their own
     * Presenter implementations.
     * @param presenterMap a map of the existing presenters
     */
    public void restorePresenters(HashMap<String, WeakPresenter> presenterMap) {
    }


    /**
     * Creates the map of presenters whose lifecycle this activity manages
     *
     * @return a map of presenters identified by their names
     */
    public HashMap<String, WeakPresenter> createPresenterMap() {
        // Default is no presenters, which leaves the presenters field null after onCreate.
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The helper is built once, on the first start whose layout holds R.id.toolbar. After that
        // it is not rebuilt, even if the layout changes.
        View toolbarView = findViewById(R.id.toolbar);
        if(toolbarHelper == null && toolbarView != null) {
            toolbarHelper = new ToolbarHelper((Toolbar)toolbarView, getResources());
            toolbarHelper.navigationListener = this;
        }
        // Registration here pairs with unregister in onStop, so the @Subscribe error handlers
        // below run only between start and stop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = this.getWindow();
        // FLAG_SECURE is set in onPause and cleared here. While the activity is not in front, its
        // window content is kept out of screenshots and the recents preview.
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);

        // Every presenter is attached again, since onPause dropped their view references.
        if (presenters != null) {
            for (String presenterType : presenters.keySet()) {
                WeakPresenter presenter = presenters.get(presenterType);
                if (presenter != null) {
                    presenter.attach();
                }
            }
        }
        updateUi();
        // If the language changed while away, the same intent is started again and this instance
        // finishes. The new activity then applies the locale in attachBaseContext.
        if (!currentLocale.equals(LocaleManager.getCurrentLanguageTag())) {
            currentLocale = LocaleManager.getCurrentLanguageTag();
            IntentNavigator uriNavigator = ServiceLocator.getService(IntentNavigator.class);
            uriNavigator.startActivitySafely(this, getIntent());
            finish();
        }
    }

    @Override
    public void onResumeFragments() {
        // Marks the activity resumed again after onSaveInstanceState cleared the flag.
        resumed = true;
        super.onResumeFragments();
    }

    @Override
    public void onPause() {
        super.onPause();
        Window window = this.getWindow();
        // Secure mode starts on pause and ends in onResume.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        if (presenters != null) {
            for (String presenterType : presenters.keySet()) {
                WeakPresenter presenter = presenters.get(presenterType);
                if (presenter != null) {
                    // drop the presenter's reference to its view
                    Reference<?> viewReference = presenter.viewRef;
                    // The reference is cleared and the field nulled, so a paused presenter no
                    // longer reaches this activity. onResume calls attach on each presenter again.
                    if (viewReference != null) {
                        viewReference.clear();
                        presenter.viewRef = null;
                    }
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Cleared before state is saved, so any code reading resumed sees false from now on.
        resumed = false;
        super.onSaveInstanceState(outState);
        // Only a long id goes into the bundle, while the map itself waits in the process-wide
        // PendingTasks. incrementAndGet gives each save its own id, for example 5 and then 6, and
        // onCreate of the recreated activity takes the map back by that id.
        if (presenters != null) {
            if (PendingTasks.instance == null) {
                PendingTasks.instance = new PendingTasks();
            }
            PendingTasks pendingTasks = PendingTasks.instance;
            long savedId = pendingTasks.nextId.incrementAndGet();
            pendingTasks.entries.put(savedId, presenters);
            outState.putLong("presenter_id", savedId);
            // retained presenters are dropped if not picked up within 30 seconds
            pendingTasks.handler.postDelayed(pendingTasks.new RemoveEntryTask(savedId), 30000L);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Matches the register call in onStart. After this, bus events no longer reach this
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        ServiceLocator.getService(ImageLoader.class);
        // Glide's in-memory cache is cleared only when isActivityAlive reports the activity as
        // live.
        if (isActivityAlive()) {
            Glide glide = Glide.get(this);
            glide.clearMemory();
        }
        super.onDestroy();
    }

    @Override
    public void onBackStackChanged() {
        // Every push or pop on the fragment back stack refreshes the UI through the subclass's
        // updateUi.
        updateUi();
    }

    /**
     * Called when the device runs low on memory. Clears the in-memory image caches
     */
    @Override
    public final void onLowMemory() {
        Logger.logInfo("onLowMemory");
        super.onLowMemory();
        ServiceLocator.getService(ImageLoader.class);
        // The Glide memory cache is cleared only while the activity is neither finishing nor
        // destroyed.
        if (isActivityAlive()) {
            Glide glide = Glide.get(this);
            glide.clearMemory();
        }
    }

    /**
     * Called when back button is pressed by the device.
     * If the back stack is empty, it will finish the current activity.
     */
    @Override
    public void onBackPressed() {
        // Open alerts are dismissed on any back press, before the back stack is examined.
        AlertDisplay.dismissAll();
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        // Only with an empty back stack does the default handling run, which finishes the
        // activity.
        if (backStackEntryCount > 0) {
            Fragment topFragment = getTopFragment();
            if (topFragment instanceof CardFragment) {
                CardFragment cardFragment = (CardFragment) topFragment;
                // A card in phase 0 fades out with card_fade_out before it leaves the stack. Cards
                // in any other phase are popped at once. The animation listener is given the card
                // and an r_2 built with 2 and this activity.
                if (cardFragment.phase == 0) {
                    // Animate out the entire card, then remove it from the Back Stack.
                    Animation.AnimationListener listener = new CardFragmentAnimationListener(cardFragment, new r_2(2, this));
                    Animation fadeOutCardAnimation = AnimationUtils.loadAnimation(cardFragment.getActivity(), R.anim.card_fade_out);
                    fadeOutCardAnimation.setAnimationListener(listener);
                    cardFragment.getView().startAnimation(fadeOutCardAnimation);
                } else {
                    fragmentManager.popBackStack();
                }
            } else if (topFragment instanceof SayThanksActionFragment) {
                // Flag 1 is POP_BACK_STACK_INCLUSIVE. The action fragment and every entry down to
                // and including the one named after SayThanksModalFragment are removed in one
                // step.
                fragmentManager.popBackStack("com.valbemex.client.activity.celebrations.SayThanksModalFragment", 1);
            } else {
                fragmentManager.popBackStack();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        // Each known trim level is logged as an error under its constant name. Any other level
        // logs its raw number, for example "onTrimMemory: 42".
        String msg = "onTrimMemory: ";
        switch (level) {
            case TRIM_MEMORY_RUNNING_MODERATE:
                Logger.logError("com.valbemex.client.activity.BaseActivity", msg + "TRIM_MEMORY_RUNNING_MODERATE");
                break;
            case TRIM_MEMORY_RUNNING_LOW:
                Logger.logError("com.valbemex.client.activity.BaseActivity", msg + "TRIM_MEMORY_RUNNING_LOW");
                break;
            case TRIM_MEMORY_RUNNING_CRITICAL:
                Logger.logError("com.valbemex.client.activity.BaseActivity", msg + "TRIM_MEMORY_RUNNING_CRITICAL");
                break;
            case TRIM_MEMORY_UI_HIDDEN:
                Logger.logError("com.valbemex.client.activity.BaseActivity", msg + "TRIM_MEMORY_UI_HIDDEN");
                break;
            case TRIM_MEMORY_BACKGROUND:
                Logger.logError("com.valbemex.client.activity.BaseActivity", msg + "TRIM_MEMORY_BACKGROUND");
                break;
            case TRIM_MEMORY_MODERATE:
                Logger.logError("com.valbemex.client.activity.BaseActivity", msg + "TRIM_MEMORY_MODERATE");
                break;
            case TRIM_MEMORY_COMPLETE:
                Logger.logError("com.valbemex.client.activity.BaseActivity", msg + "TRIM_MEMORY_COMPLETE");
                break;
            default:
                Logger.logError("com.valbemex.client.activity.BaseActivity", msg + level);
                break;
        }
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        super.onTrimMemory(level);
    }

    /**
     * If we've got an unexpected error
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInternalServerErrorEvent(InternalServerErrorEvent event) {
        // The catastrophic-error dialog appears only while the activity is live and the network is
        // available. Otherwise the event is only logged, so offline failures never show this
        // dialog.
        if (isActivityAlive() && NetworkHelper.isNetworkAvailable()) {
            accept(R.string.SYSTEM_CATASTROPHIC_ERROR );
        } else {
            Logger.logError("com.valbemex.client.activity.BaseActivity", "Couldn't handle internal server error because getBaseActivity returned null or activity is destroyed.");
        }
    }

    /**
     * If we know that the password needs to be updated
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatePasswordError(UpdatePasswordEvent event) {
        // Builds the update-password intent from the current one and starts it, leaving this
        // activity open below it.
        IntentNavigator uriNavigator = ServiceLocator.getService(IntentNavigator.class);
        Intent resultIntent = uriNavigator.createUpdatePasswordIntent(this, getIntent());
        IntentNavigator.startActivitySafely(this, resultIntent);
    }

    /**
     * Finds and retrieves fragment on top of the back stack
     * @return The top {@link Fragment} or null if backStack is empty
     */
    public final Fragment getTopFragment() {
        // This depends on back stack entries being named with their fragment's tag. If the name
        // matches no tag, the result is null and onBackPressed falls back to a plain pop.
        Fragment topFragment = null;
        int backStackTabCount = fragmentManager.getBackStackEntryCount();
        if (backStackTabCount > 0) {
            FragmentManager.BackStackEntry backStackEntry = fragmentManager.getBackStackEntryAt(backStackTabCount - 1);
            String backStackEntryName = backStackEntry.getName();
            topFragment = fragmentManager.findFragmentByTag(backStackEntryName);
        }
        return topFragment;
    }

    @Override
    public final void setContentView(int layoutResID) {

        // Each layout id is inflated into a new full-size white CoordinatorLayout with id
        // baseCoordinatorLayout. Inflating with attachToRoot false resolves the layout's params
        // against the coordinator before addView. The method is final, so subclasses cannot skip
        // this wrapping.
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        CoordinatorLayout.LayoutParams params;
        params = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT);
        CoordinatorLayout rootView = new CoordinatorLayout(this, null);
        rootView.setLayoutParams(params);
        rootView.setBackgroundColor(0xffffffff);
        rootView.setId(R.id.baseCoordinatorLayout);

        View layoutView = inflater.inflate(layoutResID, rootView, false);
        rootView.addView(layoutView);
        super.setContentView(rootView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExpiredSessionErrorEvent(ExpiredSessionEvent event) {
        // Session expiry handling is delegated to SessionExpiryHelper, with this activity and the
        // event.
        SessionExpiryHelper.handleSessionExpired(this, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInternetErrorEvent(InternetErrorEvent event) {
        // The internet error dialog is shown without the live-activity check the other handlers
        // use.
        showInternetErrorDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgramBlockedErrorEvent(ProgramBlockedEvent event) {
        // This dereferences blockedHandler directly, so it has to be assigned before this event
        // can arrive.
        blockedHandler.showBlockedDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServiceUnavailableErrorEvent(ServiceUnavailableEvent event) {
        // The event URL becomes the data URI of the maintenance screen. FLAG_ACTIVITY_CLEAR_TOP
        // brings an existing maintenance activity in the task forward by clearing the activities
        // above it.
        String targetUri = event.url;
        if (isActivityAlive()) {
            IntentNavigator uriNavigator = ServiceLocator.getService(IntentNavigator.class);
            Intent resultIntent = new Intent(this, PlannedMaintenanceActivity.class);
            resultIntent.setData(Uri.parse(targetUri));
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            IntentNavigator.startActivitySafely(this, resultIntent);
        } else {
            Logger.logError("com.valbemex.client.activity.BaseActivity", "Couldn't handle internet error because getBaseActivity returned null or activity is destroyed.");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateLocaleEvent(LocaleUpdateEvent event) {
        String locale = event.locale;
        // The new language is applied at once. The recreated or resumed activities then pick it up
        // through attachBaseContext and the locale check in onResume.
        LocaleManager.applyLanguage(this, locale);
    }

    /**
     * Retries the award request only when the member is logged in, is not redeem-only, and "award"
     * is among UserApi's failed keys. The response handler is built with key award and the number
     * 3, and the failure callback with null.
     */
    public void requestAwardUpdate() {
        CurrentMember settings = MainApplication.settings;
        if (!settings.isRedeemOnly() && CurrentMember.isLoggedIn()) {
            ServiceLocator.getService(UserApi.class);
            HashSet<?> failedRequests = UserApi.failedKeys;
            if (failedRequests.size() > 0) {
                ServiceLocator.getService(UserApi.class);
                if (failedRequests.contains("award")) {
                    RequestDispatcher requestDispatcher = MainApplication.dataStore;
                    MultiResponseHandler responseHandler = new MultiResponseHandler("award", 3, null);
                    AwardFailureCallback failureCallback = new AwardFailureCallback(null);
                    UserApi.fetchMenu(requestDispatcher, failureCallback, responseHandler, settings.getUserPk(), "award");
                }
            }
        }

    }

    /**
     * Internet error dialog of type -2, with a settings action handled by a
     * NavigationClickListener. The active button color is applied only when it resolves to
     * something other than -1.
     */
    @SuppressWarnings("deprecation")
    public final void showInternetErrorDialog() {
        AlertBuilder builder = AlertBuilder.create(this);
        builder.messageResId = R.string.internet_error_message;
        builder.dialogType = -2;
        int color = ContextCompat.getColor(this, R.color.default_button_active_background);
        NavigationClickListener navigationClickListener = new NavigationClickListener(0, this);
        builder.actionResId = R.string.dialog_action_settings;
        builder.listener = navigationClickListener;
        if (color != -1) {
            builder.actionColor = color;
        }
        AlertDisplay.show(builder.build());
    }

    /**
     * Plain network error alert with the default dialog type and no action button.
     */
    public void showSystemNetworkError() {
        AlertBuilder builder = AlertBuilder.create(this);
        builder.messageResId = R.string.SYSTEM_NETWORK_ERROR;
        AlertDisplay.show(builder.build());
    }

    /**
     * Shows a single-OK maintenance dialog, or only logs when the activity is not live.
     */
    public final void showMaintenanceError() {
        if (isActivityAlive()) {
            DialogHelper.showDialogWithResId(this, R.string.maintenance_error_message, new int[]{R.string.dialog_action_ok});
        } else {
            Logger.logError("com.valbemex.client.activity.BaseActivity", "Couldn't handle catalog maintenance error because getBaseActivity returned null or activity is destroyed.");
        }
    }

    /**
     * False once finish has been called or the activity is destroyed. The event handlers use it so
     * they do not show UI on a dead window.
     */
    public final boolean isActivityAlive() {
        return !isFinishing() && !isDestroyed();
    }

    /**
     * Only one card is shown at a time: if a fragment already has the CardFragment tag, this
     * returns without doing anything. Otherwise the card gets a cover and a detail fragment for
     * the same celebration, with confetti marked as shown on the detail. removeOnCollapse is
     * stored as pendingStart.
     */
    public final void showCardFragment(Celebration celebration, boolean removeOnCollapse, CardFragment.CardFragmentListener listener) {
        if (getSupportFragmentManager().findFragmentByTag("com.valbemex.client.activity.celebrations.CardFragment") != null) {
            return;
        }
        CardFragment fragment = new CardFragment();
        fragment.listener = listener;

        CardCoverFragment coverFragment = new CardCoverFragment();
        coverFragment.celebration = celebration;

        CelebrationFragment detailFragment = new CelebrationFragment();
        detailFragment.celebration = celebration;
        detailFragment.confettiShown = true;

        // Cover and detail are assigned only if the new card does not already have them.
        if (fragment.coverFragment == null) {
            fragment.coverFragment = coverFragment;
        }
        if (fragment.detailFragment == null) {
            fragment.detailFragment = detailFragment;
        }
        fragment.pendingStart = removeOnCollapse;

        // The tag passed here is the same string checked at the top of this method.
        r2_2.f(getSupportFragmentManager(), fragment, "com.valbemex.client.activity.celebrations.CardFragment", true);
    }

    public final void applyStatusBarColor(int color) {
        Window window = this.getWindow ();
        // Drawing system bar backgrounds is required for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Make sure to unset FLAG_TRANSLUCENT_STATUS because it will override the status
        // bar color.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
        // Luminance is a measure of the perceived brightness of a color.
        // Luminance is in the range 0 (black) to 255 (white).
        // Calculating the perceived relative brightness of a color uses
        // the following formula: L =  0.2126R + 0.7151G + 0.0721B
        double luminance =
                0.2126d * Color.red(color) +
                        0.7151d * Color.green(color) +
                        0.0721d * Color.blue(color);
        // Reading the current flags keeps the other system UI bits; only the light-status-bar bit
        // changes below. Black gives luminance 0 and so light icons, and pure red gives 0.2126·255
        // ≈ 54.2, also light icons. Pure green gives 0.7151·255 ≈ 182.4 and white about 254.9,
        // both above 140, so they get dark icons.
        int systemUIVisibility = getWindow().getDecorView().getSystemUiVisibility();

        // If the background is light, set the status bar items to dark.
        if (luminance > 140.0) {
            systemUIVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; // dark items
        } else {
            systemUIVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; // light items
        }

        window.getDecorView().setSystemUiVisibility(systemUIVisibility);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Captured images are scaled to fit within 500 by 500 before upload.
        int inputSize = 500;
        Bitmap scaledBitmap = null;

        ProfileImageUploader imageUploader2 = ServiceLocator.getService(ProfileImageUploader.class);
        // Request codes that RequestCodes.matches pairs with 2 are camera captures, and those
        // paired with 1 are file picks. Both count only with RESULT_OK, and any other result goes
        // straight to the superclass call at the end.
        boolean imageCapture = RequestCodes.matches(requestCode, 2) && resultCode == RESULT_OK;
        boolean filePick = RequestCodes.matches(requestCode, 1) && resultCode == RESULT_OK;
        if (imageCapture) {
            Context applicationContext = getApplicationContext();
            // When the result carries media data, the image comes from its URI, then from the
            // EXTRA_STREAM extra, then from the bitmap in the "data" extra. Without media data,
            // images/profile.jpg in the app's image directory is decoded instead.
            if (ServiceLocator.getService(ImageUtils.class).hasMediaData(data)) {
                if (ServiceLocator.getService(ImageUtils.class).hasMediaData(data)) {
                    Uri mediaUri = data.getData();
                    if (mediaUri == null) {
                        mediaUri = data.getParcelableExtra(Intent.EXTRA_STREAM);
                    }
                    if (mediaUri != null) {
                        scaledBitmap = ImageUtils.decodeScaledBitmap(mediaUri, applicationContext, inputSize, inputSize);
                    } else {
                        Bundle extras = data.getExtras();
                        Bitmap bitmap = (Bitmap) extras.get("data");
                        scaledBitmap = ImageUtils.scaleBitmap(bitmap, inputSize, inputSize);
                    }
                }
            } else {
                ServiceLocator.getService(ImageUtils.class);
                String str = "images";
                Uri mediaUri = Uri.fromFile(new File(ImageUtils.getOrCreateDir(applicationContext, str), "profile.jpg"));
                ImageUtils imageUtils = ServiceLocator.getService(ImageUtils.class);
                scaledBitmap = imageUtils.decodeScaledBitmap(mediaUri, applicationContext, inputSize, inputSize);
            }

            // If no bitmap could be decoded, nothing is uploaded and no progress dialog appears.
            if (scaledBitmap != null) {
                DialogHelper.showProgressDialog(this, true);

                Context applicationContext2 = getApplicationContext();
                LaunchArgsCheck checker = ServiceLocator.getService(LaunchArgsCheck.class);
                // The launch-args check on the upload feature flag chooses between two paths. One
                // compresses through an AppliedPromoEntry task with a CommentActionHandler; the
                // other runs an ImageCompressTask thread whose ImageUploadCallback sends the
                // request built below.
                if (checker.matchesLaunchArgs(BuildConfig.FEATURE_V5_UPLOAD)) {
                    try {
                        ServiceLocator.getService(ImageUtils.class);
                        File temp = ImageUtils.createTempImageFile(applicationContext2);
                        CommentActionHandler handler = new CommentActionHandler(imageUploader2, this);
                        AppliedPromoEntry task = new AppliedPromoEntry(scaledBitmap, handler, temp);
                        AsyncTaskInstrumentation.execute(task , new Void[0]);
                    } catch (IOException e) {
                        // Failing to create the temporary file shows the upload error dialog with
                        // false.
                        ProfileImageUploader.showUploadErrorDialog(this, false);
                    }
                } else {
                    ImageUploader imageUploader = ServiceLocator.getService(ImageUploader.class);
                    RequestDispatcher.RequestKind requestKind = RequestDispatcher.RequestKind.IMAGE_UPLOAD;
                    RequestDispatcher requestDispatcher = MainApplication.dataStore;
                    ProfileBannerResultCallback bannerResultCallback = new ProfileBannerResultCallback(imageUploader2, this);
                    ErrorHandler uploadErrorhandler = new BannerUploadErrorHandler(imageUploader2, this);
                    // The upload is only built and started when validateRequest accepts the
                    // dispatcher and both callbacks.
                    if (NetworkHelper.validateRequest(requestDispatcher, bannerResultCallback, uploadErrorhandler)) {
                        ImageUploader.UploadRequest uploadRequest = new ImageUploader.UploadRequest();
                        uploadRequest.payload = requestKind;
                        uploadRequest.session = requestDispatcher;
                        uploadRequest.listener = bannerResultCallback;
                        uploadRequest.failureCallback = uploadErrorhandler;
                        uploadRequest.mode = 2;
                        try {
                            ServiceLocator.getService(ImageUtils.class);
                            File temp = ImageUtils.createTempImageFile(applicationContext2);
                            ImageUploadCallback callback = new ImageUploadCallback(imageUploader, uploadRequest);
                            ImageCompressTask task = new ImageCompressTask(scaledBitmap, callback, temp);
                            // Compression runs on its own thread, off the main thread, before the
                            // request goes out.
                            Thread uploadThread = new Thread(task);
                            uploadThread.start();
                        } catch (IOException iOException) {
                            // A temporary-file failure is reported through the same error handler
                            // an upload failure would reach, then logged.
                            uploadErrorhandler.onErrorResponse(new VolleyError(("unable to create temporary file for sending: " + iOException.getMessage())));
                            Logger.logDebugWithTag("e9.c", ("unable to create temporary file for sending: " + iOException.getMessage()));
                        }
                    }
                }
            }
        } else if (filePick) {
            Context applicationContext = getApplicationContext();
            File file = null;

            try {
                ImageUtils imageUtils = ServiceLocator.getService(ImageUtils.class);
                // With media data, the picked file is read from the intent. Otherwise
                // images/profile.jpg is copied to a file, and that copy is uploaded.
                if (imageUtils.hasMediaData(data)) {
                    file = ServiceLocator.getService(ImageUtils.class).getFileFromIntent(applicationContext, data);
                } else {
                    ImageUtils uploader = ServiceLocator.getService(ImageUtils.class);
                    Uri imageFileUri = Uri.fromFile(new File(uploader.getOrCreateDir(getApplicationContext(), "images"), "profile.jpg"));
                    if (imageFileUri != null) {
                        ImageUtils copier = ServiceLocator.getService(ImageUtils.class);
                        file = copier.copyUriToFile(applicationContext, imageFileUri);
                    }
                }

                if (file != null) {
                    imageUploader2.uploadFile(this, file);
                }


            } catch (Exception e) {
                Logger.logDebugWithTag("e9.i0", e.getMessage());
                ProfileImageUploader.showUploadErrorDialog(this, true);
            }

        }
        // The superclass receives every result, including the two handled above, so fragment
        // result delivery still happens.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
