package com.valbemex.client.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import app.di2.MainApplication;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.activity.newsfeed.NewsfeedLandingActivity;
import com.valbemex.client.activity.settings.PrivacyTermsOfUseWebActivity;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import testing.FromStart;

/** Logging in on the login screen that pairing leads to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class LoginTest {

    @Rule
    public final FromStart app = new FromStart();

    /** The right password: the stand-in opens a session, the app refreshes the member and opens home. */
    @Test
    public void aMemberWithTheRightPasswordEndsOnTheirHome() throws Exception {
        app.program.shopEnabled = false;
        app.pair();

        Intent home = app.logIn();

        assertEquals(NewsfeedLandingActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(app.backend.isLoggedIn(app.member));
        assertEquals("42", MainApplication.settings.getUserPk());
    }

    /** The login page's privacy link opens the program's privacy page, titled as such. */
    @Test
    public void theLoginPagesPrivacyLinkOpensTheProgramsPrivacyPage() throws Exception {
        app.backend.menu.of(app.program).pages.put("/ilr_privacy_policy", "Acme's privacy policy");
        app.pair();
        PlatformLoginWebActivity login = app.openLoginScreen();
        WebView page = login.findViewById(R.id.webview);
        // The web view's part: the member taps the page's link that reads "Privacy policy".
        Matcher link = Pattern.compile("<a href=\"([^\"]+)\">Privacy policy</a>").matcher(app.loadPage(page));
        assertTrue(link.find());
        Intent next = FromStart.screenAfter(() -> assertTrue(shadowOf(page).getWebViewClient()
                .shouldOverrideUrlLoading(page, "https://" + app.program.domain + link.group(1))));

        PrivacyTermsOfUseWebActivity privacy = FromStart.open(next);
        assertEquals(privacy.getString(R.string.web_content_privacy_title), privacy.toolbarHelper.titleView.getText().toString());
        assertTrue(app.loadPage(privacy.findViewById(R.id.webview)).contains("<h1>Acme's privacy policy</h1>"));
    }

    /** A wrong password keeps the member on the login screen, which shows the stand-in's refusal page. */
    @Test
    public void aWrongPasswordStaysOnTheLoginScreen() throws Exception {
        app.pair();
        PlatformLoginWebActivity login = app.openLoginScreen();

        assertEquals(app.program.domain + "/login/failed", app.submitLogin(login, "ada", "wrong"));

        WebView page = login.findViewById(R.id.webview);
        assertEquals("https://" + app.program.domain + "/login/failed", shadowOf(page).getLastLoadedUrl());
        assertTrue(login.loginFailed);
        assertFalse(login.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(app.backend.isLoggedIn(app.member));
    }
}
