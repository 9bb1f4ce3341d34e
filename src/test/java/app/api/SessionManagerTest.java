package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.webkit.CookieManager;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.session.SessionExpiryHelper;
import java.net.HttpCookie;
import java.net.URI;
import jsonmodel.JsonModel;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    /** The session state is a static that outlasts one test's application. */
    @After
    public void forgetSessionState() {
        SessionExpiryHelper.sessionStatus = "UNKNOWN";
    }

    /**
     * Logging out (and a switch to another program) clears the member's session: its token, the
     * app's and the web view's cookies and the stored session, and marks the session reset.
     */
    @Test
    public void clearingTheUserStateEndsTheSession() throws Exception {
        String site = "https://acme.program.test/";
        MainApplication.apiClient.setPfaToken(new JsonModel(new JSONObject().put("pfa_token", "t0k3n").toString()));
        MainApplication.cookieStore.add(new URI(site), new HttpCookie("id", "s3ss10n"));
        CookieManager.getInstance().setCookie(site, "id=s3ss10n");
        MainApplication.setStringPref(PreferenceKeys.Keys.SESSION_DATA, "{\"member\": 42}");

        SessionManager.clearUserState(true);

        assertEquals("", MainApplication.apiClient.getPfaToken());
        assertNull(MainApplication.cookieStore.get("id"));
        assertNull(CookieManager.getInstance().getCookie(site));
        assertFalse(MainApplication.hasPref(PreferenceKeys.Keys.SESSION_DATA));
        assertEquals("RESET", SessionExpiryHelper.sessionStatus);
    }
}
