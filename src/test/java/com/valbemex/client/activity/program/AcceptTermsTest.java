package com.valbemex.client.activity.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.navigation2.LoginRedirect;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.activity.newsfeed.NewsfeedLandingActivity;
import com.valbemex.client.activity.splash.SplashActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import testing.FromStart;

/** A member who hasn't accepted the program's terms of use is asked to at the start, accepts them and is taken home. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class AcceptTermsTest {

    @Rule
    public final FromStart app = new FromStart();

    @Test
    public void theStartAsksForTheTermsAndAcceptingThemOpensHome() throws Exception {
        app.program.shopEnabled = false;
        app.member.acceptedTerms = false;
        app.pair();
        app.logIn();

        // The launcher goes on to the login flow, whose top screen is the terms.
        SplashActivity[] launcher = new SplashActivity[1];
        FromStart.screenAfter(() -> launcher[0] = Robolectric.buildActivity(SplashActivity.class).setup().get());
        Intent[] flow = new LoginRedirect(launcher[0], true).buildTaskStack().getIntents();
        AcceptTermsWebActivity terms = FromStart.open(flow[flow.length - 1]);
        FromStart.idleUntil("the terms", () -> terms.webViewButton.isEnabled());
        assertEquals(app.program.termsOfUse, shadowOf(terms.webView).getLastLoadData().data);

        Intent home = FromStart.screenAfter(() -> FromStart.tap(terms, terms.getString(R.string.accept)));

        assertEquals(NewsfeedLandingActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(terms.isFinishing());
        assertTrue(app.member.acceptedTerms);
    }
}
