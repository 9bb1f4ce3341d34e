/*
 * CookieManager that keeps cookies in its own store and copies each Set-Cookie value of a response
 * into the WebView cookie jar. The cookies go under the app's base URL rather than the response
 * URI, followed by a lang_code cookie holding the current language tag.
 */
package app.network;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URI;
import java.util.List;
import java.util.Map;

import app.di2.MainApplication;
import app.locale.LocaleManager;

public final class WebViewCookieManager extends CookieManager {

    public final android.webkit.CookieManager webCookieManager;

    public WebViewCookieManager() {
        // A null store makes java.net.CookieManager use its own in-memory store.
        this(null, CookiePolicy.ACCEPT_ALL);
    }

    public WebViewCookieManager(PersistentCookieStore store, CookiePolicy cookiePolicy) {
        super(store, cookiePolicy);
        webCookieManager = android.webkit.CookieManager.getInstance();
        webCookieManager.setAcceptCookie(true);
    }

    @Override
    public final void put(URI uri, Map<String, List<String>> responseHeaders) throws IOException {
        super.put(uri, responseHeaders);
        /*
         * Copy the HTTP cookies into the WebView's cookie jar.
         */
        List<String> cookiesList = responseHeaders.get("Set-Cookie");
        // The language cookie is set only for responses that carry Set-Cookie under exactly this
        // key.
        if (cookiesList == null) {
            return;
        }
        for (String cookie : cookiesList) {
            String baseUrl = MainApplication.buildBaseUrl();
            webCookieManager.setCookie(baseUrl, cookie);
        }
        final String cookie = "lang_code=" + LocaleManager.getCurrentLanguageTag();
        String baseUrl = MainApplication.buildBaseUrl();
        webCookieManager.setCookie(baseUrl, cookie);
    }
}
