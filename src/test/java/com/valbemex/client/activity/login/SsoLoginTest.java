package com.valbemex.client.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.activity.newsfeed.NewsfeedLandingActivity;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import testing.FromStart;

/** A program whose members sign in through its SSO providers: one, a choice of several, or beside its own login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class SsoLoginTest {

    @Rule
    public final FromStart app = new FromStart();

    @Before
    public void aProgramWithSso() {
        app.program.shopEnabled = false;
        app.program.ssoLabels.add("Acme ID");
        app.program.ssoUrls.add("https://" + app.program.domain + "/sso/acme-id");
    }

    /** One provider: pairing leads to its page, where the member signs in and ends on home. */
    @Test
    public void throughTheProgramsProvider() throws Exception {
        app.pair();

        endsOnHome(app.openLoginFlow());
    }

    /** Several providers: the member picks one on the choice screen. */
    @Test
    public void throughTheProviderTheMemberPicks() throws Exception {
        app.program.ssoLabels.add("Partners ID");
        app.program.ssoUrls.add("https://" + app.program.domain + "/sso/partners-id");
        app.pair();
        LoginSelectActivity choice = app.openLoginFlow();

        Intent provider = FromStart.screenAfter(() -> FromStart.tap(choice, "Partners ID"));

        assertEquals("https://" + app.program.domain + "/sso/partners-id", provider.getStringExtra("ssoUrl"));
        endsOnHome(FromStart.open(provider));
    }

    /** Dual login: SSO beside the program's own login, which the member picks. */
    @Test
    public void throughTheProgramsOwnLoginBesideSso() throws Exception {
        app.program.nativeDualLogin = true;
        app.pair();
        DualLoginActivity dual = app.openLoginFlow();

        Intent login = FromStart.screenAfter(() -> dual.findViewById(R.id.platform_login_button).performClick());

        endsOnHome(FromStart.open(login));
    }

    private void endsOnHome(Activity login) throws Exception {
        Intent home = app.logIn((LoginWebActivity) login);
        assertEquals(NewsfeedLandingActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(app.backend.isLoggedIn(app.member));
    }
}
