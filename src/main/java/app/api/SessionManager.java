package app.api;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;

import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.di2.MainApplication;
import com.android.volley.AuthFailureError;
import app.di2.PreferenceKeys;
import locale.LocaleUpdateEvent;
import app.locale.LocaleManager;
import app.member2.CurrentMember;
import app.member2.NewsfeedList;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import app.network.RetryPolicyWithCallback;
import app.network2.ApiRequest;
import app.portal.PortalConfig;
import app.session.SessionComponent;
import app.session.SessionExpiryHelper;
import auth.AuthProvider;
import auth.DerivedAuthTokens;
import org.greenrobot.eventbus.EventBus;
import com.android.volley.Response;

/**
 * A service class for all session-related API calls
 * (e.g. logout, SSO provider, theme package, persist session, etc.)
 */
public final class SessionManager extends PromoProduct {

    /**
     * Get the SSO provider for the current locale
     * @param callback callback on receiving the SSO provider response
     */
    public static ApiRequest getSsoProvider(
            RequestDispatcher dispatcher,
            Response.Listener callback,
            ErrorHandler errorHandler) {
        // A null return means nothing was enqueued.
        if (!NetworkHelper.validateRequest(dispatcher, callback, errorHandler)) return null;
        String ssoPath = NetworkHelper.buildUrl("/api/v2/apps/login/get_sso_provider");
        // build request parameters
        final String languageTag = LocaleManager.getCurrentLanguageTag();
        // The locale sent is the current language tag from LocaleManager.
        Uri.Builder builder = Uri.parse(ssoPath).buildUpon()
                .appendQueryParameter("locale", languageTag);
        ssoPath = builder.build().toString();
        ApiRequest getSsoProviderRequest =
                new ApiRequest(0, ssoPath, null, callback, errorHandler);
        dispatcher.enqueue(getSsoProviderRequest);
        return getSsoProviderRequest;
    }

    /**
     * Request the theme package for the current locale and region.
     * @param callback callback on receiving the theme package response
     */
    public static ApiRequest getThemePackage(
            RequestDispatcher dispatcher,
            Response.Listener callback,
            ErrorHandler errorHandler) {
        if (!NetworkHelper.validateRequest(dispatcher, callback, errorHandler)) return null;

        String themePackagePath = NetworkHelper.buildUrl("/api/v2/apps/login/get_theme_package");
        // build request parameters
        final String languageTag = LocaleManager.getCurrentLanguageTag();
        final Locale locale = LocaleManager.getSavedLocale();
        // The region is the saved locale's country. It is an empty string when that locale has no
        // country.
        final String country = locale.getCountry();
        Uri.Builder builder = Uri.parse(themePackagePath).buildUpon()
                .appendQueryParameter("locale", languageTag)
                .appendQueryParameter("region", country);
        themePackagePath = builder.build().toString();
        ApiRequest getThemePackageRequest =
                new ApiRequest(0, themePackagePath, null, callback, errorHandler);
        dispatcher.enqueue(getThemePackageRequest);
        return getThemePackageRequest;
    }

