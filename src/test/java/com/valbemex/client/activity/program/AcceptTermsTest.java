package com.valbemex.client.activity.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.navigation.fragment.NavHostFragment;
import app.navigation2.LoginRedirect;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.activity.newsfeed.NewsfeedLandingActivity;
import com.valbemex.client.activity.splash.SplashActivity;
import com.valbemex.client.osiris.OsirisContainerActivity;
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
        Intent home = acceptTheTermsAtTheStart();

        assertEquals(NewsfeedLandingActivity.class.getName(), home.getComponent().getClassName());
    }

    /** With the new app bar, accepting the terms ends on the container's home (its feed), not on a terms page. */
    @Test
    public void withTheNewAppBarAcceptingTheTermsOpensTheContainersHome() throws Exception {
        app.program.newAppBar = true;

        OsirisContainerActivity home = FromStart.open(acceptTheTermsAtTheStart());

        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.navHostContainer);
        FromStart.idleUntil("the home", () -> host.getNavController().getCurrentDestination() != null);
        assertEquals(R.id.osirisNewsfeedFragment, host.getNavController().getCurrentDestination().getId());
        assertFalse(FromStart.texts(home).contains(home.getString(R.string.web_content_terms_of_use_title_osiris)));
    }

    /** The launcher asks the member for the terms, who accepts them: the screen the accept leads to. */
    private Intent acceptTheTermsAtTheStart() throws Exception {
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

        assertTrue(terms.isFinishing());
        assertTrue(app.member.acceptedTerms);
        return home;
    }
}
