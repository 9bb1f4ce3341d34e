/*
 * Runs the login web flow in a web view and keeps a quick-login button under it. configureWebView
 * clears the web view's cookies, docks the button at the bottom of the web view's parent and reads
 * the start page from the intent. LoginWebClient routes each navigation through routeUrl, retries
 * failed loads, and handles HTTP auth, client certificates and SSL errors. After each page,
 * PageFinishedTask syncs cookies on a background thread, then on the main thread drives the
 * profile-activation and password-reset steps. It also saves the user name and starts the
 * feature-flag fetch once an "id" cookie and a landing page are both seen. Those steps share
 * boolean flags with onResume, which reloads the start page when one is set.
 */
package com.valbemex.client.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.security.KeyChain;
import android.security.KeyChainException;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.CookieManager;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import app.analytics.ActivityDialogListener;

import analytics4.AnalyticsTracker;

import app.di2.MainApplication;
import app.di2.PreferenceKeys;

import app.approval.points.DialogCallbacks;

import app.session.ClientCertAliasCallback;
import app.task.TripleArgTask;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.ToolbarHelper;
import com.valbemex.client.activity.WebViewActivity;
import com.valbemex.client.components.dialog.BaseFragmentDialog;
import com.valbemex.client.components.dialog.HttpAuthenticationDialog;
import com.valbemex.client.components.fingerprintAuth.FingerprintDialogController;
import com.valbemex.client.view.ValbemexWebView;

import java.lang.ref.WeakReference;
import java.net.HttpCookie;
import java.net.URI;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import keyboard.KeyboardObserver;

import app.activity.callbacks.NavigationClickListener;

import app.network.PersistentCookieStore;

import app.api.IntentNavigator;
import app.api.NetworkHelper;
import app.api.QuickLoginManager;
import app.api.ToastHelper;
import app.api.ServiceLocator;

import app.analytics.DialogHelper;
import app.analytics.Logger;
import app.analytics.ViewUtils;

