package testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;
import app.analytics4.Analytics;
import app.api.NetworkHelper;
import app.core.Success;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.network.OkHttpClientFactory;
import app.network.OkHttpStack;
import app.portal.ProgramInfo;
import app.session.SessionExpiryHelper;
import backend.BackendStandIn;
import client.TrackingClient;
import com.amplitude.android.Configuration;
import com.valbemex.client.activity.splash.SplashActivity;
import com.valbemex.client.osiris.pairing.PairingActivity;
import com.valbemex.client.osiris.pairing.PairingInputSubmitter;
import kotlin.LazyKt;
import java.io.File;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The tests' one set-up: the backend stand-in started on this machine with a program ("Acme",
 * domain acme.program.test) and its member ada (password s3cret), the app pointed at it by its
 * settings, and the steps a member takes from the launcher (pair, log in, open home).
 * Use as a JUnit rule in a Robolectric test with {@code @Config(application = PFAApplication.class)}.
 */
public final class FromStart extends ExternalResource {

    public final BackendStandIn backend = new BackendStandIn();
    public BackendStandIn.Program program;
    public BackendStandIn.Member member;

    @Override
    protected void before() throws Throwable {
        backend.start();
        program = backend.addProgram(7, "Acme");
        member = program.addMember(42, "ada", "s3cret", "Ada", "Lovelace");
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
        // The app builds its HTTP client once a process, with the cookie handler (and store) of
        // the application then running; each test runs a new application, so it gets a new client.
        Field client = lq.k_2.class.getDeclaredField("lazy");
        client.setAccessible(true);
        client.set(OkHttpStack.client, LazyKt.lazy(OkHttpClientFactory.INSTANCE));
        SessionExpiryHelper.sessionStatus = "UNKNOWN";
        // The launcher starts analytics once a member is in; its initializer keeps a client that
        // is already set. This one sends no events.
        Configuration analytics = new Configuration("test", RuntimeEnvironment.getApplication());
        analytics.setOptOut(true);
        analytics.setEnableAutocaptureRemoteConfig(false);
        analytics.setEnableDiagnostics(false);
        analytics.setServerUrl("https://analytics.program.test/2/httpapi");
        Analytics.ampli.client = new TrackingClient(analytics);
    }

    @Override
    protected void after() {
        // The next test's application, with this rule or without it, builds its own HTTP client.
        try {
            Field client = lq.k_2.class.getDeclaredField("lazy");
            client.setAccessible(true);
            client.set(OkHttpStack.client, LazyKt.lazy(OkHttpClientFactory.INSTANCE));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        BackendStandIn.clearProxy();
        try {
            backend.stop();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Pairs as the pairing screen does when the program's domain is typed and submitted. */
    public void pair() {
        ActivityController<PairingActivity> screen = Robolectric.buildActivity(PairingActivity.class).setup();
        PairingActivity pairing = screen.get();
        new PairingInputSubmitter(pairing).invoke(program.domain);
        idleUntil("pairing", () -> pairing.getViewModel().getProgram().getValue() instanceof Success);
        assertEquals(String.valueOf(program.pk), MainApplication.apiClient.getProgramCode().asString());
        screen.pause().stop().destroy();
    }

    /**
     * Logs in as the login web page does: its form is posted, the web view keeps the session
     * cookie, and the page's finish hands the web view's cookies to the app's store.
     */
    public void logIn() throws Exception {
        String loginUrl = NetworkHelper.buildUrl("/login");
        OkHttpClient webView = new OkHttpClient.Builder()
                .sslSocketFactory(backend.clientCertificates().sslSocketFactory(),
                        backend.clientCertificates().trustManager())
                .build();
        try (Response reply = webView.newCall(new Request.Builder().url(loginUrl)
                .post(new FormBody.Builder().add("username", member.username).add("password", "s3cret").build())
                .build()).execute()) {
            assertEquals(200, reply.code());
            for (String cookie : reply.headers("Set-Cookie")) {
                CookieManager.getInstance().setCookie(loginUrl, cookie);
            }
        }
        MainApplication.cookieStore.syncCookies(loginUrl, loginUrl);
        assertNotNull(MainApplication.cookieStore.get("id"));
        SessionExpiryHelper.sessionStatus = "SET";
        MainApplication.setStringPref("isSessionReset", "SET");
    }

    /** Pairs, logs in, runs the launcher and opens the home it starts. */
    public Activity openHome() throws Exception {
        pair();
        logIn();
        Robolectric.buildActivity(SplashActivity.class).setup();
        return open(nextStartedActivity());
    }

    /** Creates, starts and resumes the screen an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A open(Intent intent) throws ClassNotFoundException {
        Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper while the backend's replies come in, until a screen is started. */
    public static Intent nextStartedActivity() {
        Intent[] next = new Intent[1];
        idleUntil("a screen to be started", () ->
                (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the main looper, in a bounded loop, until the condition holds. */
    public static void idleUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("waited too long for " + what, System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
