package app.network;

import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.common.base.Strings;
import app.analytics.Logger;
import app.di2.MainApplication;
import cookies.CookieNames;

public final class PersistentCookieStore implements CookieStore {

    /**
     * In-memory store that every read and write ends in; the preferences only refill it.
     */
    public final CookieStore delegate;
    /**
     * Each value is cookie.toString(); for a plain version-0 cookie that is just name=value, so
     * domain and path are rebuilt on reload by parseCookies.
     */
    public final EncryptedPreferences prefs =
            new EncryptedPreferences(MainApplication.appContext, "EncryptedCookiePrefs");

    public PersistentCookieStore() {
        WebViewCookieManager cm = new WebViewCookieManager();
        CookieStore delegate = cm.getCookieStore();
        this.delegate = delegate;
        Map cookieMap = prefs.getAll();
        Set entries = cookieMap.entrySet();
        Iterator iterator = entries.iterator();

        // Restore persisted cookies; keys are "<uri>|<cookie name>"
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String[] parts = ((String) entry.getKey()).split("\\|", 2);
            try {
                // A malformed stored URI throws IllegalArgumentException, caught below, so one bad
                // entry skips only itself.
                URI uri = URI.create(parts[0]);
                HttpCookie cookie = parseCookie((String) entry.getValue());
                if (cookie != null) {
                    this.delegate.add(uri, cookie);
                }
            } catch (IllegalArgumentException e) {
                Logger.logError("k9.s", e.getMessage());
            }
        }
    }

    public static String toCookieKey(URI uri) {
        if (uri == null) {
            return null;
        }
        try {
            return new URI("http", uri.getHost(), null, null, null).toString();
        } catch (URISyntaxException e) {
            // If the normalised URI cannot be built, the full original string is used as the key
            // prefix.
            return uri.toString();
        }
    }

    /**
     * Parses one stored or header line; empty or null input, or a line that fails to parse, gives
     * null.
     */
    public static HttpCookie parseCookie(String line) {
        if (TextUtils.isEmpty(line)) {
            return null;
        }
        ArrayList cookies = parseCookies(Collections.singletonList(line));
        return !cookies.isEmpty() ? (HttpCookie) cookies.get(0) : null;
    }

    /**
     * Parses cookie lines in order, defaulting a missing domain to the program's domain and a
     * missing path to "/". The catch sits outside the loop, so a line that fails stops parsing:
     * earlier cookies are returned and later ones are dropped.
     */
    public static ArrayList<HttpCookie> parseCookies(List lines) {
        ArrayList cookies = new ArrayList();

        if (lines == null || lines.isEmpty()) {
            return cookies;
        }
        try {
            Iterator iterator = lines.iterator();

            while (iterator.hasNext()) {
                String cookieHeader = (String) iterator.next();
                // HttpCookie.parse can return several cookies for one header; only the first is
                // kept.
                HttpCookie cookie = HttpCookie.parse(cookieHeader).get(0);
                if (cookie.getDomain() == null) {
                    cookie.setDomain(MainApplication.program.getDomain());
                }

                if (cookie.getPath() == null) {
                    cookie.setPath("/");
                }

                cookies.add(cookie);
            }
        } catch (IllegalArgumentException exception) {
            Logger.logInfo(exception.getMessage());
        }
        return cookies;
    }

    /**
     * Linear scan over getCookies, which first reloads tracked cookies for every known URI; the
     * first cookie with that exact name wins, whatever its URI, and null means none.
     */
    public final HttpCookie getCookieByName(String cookieName) {
        Iterator iterator = this.getCookies().iterator();

        HttpCookie cookie;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            cookie = (HttpCookie) iterator.next();
        } while (!cookieName.equals(cookie.getName()));

        return cookie;
    }

    /** The same as getCookieByName. */
    public final HttpCookie get(String cookieName) {
        return getCookieByName(cookieName);
    }

    /** The tracked cookies as the Cookie header that requests outside Volley send. */
    public final Map<String, String> getRequiredCookies() {
        return getCookieHeader();
    }

    /** The same as syncFromWebView. */
    public final void syncCookies(String url, String origin) {
        syncFromWebView(url, origin);
    }

    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        if (cookie == null) {
            return;
        }

        // Replace an equal cookie already in the store
        if (delegate.getCookies().contains(cookie)) {
            remove(uri, cookie);
        }

        this.delegate.add(uri, cookie);

        // Persist only the tracked cookie names
        if (Arrays.asList(CookieNames.NAMES).contains(cookie.getName())) {
            // Untracked cookies live only in memory and are lost when the process ends.
            this.saveCookie(uri, cookie);
        }
    }

    /**
     * Joins tracked cookies in CookieNames.NAMES order: with two found, a=1 and b=2, the value is
     * "a=1; b=2; " with a trailing separator; with none it is "". Each lookup rescans getCookies.
     */
    public final synchronized Map<String, String> getCookieHeader() {
        StringBuilder cookies = new StringBuilder();
        Iterator it = Arrays.asList(CookieNames.NAMES).iterator();
        while (it.hasNext()) {
            String name = (String) it.next();
            HttpCookie cookie = this.getCookieByName(name);
            if (cookie != null) {
                cookies.append(cookie.getName())
                        .append("=")
                        .append(cookie.getValue())
                        .append("; ");
            }
        }
        return Collections.singletonMap("Cookie", cookies.toString());
    }

    // Restores tracked cookies that are missing from the in-memory store
    public final void loadCookiesFor(URI uri) {
        Iterator it = Arrays.asList(CookieNames.NAMES).iterator();
        while (it.hasNext()) {
            String name = (String) it.next();
            // With a null URI no cookie is found and no key can be built, so nothing is restored.
            boolean hasCookieFromJar = false;
            if (uri != null) {
                Iterator<HttpCookie> cookieIt = this.delegate.get(uri).iterator();
                while (cookieIt.hasNext()) {
                    HttpCookie cookie = cookieIt.next();
                    if (name.equals(cookie.getName())) {
                        hasCookieFromJar = true;
                        break;
                    }
                }
            }
            if (!hasCookieFromJar) {
                HttpCookie jarCookie = null;
                String cookieKey = toCookieKey(uri);
                if (cookieKey != null) {
                    String key = cookieKey + "|" + name;
                    String stored = this.prefs.getString(key, "");
                    if (!TextUtils.isEmpty(stored)) {
                        jarCookie = parseCookie(stored);
                    }
                }
                if (jarCookie != null) {
                    // Restored cookies are added under the caller's URI, so later lookups find
                    // them in memory and skip preferences.
                    this.delegate.add(uri, jarCookie);
                }
            }
        }
    }

    @Override
    public synchronized List<HttpCookie> get(URI uri) {
        // A null URI gives an empty list without touching either layer.
        if (uri == null) {
            return Collections.emptyList();
        }
        // Refill first so tracked cookies removed from memory but still saved are included in the
        // answer.
        this.loadCookiesFor(uri);
        return this.delegate.get(uri);
    }

    @Override
    public synchronized List<HttpCookie> getCookies() {
        // Only URIs the in-memory store already knows are refilled; saved cookies for other hosts
        // are not reloaded here.
        Iterator<URI> iterator = this.getURIs().iterator();

        while (iterator.hasNext()) {
            URI uri = iterator.next();
            this.loadCookiesFor(uri);
        }

        return this.delegate.getCookies();
    }

    @Override
    public synchronized List<URI> getURIs() {
        return this.delegate.getURIs();
    }

    /**
     * Overwrites any earlier entry for the same host and name; apply writes asynchronously.
     */
    public final void saveCookie(URI uri, HttpCookie cookie) {
        String cookieKey = toCookieKey(uri);
        if (cookieKey != null) {
            SharedPreferences.Editor editor = this.prefs.edit();
            String key = (new StringBuilder()).append(cookieKey).append("|").append(cookie.getName()).toString();
            String value = cookie.toString();
            editor.putString(key, value);
            editor.apply();
        }
    }

    /**
     * Copies the WebView's cookies for origin into this store under url. Example: "a=1; b=2"
     * splits into "a=1" and "b=2", each parsed with domain defaulted to the program's domain and
     * added. Nothing is copied when origin has no cookies, url fails to parse, or origin's host
     * differs, ignoring case, from the program's domain.
     */
    public final void syncFromWebView(String url, String origin) {
        String cookieString = CookieManager.getInstance().getCookie(origin);
        if (TextUtils.isEmpty(cookieString)) {
            return;
        }
        List parsed = Arrays.asList(cookieString.split("; "));
        URI uri;
        try {
            // A null url becomes "" rather than failing.
            uri = URI.create(Strings.nullToEmpty(url));
        } catch (IllegalArgumentException e) {
            Logger.logInfoWithTag("k9.s", e.getMessage());
            uri = null;
        }

        if (parsed == null || uri == null || !isSameHost(origin)) {
            return;
        }

        Iterator iterator = parseCookies(parsed).iterator();

        while (iterator.hasNext()) {
            HttpCookie cookie = (HttpCookie) iterator.next();
            if (cookie != null) {
                // add handles replacement of equal cookies and persistence of tracked names.
                this.add(uri, cookie);
            }
        }
    }

    @Override
    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        if (cookie == null) {
            return false;
        }
        boolean removed = this.delegate.remove(uri, cookie);
        if (removed) {
            String cookieKey = toCookieKey(uri);
            if (cookieKey != null) {
                SharedPreferences.Editor editor = this.prefs.edit();
                String key = (new StringBuilder()).append(cookieKey).append("|").append(cookie.getName()).toString();
                editor.remove(key);
                editor.apply();
            }
        }

        return removed;
    }

    @Override
    public synchronized boolean removeAll() {
        // Clears every persisted entry through the encrypted editor's delegate, then the in-memory
        // store; the return value reflects only the in-memory store.
        EncryptedPreferences.EncryptedEditor editor = (EncryptedPreferences.EncryptedEditor) this.prefs.edit();
        editor.delegate.clear();
        editor.apply();
        return this.delegate.removeAll();
    }

    public static boolean isSameHost(String url) {
        return !TextUtils.isEmpty(url)
                && MainApplication.program.getDomain().equalsIgnoreCase(Uri.parse(url).getHost());
    }
}
