package cookies;

/**
 * The backend's cookies that PersistentCookieStore keeps across restarts: the session cookie and
 * the persistent-login ("stay signed in") cookie. Other cookies live only in memory.
 */
public final class CookieNames {
    public static final String SESSION = "PHPSESSID";
    public static final String PERSISTENT_LOGIN = "REMEMBERME";

    public static final String[] NAMES = {SESSION, PERSISTENT_LOGIN};

    private CookieNames() {
    }
}