public class LoginWebActivity extends RefreshMemberWebviewActivity
        implements KeyboardObserver.Listener, FingerprintDialogController.FingerprintCallbacks {
    /**
     * Made anew in each onStart; onStop detaches its layout listener and every finished page
     * attaches it again.
     */
    public KeyboardObserver layoutListener;
    /**
     * Matches a whole path of one or more slashes, "login/error", then any slashes: "/login/error"
     * and "//login/error/" match, "/login/error/x" does not.
     */
    public static final Pattern GENERAL_ERROR_PAGE_PATTERN = Pattern.compile("/+login/error/*");
    /**
     * While this dialog is visible, failed loads are not retried, and routeUrl or a host-lookup
     * error may take it down.
     */
    public BaseFragmentDialog dialogFragment;
    /**
     * Copied from startUri in configureWebView, after initFromIntent has filled it; later the
     * first argument of every cookie sync and the URL parsed when reading the user name.
     */
    public Uri loginUri;
    public LinearLayout quickLoginContainer;
    public Button quickLoginButton;
    /**
     * Set by routeUrl on a profile-creation URL; the next finished page then starts activation,
     * and onResume clears it.
     */
    public boolean isProfileCreate = false;
    /**
     * The application-wide cookie store: synced after each page and searched for the "id" cookie.
     */
    public final PersistentCookieStore cookieStore = MainApplication.cookieStore;
    /**
     * While true, finished pages skip the cookie sync and the web view gets margins of 56 through
     * ViewUtils.
     */
    public boolean loginInProgress = false;
    /**
     * When set, the next finished page opens the password update URL instead of finishing
     * normally; onResume clears it on the way back.
     */
    public boolean passwordResetFlow = false;
    public boolean activationFlow = false;
    /**
     * Set after the password update URL opens; onResume then reloads, and the next finished page
     * clears it and shows the web view.
     */
    public boolean awaitingPasswordReset = false;
    /**
     * Makes onResume reload the start page; the next finished page clears it.
     */
    public boolean reloadPending = false;
    /**
     * Stays true after the first restart, so later onStart calls skip the quick-login prompt.
     */
    public boolean wasRestarted = false;

    /**
     * Fingerprint login failed: the button is shown or hidden again before the error toast.
     */
    @Override
    public final void onFailure() {
        updateQuickLoginVisibility();
        ServiceLocator.get(ToastHelper.class).showResText(R.string.generic_fingerprint_error, 1);
    }

    @Override
    public final void onCredentialsCleared() {
        updateQuickLoginVisibility();
        ServiceLocator.get(ToastHelper.class).showResText(R.string.fingerprint_setup_error, 1);
    }

    /**
     * Fingerprint login succeeded: same two steps a logged-in landing page takes in
     * PageFinishedTask.
     */
    @Override
    public final void onAuthenticated() {
        setLoadingVisible(true);
        retryFeatureFlagFetch();
    }

    @Override
    public void configureWebView() {
        super.configureWebView();
        // Lets page scripts open windows without a user gesture.
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Clears the web view's own cookie jar before any page loads, so no earlier session
        // carries into this login.
        CookieManager.getInstance().removeAllCookie();
        // Needs the web view's parent to be a RelativeLayout; it docks the button container at its
        // bottom.
        addQuickLoginButton();
        // The login screens take their start page from the intent, add their views below the
        // web view and set up their toolbar, all before the start URL loads.
        initFromIntent();
        // Must follow initFromIntent, which is what fills startUri.
        loginUri = startUri;
        setupWebViews();
        setupToolbar();
    }

    /** The page the login starts from: the intent's data unless a login screen reads an extra. */
    public Uri startUri;
    /** Whether the last navigation went to the login failure page. */
    public boolean loginFailed;
    /** Whether the last navigation outside the failure page went to profile creation. */
    public boolean createProfile;
    /** Whether the last navigation outside the failure page went to the password update. */
    public boolean updatePassword;
    /** Set once the user asked for a forgotten user name or password. */
    public boolean forgotRequested;
    /** The layout holding the web view; the login screens add their views to it. */
    public ViewGroup contentContainer;
    /** Shown while a page loads; made by addLoadingIndicator. */
    public View loadingIndicator;

    public void initFromIntent() {
        // Both fields take the intent's data; with no data both are null.
        startUri = initialUri = getIntent().getData();
    }

    /** Puts the toolbar helper on the screen's toolbar, when onStart has not done it yet. */
    public void initToolbar() {
        if (toolbarHelper == null) {
            // Routes the toolbar's navigation clicks back to this activity.
            toolbarHelper = new ToolbarHelper((Toolbar) findViewById(R.id.newsfeedToolbar), getResources());
            toolbarHelper.navigationListener = this;
        }
    }

    public void setupWebViews() {
        // The same RelativeLayout that addQuickLoginButton docked the button container into.
        contentContainer = (ViewGroup) webView.getParent();
    }

    /** Makes the loading indicator, hidden; the login screen adds it to contentContainer. */
    public void addLoadingIndicator() {
        // Indeterminate and hidden at first; onLoadingStateChanged shows it on page start and
        // hides it after the finished-page step.
        ProgressBar indicator = new ProgressBar(this);
        indicator.setIndeterminate(true);
        indicator.setVisibility(View.GONE);
        loadingIndicator = indicator;
    }

    public void onLoadingStateChanged(boolean isLoading) {
        // Called with true from onPageStarted and with false from PageFinishedTask.
        ViewUtils.setVisible(loadingIndicator, isLoading);
    }

    /** The headers of a page load: the start URL's. */
    public Map<String, String> getRequestHeaders() {
        return extraHeaders();
    }

    /** The pages a finished login lands on (the same ones the page-finished step checks). */
    public boolean isCompletionUrl(String url) {
        return url.contains("/home") || isRecentOrCatalogUrl(url);
    }

    /** A login screen's own handling of a navigation; true when the page must not load it. */
    public boolean handleUrlLoading(WebView view, String url) {
        return false;
    }

    /**
     * Every reload starts over at the start URL, not the current page; retries and resetAndReload
     * both come here.
     */
    public void onWebReload() {
        loadStartUrl();
    }

    /** Before a timed-out page's dialog: the dialog on screen, if any, goes. */
    public void showTimeoutDialog() {
        dismissRetryDialog();
    }

    /** Before the dialog of a page that failed to load after the retries: the dialog on screen goes. */
    public void showLoadFailureDialog() {
        dismissRetryDialog();
    }

    /** Whether SSO login is unavailable to this screen; the SSO and platform screens answer. */
    public boolean isSsoDisabled() {
        return false;
    }

    public void setQuickLoginVisible(boolean value) {
        // GONE rather than INVISIBLE, so the container collapses and the web view, laid out above
        // it, takes the space.
        quickLoginButton.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onCancel() {
        updateQuickLoginVisibility();
    }

    public void resetAndReload() {
        // Clearing history keeps Back from returning to pages of the earlier attempt;
        // clearCache(true) also drops cached files on disk.
        webView.clearHistory();
        webView.clearCache(true);
        onWebReload();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        updateQuickLoginVisibility();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (activationFlow == true) {
            isProfileCreate = false;
            // Clearing isProfileCreate before the reload lets the next finished page take the
            // activation branch instead of opening the activation URL again.
            resetAndReload();
        } else if (awaitingPasswordReset == true) {
            passwordResetFlow = false;
            resetAndReload();
        } else if (reloadPending == true) {
            resetAndReload();
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        wasRestarted = true;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Watches the activity's content root, which holds the keyboard's effect on layout.
        ViewGroup layoutContainer = (ViewGroup) findViewById(android.R.id.content);
        layoutListener = new KeyboardObserver(layoutContainer, this);

        if (!wasRestarted) {
            // Only on the first start; a restart has set wasRestarted.
            ServiceLocator.get(QuickLoginManager.class).showLoginPrompt(this, getSupportFragmentManager(), this);
        }

        // Registers on every start, restarts included.
        ServiceLocator.get(QuickLoginManager.class).register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        KeyboardObserver listener = layoutListener;
        // onStart always runs before onStop, so layoutListener is set here; only its root view may
        // be null.
        View contentView = listener.rootView;
        if (contentView != null) {
            // Stops layout callbacks while stopped; the next finished page adds the listener back.
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(listener.globalLayoutListener);
        }
    }

    public void addQuickLoginButton() {
        // A vertical holder for the quick-login button, full width and as tall as its content.
        quickLoginContainer = new LinearLayout(this);

        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        quickLoginContainer.setOrientation(LinearLayout.VERTICAL);
        // The ABOVE rule on the web view refers to the container by id, so it needs a generated
        // unique id.
        quickLoginContainer.setId(View.generateViewId());
        quickLoginContainer.setLayoutParams(containerParams);

        RelativeLayout rootLayout = (RelativeLayout) webView.getParent();
        RelativeLayout.LayoutParams addParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        addParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);

        // Appended as the last child, so it is drawn over any earlier siblings.
        rootLayout.addView(quickLoginContainer, rootLayout.getChildCount(), addParams);

        RelativeLayout.LayoutParams webViewParams = (RelativeLayout.LayoutParams) webView.getLayoutParams();
        // Changes the web view's own params in place, so it now ends where the button container
        // begins.
        webViewParams.addRule(RelativeLayout.ABOVE, quickLoginContainer.getId());

        // Inflated without attaching, then added by hand below.
        quickLoginButton = (Button) getLayoutInflater().inflate(R.layout.general_blue_action_button, quickLoginContainer, false);
        quickLoginButton.setText(R.string.login_quick_login);
        quickLoginButton.setEnabled(true);
        quickLoginButton.setOnClickListener(new NavigationClickListener(2, this));
        quickLoginContainer.addView(quickLoginButton);
    }

    /**
     * Returns true only for app URLs, whose load is cancelled. Every other URL returns false and
     * loads, after the visibility and flag changes below.
     */
    public boolean routeUrl(WebView bridgeWebView, String url) {
        // App URLs open the main screen with the VALBEMEX_LOGIN extra, and the WebView load is
        // cancelled.
        if (WebViewActivity.isAppUrl(url)) {
            Intent launchIntent = getIntent();
            Intent navIntent = ServiceLocator.get(IntentNavigator.class).createHomeIntent(this, launchIntent);
            navIntent.putExtra("VALBEMEX_LOGIN", 1);
            startActivity(navIntent);
            return true;
        } else {
            // Despite its name, this holds whether the path is the login error page.
            boolean canAddCookies = false;
            if (WebViewActivity.isBaseHost(url)) {
                Uri uri = Uri.parse(url == null ? "" : url);
                String path = uri.getPath();
                if (!TextUtils.isEmpty(path)) {
                    Matcher m = GENERAL_ERROR_PAGE_PATTERN.matcher(path);
                    canAddCookies = m.matches();
                }
                if (canAddCookies) {
                    dismissHttpAuthDialog();
                }
                if (url != null && url.contains("/user/profile/create")) {
                    isProfileCreate = true;
                    // Hidden while profile creation and activation run; the activation branch of
                    // PageFinishedTask shows it again.
                    webView.setVisibility(View.GONE);
                }
                // The toolbar shows on any base-host page.
                ViewUtils.setVisible(toolbarHelper.toolbar, true);
                if (isRecentOrCatalogUrl(url)) {
                    // Landing pages stay hidden while the finished-page step moves the user on.
                    webView.setVisibility(View.GONE);
                }
            } else if (!activationFlow) {
                // Pages outside the base host are shown, except while activation keeps the web
                // view hidden.
                webView.setVisibility(View.VISIBLE);
            }
            return false;
        }
    }

    public final boolean isRecentOrCatalogUrl(String url) {
        // Any substring counts, query strings included; the same three checks plus "/home" decide
        // a login's landing page in PageFinishedTask.
        return url.contains("/recent_activity") || url.contains("/catalog") || url.contains("/login/pin/add");
    }

    public final void updateQuickLoginVisibility() {
        setQuickLoginVisible(ServiceLocator.get(QuickLoginManager.class).shouldShowQuickLogin(getSupportFragmentManager()));
    }

    @Override
    public final void onAuthStateChanged(boolean value) {
        // Shown only when both the manager allows quick login and the new state is true.
        setQuickLoginVisible(ServiceLocator.get(QuickLoginManager.class).shouldShowQuickLogin(getSupportFragmentManager()) && value);
    }

    @Override
    public final BaseActivity getBaseActivity() {
        return this;
    }

    /**
     * Acts only on a fragment that is both set and visible.
     */
    public void dismissHttpAuthDialog() {
        if (dialogFragment != null && dialogFragment.isVisible()) {
            dialogFragment.C(false, false);
        }
    }

    public void dismissRetryDialog() {
        if (dialogFragment != null && dialogFragment.isVisible()) {
            dialogFragment.C(false, false);
        }
    }

    @Override
    public final WebViewClient createWebViewClient() {
        return new LoginWebClient();
    }

    public final class LoginWebClient extends WebViewClient {
        public final LoginWebActivity outer = LoginWebActivity.this;

        /**
         * retryCount counts automatic reloads since the last reset. It goes back to this value
         * when the network is down or after the failure dialog.
         */
        public static final int initialRetries = 0;
        public int retryCount = initialRetries;

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap icon) {
            // Shows both the activity's own loading state and the login screen's indicator;
            // PageFinishedTask hides both.
            setLoadingVisible(true);
            onLoadingStateChanged(true);
            super.onPageStarted(view, url, icon);
        }

        @Override
        public final void onPageFinished(final WebView view, final String url) {
            // The cookie sync runs off the main thread; the rest of the finished-page work,
            // including the superclass call, happens in onPostExecute on the main thread.
            new PageFinishedTask(view, this, url).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }

        @Override
        public final void onReceivedClientCertRequest(WebView view, final ClientCertRequest certRequest) {
            // Opens the system certificate picker; the callback gets the chosen alias. The final
            // null means no alias is preselected.
            KeyChain.choosePrivateKeyAlias(LoginWebActivity.this, new ClientCertAliasCallback(this,
                    certRequest), certRequest.getKeyTypes(), certRequest.getPrincipals(),
                    certRequest.getHost(), certRequest.getPort(), null);
        }

        @Override
        public final void onReceivedError(final WebView view, int errorCode,
                                          String description, String failingUrl) {
            // Nothing happens once the activity is gone.
            if (!LoginWebActivity.this.isActivityAlive())
                return;

            view.stopLoading();
            // With no network the counter resets and nothing is shown or retried.
            if (!NetworkHelper.isNetworkAvailable()) {
                retryCount = initialRetries;
                return;
            }
            // Host lookup failures are never retried.
            // A timed-out page is not retried; the login screen offers to try again.
            if (errorCode == WebViewClient.ERROR_TIMEOUT) {
                showTimeoutDialog();
                return;
            }
            if (errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                dismissHttpAuthDialog();
                return;
            }

            // A visible dialog already asks the user, so no automatic retry starts behind it.
            if (dialogFragment != null && dialogFragment.isVisible()) {
                return;
            }

            // Three reloads before the dialog: errors one to three raise retryCount to 1, 2, 3,
            // and the toast says 2, 1, 0 left; the fourth error resets it and shows the failure
            // dialog. Timeouts and host-lookup errors leave the count alone.
            if (retryCount >= 3) {
                retryCount = initialRetries;
                showLoadFailureDialog();
                return;
            }

            retryCount++;
            String string = String.format(LoginWebActivity.this.getString(R.string
                    .network_retry_message), 3 - retryCount);
            ServiceLocator.get(ToastHelper.class).showText(0, string);

            LoginWebActivity.this.onWebReload();
        }

        @Override
        public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler,
                                                    String host, String realm) {

            final FragmentManager activityManager = LoginWebActivity.this.getSupportFragmentManager();
            final String dialogTag = "com.valbemex.client.components.dialog.HttpAuthenticationDialog";
            // The dialog is looked up by this fixed tag, so at most one is meant to be attached at
            // a time.
            HttpAuthenticationDialog authDialog = (HttpAuthenticationDialog) activityManager.findFragmentByTag(dialogTag);
            if (authDialog != null) {
                // an earlier http auth dialog is still attached, so we dismiss it
                authDialog.C(true, false);
            }

            authDialog = new HttpAuthenticationDialog();
            // The callbacks get the auth handler, so the user's button choice decides the request.
            authDialog.listener = new DialogCallbacks(this, 2, handler);
            authDialog.orientation = BaseFragmentDialog.Orientation.HORIZONTAL;
            // The quick-login button is added only when the manager allows it, so the login
            // button's position depends on that check.
            authDialog.addButton(R.string.dialog_action_dismiss);
            if (ServiceLocator.get(QuickLoginManager.class).shouldShowQuickLogin(LoginWebActivity.this.getSupportFragmentManager())) {
                authDialog.addButton(R.string.login_quick_login);
            }

            authDialog.addButton(R.string.login_login_button);

            // Showing a fragment after the state is saved would throw, so the dialog appears only
            // while resumed.
            if (LoginWebActivity.this.resumed) {
                authDialog.show(activityManager, dialogTag);
            }

            // The quick-login prompt appears and the listener registers on every auth request,
            // whether or not the dialog showed.
            ServiceLocator.get(QuickLoginManager.class).showLoginPrompt(LoginWebActivity.this, LoginWebActivity.this.getSupportFragmentManager(), LoginWebActivity.this);
            ServiceLocator.get(QuickLoginManager.class).register(LoginWebActivity.this);
        }

        @Override
        public final void onReceivedSslError(WebView view, SslErrorHandler handler,
                                             SslError error) {
            String message = "SSL Certificate unknown error.";
            // The text only goes to the log; other codes keep the default text.
            switch (error.getPrimaryError()) {
                case SslError.SSL_NOTYETVALID:
                    message = "The certificate is not yet valid.";
                    break;
                case SslError.SSL_EXPIRED:
                    message = "The certificate has expired.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    message = "The certificate Hostname mismatch.";
                    break;
                case SslError.SSL_UNTRUSTED:
                    message = "The certificate authority is not trusted.";
                    break;
            }
            Logger.logWarning(LoginWebActivity.class.getName(), "onReceivedSslError for url: " + error.getUrl() + "\nwith error: " + message);
            // The page stops, and the user sees a one-button SSL error dialog.
            view.stopLoading();

            int[] dialogButtons = {R.string.dialog_action_ok};
            ActivityDialogListener listener = new ActivityDialogListener(LoginWebActivity.this);
            DialogHelper.showDialogWithListener(LoginWebActivity.this, R.string.SSL_NETWORK_ERROR, dialogButtons, listener);
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            // routeUrl always runs for its side effects; handleUrlLoading runs only when routeUrl
            // let the load go on.
            if (routeUrl(view, url) || handleUrlLoading(view, url)) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * Lets the inner task reach WebViewClient's own onPageFinished, which this class
         * overrides.
         */
        private void superOnPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @SuppressLint("StaticFieldLeak")
        private final class PageFinishedTask extends AsyncTask<Void, Void, Void> {
            private final LoginWebClient client;
            private final String url;
            private final WebView view;

            @Override
            protected final void onPostExecute(Void result) {
                super.onPostExecute(result);
                LoginWebClient client = this.client;
                LoginWebActivity activity = LoginWebActivity.this;

                activity.setLoadingVisible(false);
                activity.onLoadingStateChanged(false);

                // Keeps the margins in place while a login is in progress.
                if (loginInProgress)
                    ViewUtils.setWebViewMargins(activity.webView, 56);
                if (awaitingPasswordReset) {
                    awaitingPasswordReset = false;
                    webView.setVisibility(View.VISIBLE);
                }
                if (reloadPending) {
                    reloadPending = false;
                }

                // Order matters here. The first finished page after /user/profile/create sets
                // activationFlow and opens the activation URL. onResume then clears
                // isProfileCreate and reloads, and the next finished page clears activationFlow
                // and shows the web view again.
                if (activity.isProfileCreate) {
                    activity.activationFlow = true;
                    ServiceLocator.get(AnalyticsTracker.class).trackScreen(activity, "Activation");
                    ServiceLocator.get(IntentNavigator.class).openUrl(activity, NetworkHelper.buildUrl("/user/profile/create"));
                    return;
                } else if (activationFlow) {
                    activationFlow = false;
                    webView.setVisibility(View.VISIBLE);
                } else if (passwordResetFlow) {
                    awaitingPasswordReset = true;
                    ServiceLocator.get(AnalyticsTracker.class).trackScreen(activity, "Password reset");
                    ServiceLocator.get(IntentNavigator.class).openUrl(activity, NetworkHelper.buildUrl("/user/password/update"));
                    return;
                }

                // Reached only when no flow branch returned above.
                client.superOnPageFinished(view, url);

                // a cookie named "id" marks a logged in session
                boolean isLoggedIn = false;

                // The first "id" cookie ends the search.
                for (HttpCookie cookie : cookieStore.getCookies()) {
                    if ("id".equals(cookie.getName())) {
                        isLoggedIn = true;
                        break;
                    }
                }

                if (isLoggedIn) {
                    if (url.contains("/home") || url.contains("/recent_activity") || url.contains(
                            "/catalog") || url.contains("/login/pin/add")) {
                        // Cleared first, so no stale name stays when no new one is saved below.
                        MainApplication.removePref(PreferenceKeys.Login.USERNAME);

                        // Used only to check that the start URL parses; on failure the user name
                        // stays empty.
                        String currentUrl = activity.loginUri.toString();
                        String cookieHeader = CookieManager.getInstance().getCookie(url);
                        // read the user name from the web view's cookies
                        String username = "";
                        if (!TextUtils.isEmpty(cookieHeader)) {
                            // A header like "id=1; _username=a" splits into "id=1" and
                            // "_username=a".
                            List<String> cookieList = Arrays.asList(cookieHeader.split("; "));
                            URI uri;
                            try {
                                uri = URI.create(currentUrl);
                            } catch (IllegalArgumentException e) {
                                Logger.logError("y8.s", e.getMessage());
                                uri = null;
                            }
                            if (uri != null && PersistentCookieStore.isSameHost(url)) {
                                for (HttpCookie cookie : PersistentCookieStore.parseCookies(cookieList)) {
                                    if (cookie != null && cookie.getName().equals("_username")) {
                                        username = cookie.getValue();
                                        break;
                                    }
                                }
                            }
                        }

                        // Saved only when the remember-user-name preference is on and a name was
                        // found.
                        if (MainApplication.apiClient.getPreferences().getBoolean("show_remember_username") && !username.isEmpty()) {
                            MainApplication.setStringPref(PreferenceKeys.Login.USERNAME, username);
                        }
                        LoginWebActivity.this.setLoadingVisible(true);
                        LoginWebActivity.this.retryFeatureFlagFetch();
                    }
                }

                // start listening for layout changes
                KeyboardObserver listener = layoutListener;
                View contentView = listener.rootView;
                if (contentView == null) {
                    return;
                }
                // Removing before adding keeps repeated finished pages from attaching the same
                // listener more than once.
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(listener.globalLayoutListener);
                contentView.getViewTreeObserver().addOnGlobalLayoutListener(listener.globalLayoutListener);
            }


            @Override
            protected final Void doInBackground(Void... voids) {
                // Skipped while a login is in progress. The thread-pool executor lets several page
                // syncs run side by side.
                if (!loginInProgress) {
                    cookieStore.syncCookies(loginUri.toString(), url);
                }

                return null;
            }

            public PageFinishedTask(WebView view, LoginWebClient client, String url) {
                this.client = client;
                this.url = url;
                this.view = view;
            }
        }
    }

    /**
     * Static, with only a weak reference to the web view, so a running lookup does not keep the
     * web view or activity alive.
     */
    public static final class CertificateHandler extends AsyncTask<Void, Void, Void> {
        public final ClientCertRequest request;
        public final String alias;
        public final WeakReference<ValbemexWebView> webViewReference;

        @Override
        protected final Void doInBackground(Void... voids) {
            PrivateKey privateKey;
            X509Certificate[] chain;
            try {
                // KeyChain lookups can block and must not run on the main thread, so they run
                // here.
                privateKey = KeyChain.getPrivateKey(MainApplication.appContext, alias);
                chain = KeyChain.getCertificateChain(MainApplication.appContext, alias);
            } catch (InterruptedException | KeyChainException e) {
                Logger.logInfo("will ignore request for client certificate...");
                // Any lookup failure ignores the certificate request, answered on the main thread.
                new Handler(Looper.getMainLooper()).post(request::ignore);
                return null;
            }

            Logger.logInfo("will proceed with selected client certificate...");
            // Key and chain go to the main thread in a TripleArgTask.
            new Handler(Looper.getMainLooper()).post(new TripleArgTask(this, privateKey, chain, 1));
            return null;
        }

        public CertificateHandler(ValbemexWebView view, ClientCertRequest certRequest, String alias) {
            this.request = certRequest;
            this.alias = alias;
            this.webViewReference = new WeakReference<>(view);
        }
    }
}
