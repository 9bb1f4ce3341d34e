package com.valbemex.client.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;
import app.analytics4.Analytics;
import app.api.NetworkHelper;
import app.core.Success;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.portal.ProgramInfo;
import app.session.SessionExpiryHelper;
import androidx.test.platform.app.InstrumentationRegistry;
import backend.BackendStandIn;
import client.TrackingClient;
import com.amplitude.android.Configuration;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.activity.newsfeed.NewsfeedLandingActivity;
import com.valbemex.client.osiris.pairing.PairingActivity;
import com.valbemex.client.osiris.pairing.PairingInputSubmitter;
import java.io.File;
import java.util.Arrays;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The start: the launcher, with the program backend and the gateway standing in on this machine,
 * opens the screen the member's state calls for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class SplashActivityStartTest {

    private final BackendStandIn backend = new BackendStandIn();
    private BackendStandIn.Program program;

    @Before
    public void startBackend() throws Exception {
        backend.start();
        program = backend.addProgram(7, "Acme");
        program.shopEnabled = false;
        program.enabledFlags.addAll(Arrays.asList("MOBILE-NEWSFEED", "MOBILE-CELEBRATIONS"));
        program.addMember(42, "ada", "s3cret", "Ada", "Lovelace");
        File trustStore = backend.trustStore(File.createTempFile("backend", ".jks"));
        System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        backend.useAsProxy();
        // The app's settings point it here: the gateway now, the program domain when it pairs.
        MainApplication.setStringPref(PreferenceKeys.GATEWAY_URL, backend.gatewayUrl());
        // The program, member and session state live in the process (statics that outlast one
        // test's application): a fresh install has none of them.
        MainApplication.program.setProgram(new ProgramInfo());
        MainApplication.settings.reset();
        SessionExpiryHelper.sessionStatus = "UNKNOWN";
    }

    @After
    public void stopBackend() throws Exception {
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        BackendStandIn.clearProxy();
        backend.stop();
    }

    /** A fresh install has no program: the launcher opens pairing and asks the backend nothing. */
    @Test
    public void aFreshInstallOpensPairing() {
        // The login flow starts its screens as a task stack, which Robolectric does not record as
        // started activities; a monitor sees the stack's first screen.
        Instrumentation.ActivityMonitor pairing = InstrumentationRegistry.getInstrumentation()
                .addMonitor(PairingActivity.class.getName(), null, true);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(1, pairing.getHits());
        assertTrue(splash.isFinishing());
        assertEquals(0, backend.requestCount());
    }

    /**
     * Paired with the program and logged in, the launcher loads the member and the startup data,
     * fetches the program's feature flags from the gateway, and opens home (the newsfeed, as the
     * program hides the shop).
     */
    @Test
    public void aPairedLoggedInMemberIsTakenHome() throws Exception {
        // The launcher starts analytics once a member is in (SplashRouter.finishStartup); its
        // initializer keeps a client that is already set. This one sends no events (its remote
        // config request, which the library makes on creation, meets the stand-in).
        Configuration analytics = new Configuration("test", RuntimeEnvironment.getApplication());
        analytics.setOptOut(true);
        analytics.setEnableAutocaptureRemoteConfig(false);
        analytics.setEnableDiagnostics(false);
        analytics.setServerUrl("https://analytics.program.test/2/httpapi");
        Analytics.ampli.client = new TrackingClient(analytics);
        pair(program.domain);
        logIn("ada", "s3cret");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = awaitNextActivity();
        assertEquals(NewsfeedLandingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("42", MainApplication.settings.getUserPk());
        assertEquals("[MOBILE-NEWSFEED, MOBILE-CELEBRATIONS]",
                MainApplication.getStringPref("activeFeatureFlags"));
    }

    /** Pairs as the pairing screen does when a domain is typed and submitted. */
    private void pair(String domain) {
        ActivityController<PairingActivity> screen = Robolectric.buildActivity(PairingActivity.class).setup();
        PairingActivity pairing = screen.get();
        new PairingInputSubmitter(pairing).invoke(domain);
        long deadline = System.currentTimeMillis() + 10_000;
        while (!(pairing.getViewModel().getProgram().getValue() instanceof Success)) {
            assertTrue("pairing did not finish", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        assertEquals("7", MainApplication.apiClient.getProgramCode().asString());
        screen.pause().stop().destroy();
    }

    /**
     * Logs in as the login web page does: its form is posted, the web view keeps the session
     * cookie, and the page's finish hands the web view's cookies to the app's store.
     */
    private void logIn(String username, String password) throws Exception {
        String loginUrl = NetworkHelper.buildUrl("/login");
        OkHttpClient webView = new OkHttpClient.Builder()
                .sslSocketFactory(backend.clientCertificates().sslSocketFactory(),
                        backend.clientCertificates().trustManager())
                .build();
        try (Response reply = webView.newCall(new Request.Builder().url(loginUrl)
                .post(new FormBody.Builder().add("username", username).add("password", password).build())
                .build()).execute()) {
            assertEquals(200, reply.code());
            for (String cookie : reply.headers("Set-Cookie")) {
                CookieManager.getInstance().setCookie(loginUrl, cookie);
            }
        }
        MainApplication.cookieStore.syncCookies(loginUrl, loginUrl);
        assertNotNull(MainApplication.cookieStore.get("id"));
        // The login flow's member refresh (RefreshMemberWebviewActivity, through
        // SessionRetryManager.start) marks the session set; pairing's redirect had reset it.
        SessionExpiryHelper.sessionStatus = "SET";
        MainApplication.setStringPref("isSessionReset", "SET");
    }

    /** Runs the main looper while the backend's replies come in, until a screen is started. */
    private static Intent awaitNextActivity() {
        long deadline = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            assertTrue("no screen was started", System.currentTimeMillis() < deadline);
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