    /**
     * Reset the session and remove any cached client-side stateful data.
     * This also tells the server to end the session for this user.
     */
    public static void logout(RequestDispatcher dispatcher,
                              Response.Listener callback,
                              ErrorHandler errorHandler) {
        // tell the server to expire the session
        String postPath = NetworkHelper.buildUrl("/logout");
        // Enqueued without validateRequest, so the dispatcher must be non-null here. It carries the
        // session's cookies as they are now: they are cleared below, before a network thread sends it.
        final List<HttpCookie> cookies = MainApplication.cookieStore.get(URI.create(postPath));
        dispatcher.enqueue(new ApiRequest(0, postPath, null, callback, errorHandler) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = super.getHeaders();
                headers.put("Cookie", TextUtils.join("; ", cookies));
                return headers;
            }
        });

        // also disable PIN quick login for this user on the server
        ServiceLocator.getService(QuickLoginManager.class);
        // The quick-login update is sent with no callback or error handler, and only if
        // validateRequest accepts those nulls.
        if (NetworkHelper.validateRequest(dispatcher, null, null)) {
            final String configPath = NetworkHelper.buildUrl("/api/v4/quickLogin/config");
            final String postData = new Uri.Builder().appendQueryParameter("isPINEnabledForUser", "false")
                    .build()
                    .getEncodedQuery();
            dispatcher.enqueue(new ApiRequest(1, configPath, postData, null, null));
        }

        // unset the login-complete flag and clear the session and user state, including cookies
        MainApplication.setBooleanPref(".loginCompleted", false);
        // The server requests are only enqueued at this point. Local state is cleared right away,
        // without waiting for their responses.
        clearUserState(true);
        // Also removes the cached login data and the stored fingerprint token.
        resetCachedData();
    }

    /**
     * Enable or disable the persistence of the session.
     * @param persist If true, the session should persist
     */
    public static void persistSession(RequestDispatcher dispatcher, com.android.volley.Response.Listener callback,
                                      ErrorHandler errorHandler, boolean persist) {
        // Returns nothing, so a request that fails validation is dropped without a signal.
        if (!NetworkHelper.validateRequest(dispatcher, callback, errorHandler)) return;
        String url = NetworkHelper.buildUrl("/api/v2/apps/login/persist_session");
        final String postData =
                new Uri.Builder().appendQueryParameter("persist_session", persist ? "1" : "0")
                        .build()
                        .getEncodedQuery();
        final ApiRequest request = new ApiRequest(1, url, postData, callback, errorHandler);
        // This retry policy has no error handler, unlike the cart quantity update.
        request.setRetryPolicy(new RetryPolicyWithCallback(null, 3));
        dispatcher.enqueue(request);
    }

    /**
     * Send the date the two-factor enrollment was cached (seconds since the epoch, as the platform
     * login stores it) to the server.
     */
    public static void saveAppCachedDateRequest(com.android.volley.Response.Listener callback,
                                                ErrorHandler errorHandler, String cachedDate) {
        final RequestDispatcher dispatcher = MainApplication.dataStore;
        if (!NetworkHelper.validateRequest(dispatcher, callback, errorHandler)) return;
        String url = NetworkHelper.buildUrl("/api/v2/apps/login/save_app_cached_date");
        final String postData = new Uri.Builder().appendQueryParameter("cached_date", cachedDate)
                .build()
                .getEncodedQuery();
        dispatcher.enqueue(new ApiRequest(1, url, postData, callback, errorHandler));
    }

    /**
     * Forceful reset of session data
     * @param clearCookies whether the WebView cookies should be removed as well,
     *                     e.g. when logging out
     */
    public static void resetSession(boolean clearCookies) {
        // mark the session as reset
        SessionExpiryHelper.sessionStatus = "RESET";
        // The reset marker is set both in memory and in prefs.
        MainApplication.setStringPref("isSessionReset", "RESET");
        final MainApplication app = MainApplication.appContext;
        ((SessionComponent) dagger.hilt.EntryPoints.get(app, SessionComponent.class)).authProvider();
        // Auth tokens are replaced with the empty set before the stored session data below is
        // removed.
        AuthProvider.current = DerivedAuthTokens.EMPTY;

        MainApplication.apiClient.setPfaToken(null);
        MainApplication.cookieStore.removeAll();
        MainApplication.removePref(PreferenceKeys.Keys.SESSION_DATA);
        MainApplication.removePref(PreferenceKeys.Keys.SECURE_SESSION_DATA);
        // The secure session data is removed both as a plain pref and as an encrypted pref.
        MainApplication.removeEncryptedPref(PreferenceKeys.Keys.SECURE_SESSION_DATA);

        // The app's own cookie store is always cleared; WebView cookies are cleared only on
        // request.
        if (clearCookies) CookieManager.getInstance().removeAllCookie();
    }

    /** Clear all stateful information of the current user */
    public static void clearUserState(boolean clearCookies) {
        // The session is reset first, then user data.
        resetSession(clearCookies);
        // clear user information
        final CurrentMember settings = MainApplication.settings;
        // The locale tag is read before clearCache wipes the settings it comes from.
        EventBus.getDefault().post(new LocaleUpdateEvent(settings.getLanguage()));
        settings.clearCache();
        final PortalConfig apiClient = MainApplication.apiClient;
        apiClient.languages = new ArrayList<>();
        // The value comes first in setIntPref; this stores 0 under STORED_COUNT.
        MainApplication.setIntPref(0, PreferenceKeys.Keys.STORED_COUNT);

        MainApplication.removePref(PreferenceKeys.Keys.USER_CACHE);

        // also remove the stored newsfeeds and the in-memory newsfeed list
        settings.remove("newsfeeds");
        final NewsfeedList newsfeedList = settings.newsfeedList;
        // The in-memory list may be null, for example if clearUserState already ran.
        if (newsfeedList != null) newsfeedList.pruneNewsfeeds(false);
        settings.newsfeedList = null;
    }

    /**
     * Reset derived cached data
     */
    public static void resetCachedData() {
        MainApplication.removePref(PreferenceKeys.Keys.CACHED_LOGIN_DATA);
        // Passing null clears the stored fingerprint token.
        ServiceLocator.getService(QuickLoginManager.class).storeFingerprintToken(null);
        MainApplication.removePref(PreferenceKeys.Keys.CACHED_LOGIN_CONFIG);
        MainApplication.removePref(PreferenceKeys.Keys.CACHED_LOGIN_THEME);
        MainApplication.removePref(PreferenceKeys.Keys.CACHED_LOGIN_PROVIDER);
    }

    /**
     * Valid only when the user is not logged out, a session id is stored and the program has data;
     * any missing part makes it false.
     */
    public static boolean isSessionValid() {
        final CurrentMember settings = MainApplication.settings;
        final boolean isLoggedIn = !settings.isLoggedOut();
        final boolean hasSessionToken = MainApplication.hasPref(PreferenceKeys.Keys.SESSION_ID);
        final PortalConfig portal = MainApplication.apiClient;
        final boolean hasProgram = portal.getProgram().hasData();
        return isLoggedIn && hasSessionToken && hasProgram;
    }
}
