package com.valbemex.client.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.content.Intent;
import app.di2.MainApplication;
import androidx.test.platform.app.InstrumentationRegistry;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.activity.newsfeed.NewsfeedLandingActivity;
import com.valbemex.client.osiris.pairing.PairingActivity;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import testing.FromStart;

/**
 * The start: the launcher, with the program backend and the gateway standing in on this machine,
 * opens the screen the member's state calls for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class SplashActivityStartTest {

    @Rule
    public final FromStart app = new FromStart();

    /** A fresh install has no program: the launcher opens pairing. */
    @Test
    public void aFreshInstallOpensPairing() {
        // The login flow starts its screens as a task stack, which Robolectric does not record as
        // started activities; a monitor sees the stack's first screen.
        Instrumentation.ActivityMonitor pairing = InstrumentationRegistry.getInstrumentation()
                .addMonitor(PairingActivity.class.getName(), null, true);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(1, pairing.getHits());
        assertTrue(splash.isFinishing());
    }

    /**
     * Paired with the program and logged in through the login screen, the launcher loads the
     * member and the startup data, fetches the program's feature flags from the gateway, and opens
     * home (the newsfeed, as the program hides the shop).
     */
    @Test
    public void aPairedLoggedInMemberIsTakenHome() throws Exception {
        app.program.shopEnabled = false;
        app.program.enabledFlags.addAll(Arrays.asList("MOBILE-NEWSFEED", "MOBILE-CELEBRATIONS"));
        app.pair();
        app.logIn();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = FromStart.nextStartedActivity();
        assertEquals(NewsfeedLandingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("42", MainApplication.settings.getUserPk());
        assertEquals("[MOBILE-NEWSFEED, MOBILE-CELEBRATIONS]",
                MainApplication.getStringPref("activeFeatureFlags"));
    }
}
