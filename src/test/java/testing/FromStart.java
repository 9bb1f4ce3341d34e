package testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.test.platform.app.InstrumentationRegistry;
import app.analytics4.Analytics;
import app.core.Success;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.network.OkHttpClientFactory;
import app.network.OkHttpStack;
import app.navigation2.LoginRedirect;
import app.portal.ProgramInfo;
import app.session.SessionExpiryHelper;
import backend.BackendStandIn;
import com.amplitude.android.Amplitude;
import com.amplitude.android.Configuration;
import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.network.http.HttpNetworkTransport;
import com.android.volley.RequestQueue;
import com.valbemex.client.R;
import com.valbemex.client.activity.BottomNavigationActivity;
import com.valbemex.client.activity.MenuTrayActivity;
import com.valbemex.client.activity.login.LoginWebActivity;
import com.valbemex.client.activity.login.PlatformLoginWebActivity;
import com.valbemex.client.activity.settings.SettingsActivity;
import com.valbemex.client.activity.splash.SplashActivity;
import com.valbemex.client.osiris.pairing.PairingActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import kotlin.LazyKt;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.scheduling.SchedulerCoroutineDispatcher;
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
 * domain acme.company.example) and its member ada (password s3cret), the app pointed at it by its
 * settings, and the steps a member takes from the launcher (pair, log in, open home).
 * Use as a JUnit rule in a Robolectric test with {@code @Config(application = PFAApplication.class)}.
 */
public final class FromStart extends ExternalResource {

    public final BackendStandIn backend = new BackendStandIn();
    public BackendStandIn.Program program;
    public BackendStandIn.Member member;
    /** The rule of the test that runs, whose stand-in's answers a time-out reports. */
    private static FromStart running;
    /** The app's Volley requests on their way: queued, and not yet finished (answered and the answer run, or called off). */
    private final AtomicInteger requests = new AtomicInteger();

    @Override
    protected void before() throws Throwable {
        running = this;
        // Volley tells each request queued, and finished once its answer has run on the main looper.
        MainApplication.getDataStore().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                requests.incrementAndGet();
            } else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                requests.decrementAndGet();
            }
        });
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
        MainApplication.settings.sessionExpiredHandled.set(false);
        // The event bus is one a process too: the screens of earlier tests, never stopped, are
        // still registered on it (one would take this test's expired session). A bus of its own.
        Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // Material's bar manager is one a process too: the bar the last test showed, whose time-out
        // went with that test's looper, would stay its current one, and this test's first bar would
        // wait behind it, held only weakly, lost if collected before it shows. A manager of its own.
        Field bars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        bars.setAccessible(true);
        bars.set(null, null);
        // FileProvider keeps each authority's roots a process, under the first test's data
        // directory; each test's application has its own.
        Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Compose's main dispatcher is one a process too: a frame it had asked for when the last
        // test's looper was cleared never comes, and it would not ask again, so no screen would
        // recompose. It starts this test's looper with nothing asked for.
        Object compose = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        for (String asked : new String[] {"scheduledFrameDispatch", "scheduledTrampolineDispatch"}) {
            Field field = AndroidUiDispatcher.class.getDeclaredField(asked);
            field.setAccessible(true);
            field.setBoolean(compose, false);
        }
        // The launcher starts analytics once a member is in; its initializer keeps a client that
        // is already set. This one sends no events.
        Configuration analytics = new Configuration("test", RuntimeEnvironment.getApplication());
        analytics.setOptOut(true);
        analytics.setEnableAutocaptureRemoteConfig(false);
        analytics.setEnableDiagnostics(false);
        analytics.setServerUrl("https://analytics.program.test/2/httpapi");
        Analytics.ampli.client = new Amplitude(analytics);
    }

    @Override
    protected void after() {
        // An answer still on its way would else run in the next test's app, with this test's screens.
        atRest();
        running = null;
        // What this test's run started stays running otherwise, a test's worth of threads and
        // connections after another: the app's request queue, its HTTP client's connections, the
        // analytics client's executors.
        MainApplication.getDataStore().getRequestQueue().stop();
        if (OkHttpStack.client.isInitialized()) {
            ((OkHttpClient) OkHttpStack.client.getValue()).connectionPool().evictAll();
        }
        Amplitude analytics = Analytics.ampli.client;
        for (Object executor : List.of(analytics.getAmplitudeDispatcher(), analytics.getNetworkIODispatcher(), analytics.getStorageIODispatcher())) {
            ((ExecutorCoroutineDispatcher) executor).close();
        }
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

    /** The screen the login flow shows after pairing. */
    private Intent loginFlow;

    /** Pairs as a member does: types the program's name (its domain's first label) into the pairing screen, then Continue. */
    public void pair() {
        pair(pairing -> {
            type(pairing, program.domain.substring(0, program.domain.indexOf('.')));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            tap(pairing, pairing.getString(R.string.program_pair_continue));
        });
    }

    /** Pairs the way given on the pairing screen (typed or scanned), then goes on to the login flow it leads to. */
    public void pair(java.util.function.Consumer<PairingActivity> how) {
        ActivityController<PairingActivity> screen = Robolectric.buildActivity(PairingActivity.class).setup();
        PairingActivity pairing = screen.get();
        how.accept(pairing);
        idleUntil("pairing", () -> pairing.getViewModel().getProgram().getValue() instanceof Success);
        assertEquals(String.valueOf(program.pk), MainApplication.apiClient.getProgramCode().asString());
        // The screen's composition goes on to the login flow at its next frame. The flow starts its
        // screens as a task stack, which Robolectric starts but does not record: its last screen
        // is the one the same redirect puts on top.
        idleUntil("the login flow", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return pairing.isFinishing();
        });
        Intent[] stack = new LoginRedirect(pairing, true).buildTaskStack().getIntents();
        loginFlow = stack[stack.length - 1];
        screen.pause().stop().destroy();
    }

    /**
     * Logs in through the login screen that pairing leads to: the test does the web view's part
     * (the page's form posted as the page would, the reply's cookies kept and its redirect to the
     * program's home page followed); the app's code goes on from the finished page, refreshes the
     * member and opens home, whose intent this returns.
     */
    public Intent logIn() throws Exception {
        return logIn(openLoginScreen());
    }

    /** Logs in as {@link #logIn()} does on a login screen: the platform's or an SSO provider's. */
    public Intent logIn(LoginWebActivity login) throws Exception {
        // Home starts as a task stack, which Robolectric does not record: a monitor sees its screen.
        Intent[] home = new Intent[1];
        Instrumentation.ActivityMonitor stack = new Instrumentation.ActivityMonitor() {
            @Override
            public Instrumentation.ActivityResult onStartActivity(Intent intent) {
                home[0] = intent;
                return null;
            }
        };
        InstrumentationRegistry.getInstrumentation().addMonitor(stack);
        try {
            assertEquals(program.domain + "/home", submitLogin(login, member.username, "s3cret"));
            idleUntil("home after the login", () -> home[0] != null);
        } finally {
            InstrumentationRegistry.getInstrumentation().removeMonitor(stack);
        }
        assertTrue(login.isFinishing());
        return home[0];
    }

    /** Opens the login screen that pairing led to. */
    public PlatformLoginWebActivity openLoginScreen() throws ClassNotFoundException {
        assertEquals(PlatformLoginWebActivity.class.getName(), loginFlow.getComponent().getClassName());
        return openLoginFlow();
    }

    /** Opens the screen that pairing led to (the login screen, or the program's SSO or login choice). */
    public <A extends Activity> A openLoginFlow() throws ClassNotFoundException {
        assertNotNull("pairing led to no screen", loginFlow);
        return open(loginFlow);
    }

    /**
     * The login page's part: posts its form to the page's address, keeps the reply's cookies in
     * the web view's store and loads where the reply redirects, as the web view would, then
     * reports the page finished. Returns the host and path the page landed on.
     */
    public String submitLogin(LoginWebActivity login, String username, String password) throws Exception {
        return submit(login.findViewById(R.id.webview), new FormBody.Builder().add("username", username).add("password", password).build());
    }

    /** A web page's form posted as {@link #submitLogin} posts the login page's; the page redirects. */
    public String submit(WebView page, FormBody form) throws Exception {
        String pageUrl = shadowOf(page).getLastLoadedUrl();
        OkHttpClient webView = new OkHttpClient.Builder()
                .sslSocketFactory(backend.clientCertificates().sslSocketFactory(),
                        backend.clientCertificates().trustManager())
                .followRedirects(false)
                .build();
        String landed;
        try (Response reply = webView.newCall(new Request.Builder().url(pageUrl).post(form).build()).execute()) {
            assertEquals(302, reply.code());
            for (String cookie : reply.headers("Set-Cookie")) {
                CookieManager.getInstance().setCookie(pageUrl, cookie);
            }
            landed = reply.header("Location");
        }
        WebViewClient client = shadowOf(page).getWebViewClient();
        if (!client.shouldOverrideUrlLoading(page, landed)) {
            page.loadUrl(landed);
            client.onPageFinished(page, landed);
        }
        Uri uri = Uri.parse(landed);
        return uri.getHost() + uri.getPath();
    }

    /** Pairs, logs in, runs the launcher and opens the home it starts. */
    public Activity openHome() throws Exception {
        pair();
        logIn();
        Robolectric.buildActivity(SplashActivity.class).setup();
        return open(nextStartedActivity());
    }

    /** Opens the landing home, its Menu tab, then the tray's Settings row: the settings screen. */
    public SettingsActivity openSettingsFromTheTray() throws Exception {
        // The landing home, with its bar, is the home of a program that hides the shop's menu item
        // (a shop member's is their order history, which shows no bar).
        program.shopEnabled = false;
        BottomNavigationActivity home = (BottomNavigationActivity) openHome();
        tapBarItem(home, R.id.bottom_bar_item_menu);
        MenuTrayActivity tray = openNext(MenuTrayActivity.class);
        tray.onNavigationItemSelected(tray.navigationView.getMenu().findItem(R.id.nav_settings));
        return open(nextStartedActivity());
    }

    /**
     * Taps an item of a home's bottom bar (the legacy home's or the container's) as a member does:
     * the item's view in the bar, which must be on the screen.
     */
    public static void tapBarItem(Activity home, int item) {
        View bar = home.findViewById(R.id.bottom_navigation_bar);
        if (bar == null) {
            bar = home.findViewById(R.id.bottomNavigationView);
        }
        assertNotNull("no bottom bar in " + home, bar);
        tapOnScreen(bar.findViewById(item));
    }

    /**
     * Waits until the container's menu tab has what it fetches of the member each time it shows: until then
     * its header holds spinners, which put its rows lower, and the answer may still change the member.
     */
    public static void menuLoaded(androidx.fragment.app.FragmentActivity home) {
        androidx.fragment.app.Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.navHostContainer);
        com.valbemex.client.osiris.menuscreen.viewmodel.MenuViewModel menu = new androidx.lifecycle.ViewModelProvider(home)
                .get(com.valbemex.client.osiris.menuscreen.viewmodel.MenuViewModel.class);
        idleUntil("the menu's member", () -> host.getChildFragmentManager().getPrimaryNavigationFragment()
                instanceof com.valbemex.client.osiris.menuscreen.ui.MenuFragment shown && shown.isResumed()
                && menu.getCurrentMemberLive().getValue() != null && menu.getCurrentMemberLive().getValue().content instanceof Success);
    }

    /**
     * Waits for the team screen's last load, its direct reports', asked once its summary is in: a load still on its
     * way when the test ends would go on in the next test's app, with no program paired there.
     */
    public void teamLoaded() {
        idleUntil("the team's direct reports", () -> backend.answered().stream().anyMatch(answer -> answer.contains("/direct-reports?")));
    }

    /** Taps a home's round button (its floating action button) as a member does; it must be on the screen. */
    public static void tapRoundButton(Activity home) {
        tapOnScreen(home.findViewById(R.id.bottom_bar_floating_action_button));
    }

    /**
     * Taps a view as a finger would: fails unless the view is enabled and {@link #onScreen(View)}, then
     * touches its window at the view's middle ({@link #touch}), which fails if another view takes the touch.
     */
    public static void tapOnScreen(View view) {
        atRest();
        assertNotNull("no such view", view);
        assertTrue("not enabled: " + view, view.isEnabled());
        View handler = onScreen(view);
        while (!handler.hasOnClickListeners() && handler.getParent() instanceof View) {
            handler = (View) handler.getParent();
        }
        String why = touch(view, handler.hasOnClickListeners() ? handler : view, null);
        assertTrue(why, why == null);
    }

    /**
     * Touches the window at a view's middle as a finger would (the view {@link #onScreen(View)}), and fails
     * unless the screen it lies on takes the touch: the view itself or one inside the screen, not one under it.
     */
    public static void tapWithin(View screen, View view) {
        atRest();
        int[] at = new int[2];
        onScreen(view).getLocationInWindow(at);
        tapWithin(screen, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /** Touches the window at a point (x, y in the window) as a finger would, and fails unless the screen takes the touch. */
    public static void tapWithin(View screen, float x, float y) {
        String why = touch(screen, screen, new float[] {x, y});
        assertTrue(why, why == null);
    }

    /** Creates, starts and resumes the screen an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A open(Intent intent) throws ClassNotFoundException {
        Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the next started screen of the given type, past any other (the home's own start). */
    public static <A extends Activity> A openNext(Class<A> type) throws ClassNotFoundException {
        Intent next;
        do {
            next = nextStartedActivity();
        } while (!type.getName().equals(next.getComponent().getClassName()));
        return open(next);
    }

    /** Does a web view's part: loads the page it was asked for, with its cookies, and returns it. */
    public String loadPage(WebView page) throws Exception {
        String url = shadowOf(page).getLastLoadedUrl();
        OkHttpClient webView = new OkHttpClient.Builder()
                .sslSocketFactory(backend.clientCertificates().sslSocketFactory(),
                        backend.clientCertificates().trustManager())
                .build();
        try (Response reply = webView.newCall(new Request.Builder().url(url)
                .header("Cookie", CookieManager.getInstance().getCookie(url)).build()).execute()) {
            assertEquals(200, reply.code());
            return reply.body().string();
        }
    }

    /** Runs the main looper while the backend's replies come in, until a screen is started. */
    public static Intent nextStartedActivity() {
        Intent[] next = new Intent[1];
        idleUntil("a screen to be started", () ->
                (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** A step a test takes, which may throw. */
    public interface Step {
        void run() throws Exception;
    }

    /**
     * Takes a step and returns the screen it leads to, while the backend's replies come in: the
     * one screen started, or the first of a task stack, which Robolectric starts but does not
     * record (a monitor sees a stack's first screen only).
     */
    public static Intent screenAfter(Step step) throws Exception {
        Intent[] top = new Intent[1];
        Instrumentation.ActivityMonitor monitor = new Instrumentation.ActivityMonitor() {
            @Override
            public Instrumentation.ActivityResult onStartActivity(Intent intent) {
                top[0] = intent;
                return null;
            }
        };
        InstrumentationRegistry.getInstrumentation().addMonitor(monitor);
        try {
            step.run();
            idleUntil("a screen to be started", () -> top[0] != null);
        } finally {
            InstrumentationRegistry.getInstrumentation().removeMonitor(monitor);
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return top[0];
    }

    /** The texts a screen shows: its views' texts and its Compose screen's (from the semantics tree). */
    public static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** The texts shown under a view (a screen's or a dialog's window), views' and Compose's. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts, new ArrayList<>(), new ArrayList<>());
        return texts;
    }

    public static void tap(Activity screen, String text) {
        tap(screen.getWindow().getDecorView(), text);
    }

    /**
     * Taps what shows the text under a view, as a finger would: a touch on the window at its middle
     * ({@link #touch}), for a view with a click listener around it, or a Compose node with a node around it
     * that takes a click. Only what a member can press: the screen laid out as its next frame would (see
     * {@link #frame}), the view shown, with a size and on screen in its window, and the one that takes the
     * click enabled; the node likewise, its middle in its window, and not disabled; and no other view lying
     * over it there. Else the test fails, telling what was in the way.
     */
    public static void tap(View root, String text) {
        atRest();
        frame(root);
        List<View> views = new ArrayList<>();
        List<SemanticsNode> nodes = new ArrayList<>();
        List<View> owners = new ArrayList<>();
        collect(root, new ArrayList<>(), views, nodes, owners);
        List<String> refused = new ArrayList<>();
        for (View view : views) {
            if (text.contentEquals(((TextView) view).getText())) {
                for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
                    if (at.hasOnClickListeners()) {
                        String why = unpressable(view, at);
                        if (why == null && (why = touch(view, at, null)) == null) {
                            return;
                        }
                        refused.add(why);
                        break;
                    }
                }
            }
        }
        for (int i = 0; i < nodes.size(); i++) {
            if (textOf(nodes.get(i)).contains(text) && press(nodes.get(i), owners.get(i), refused)) {
                return;
            }
        }
        throw new AssertionError((refused.isEmpty() ? "nothing to tap shows " : "a member can't press " + refused + ": ")
                + text + " in " + texts(root));
    }

    /** Taps the Compose node around the one described (an icon's content description), as a finger would (only one a member can press, as {@link #tap(View, String)}). */
    public static void tapDescribed(View root, String description) {
        atRest();
        frame(root);
        List<SemanticsNode> nodes = new ArrayList<>();
        List<View> owners = new ArrayList<>();
        collect(root, new ArrayList<>(), new ArrayList<>(), nodes, owners);
        List<String> refused = new ArrayList<>();
        for (int i = 0; i < nodes.size(); i++) {
            SemanticsNode node = nodes.get(i);
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())
                    && node.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()).contains(description)
                    && press(node, owners.get(i), refused)) {
                return;
            }
        }
        throw new AssertionError((refused.isEmpty() ? "nothing described " : "a member can't press " + refused + ": ") + description);
    }

    /**
     * Touches the middle of the node found, if a member can press it: a node around it takes a click and is
     * not disabled, the one found has a size and its middle in its window, its Compose view is shown and
     * takes the touch ({@link #touch}). Else tells why not.
     */
    private static boolean press(SemanticsNode node, View owner, List<String> refused) {
        for (SemanticsNode at = node; at != null; at = at.getParent()) {
            if (at.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                androidx.compose.ui.geometry.Rect bounds = node.getBoundsInWindow();
                float x = (bounds.getLeft() + bounds.getRight()) / 2, y = (bounds.getTop() + bounds.getBottom()) / 2;
                View window = owner.getRootView();
                String what = "node " + textOf(node) + " at " + bounds;
                String why = unpressable(owner, owner);
                if (why == null && (bounds.getWidth() <= 0 || bounds.getHeight() <= 0)) {
                    why = what + " has no size";
                } else if (why == null && (x < 0 || y < 0 || x >= window.getWidth() || y >= window.getHeight())) {
                    why = what + " has its middle off the window";
                } else if (why == null && at.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
                    why = what + " disabled";
                }
                if (why == null && (why = touch(owner, owner, new float[] {x, y, 0})) == null) {
                    return true;
                }
                refused.add(why.replace(describe(owner), what));
                return false;
            }
        }
        return false;
    }

    /**
     * The one press of all taps: a finger's touch (down, then up) on the window at the middle of the view
     * found, or at the point given (x, y in the window). The view that the touch reaches (the deepest that
     * takes it, as the window hands a touch down) must be the one found, one inside it, or one around it up
     * to the one that takes its click (the handler); else the touch is called off and this tells what took
     * it, lying over the one found. No touch while a window lies over the one touched ({@link #over}): this
     * tells which. Null when pressed.
     */
    private static String touch(View found, View handler, float[] point) {
        atRest();
        if (point == null) {
            int[] at = new int[2];
            found.getLocationInWindow(at);
            point = new float[] {at[0] + found.getWidth() / 2f, at[1] + found.getHeight() / 2f};
        }
        View window = found.getRootView();
        String over = over(window);
        if (over != null) {
            return "a touch at " + (int) point[0] + "," + (int) point[1] + " on " + describe(found) + " reaches " + over;
        }
        long now = SystemClock.uptimeMillis();
        View taker = dispatch(window, now, MotionEvent.ACTION_DOWN, point) ? window : null;
        try {
            Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            for (Object target; taker instanceof ViewGroup && (target = first.get(taker)) != null; ) {
                Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                taker = (View) child.get(target);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        if (taker == null || !(around(found, taker) || around(taker, found) && around(handler, taker))) {
            dispatch(window, now, MotionEvent.ACTION_CANCEL, point);
            return "a touch at " + (int) point[0] + "," + (int) point[1] + " on " + describe(found) + " reaches "
                    + (taker == null ? "nothing" : describe(taker) + ", which lies over it");
        }
        dispatch(window, now, MotionEvent.ACTION_UP, point);
        shadowOf(Looper.getMainLooper()).idle();
        return null;
    }

    /**
     * What takes a touch on the window instead, as a window over it takes every touch, or null: a shown dialog of
     * the same screen (over the screen's own window, which lies under all of them, or shown after the dialog
     * touched), or a modal pop-up on the window.
     */
    private static String over(View window) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        if (!(window.getLayoutParams() instanceof WindowManager.LayoutParams under) || window.getWindowToken() == null) {
            return null;
        }
        for (View over : windows) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) over.getLayoutParams();
            if ((params.token == window.getWindowToken() || params.token == under.token && over != window
                    && params.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION
                    && (under.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION || windows.indexOf(over) > windows.indexOf(window)))
                    && over.getVisibility() == View.VISIBLE && (params.flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0) {
                return (params.type < WindowManager.LayoutParams.FIRST_SUB_WINDOW ? "the dialog" : "the pop-up")
                        + " showing " + texts(over) + ", which lies over its window";
            }
        }
        return null;
    }

    private static boolean dispatch(View window, long down, int action, float[] point) {
        MotionEvent touch = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, point[0], point[1], 0);
        try {
            return window.dispatchTouchEvent(touch);
        } finally {
            touch.recycle();
        }
    }

    /**
     * Why a member can't press the view that takes the click through the one shown at the finger, or null if
     * they can: the one shown must be shown, with a size and some of it on screen in its window (not clipped
     * away by the views around it), the one that takes the click enabled.
     */
    private static String unpressable(View shown, View clicked) {
        String why = unseen(shown);
        return why == null && !clicked.isEnabled() ? describe(clicked) + " disabled" : why;
    }

    /** Why a member doesn't see the view (not shown, no size, or none of it on screen in its window), or null if they do. */
    private static String unseen(View view) {
        android.graphics.Rect onScreen = new android.graphics.Rect();
        if (!view.isShown()) {
            return describe(view) + " not shown";
        }
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return describe(view) + " " + view.getWidth() + "x" + view.getHeight();
        }
        return view.getGlobalVisibleRect(onScreen) ? null : describe(view) + " off the screen";
    }

    /**
     * Lays out the window under a view as the host's next frame would before the member looks at it: a window
     * just shown gets its first frame; its views, if a change asked for a layout (Robolectric lays them out
     * only at a frame of its clock), and its Compose windows ({@link #layOut}).
     */
    private static void frame(View root) {
        View window = root.getRootView();
        if (window.getWidth() == 0 || window.getHeight() == 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        if (window.isLayoutRequested() && window.getWidth() > 0 && window.getHeight() > 0) {
            window.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(window.getHeight(), View.MeasureSpec.EXACTLY));
            window.layout(window.getLeft(), window.getTop(), window.getRight(), window.getBottom());
        }
        layOut(window);
    }

    /** Types into the Compose screen's text field, as the keyboard would. */
    public static void type(Activity screen, String text) {
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), new ArrayList<>(), new ArrayList<>(), nodes);
        for (SemanticsNode node : nodes) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                        .invoke(new androidx.compose.ui.text.AnnotatedString(text, List.of(), List.of()));
                return;
            }
        }
        throw new AssertionError("no text field in " + texts(screen));
    }

    /**
     * Lays out the Compose windows under a view as the host's frame would: Compose measures what
     * changed inside a window when the window is drawn, and Robolectric draws none.
     */
    public static View layOut(View view) {
        if (view instanceof RootForTest) {
            ((RootForTest) view).measureAndLayoutForTest();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            layOut(((ViewGroup) view).getChildAt(i));
        }
        return view;
    }

    /** Swipes the Compose lists under a view down by their height, as a finger would, and lays them out. */
    public static View scrollDown(View root) {
        String over = over(root.getRootView());
        assertTrue("a swipe on " + describe(root) + " reaches " + over, over == null);
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(layOut(root), new ArrayList<>(), new ArrayList<>(), nodes);
        for (SemanticsNode node : nodes) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) {
                node.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction()
                        .invoke(0f, node.getBoundsInRoot().getHeight());
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return layOut(root);
    }

    private static void collect(View view, List<String> texts, List<View> views, List<SemanticsNode> nodes) {
        collect(view, texts, views, nodes, new ArrayList<>());
    }

    /** As above, with each node's Compose view (the owner of its semantics tree) at the node's index. */
    private static void collect(View view, List<String> texts, List<View> views, List<SemanticsNode> nodes, List<View> owners) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
            views.add(view);
        }
        if (view instanceof RootForTest) {
            List<SemanticsNode> todo = new ArrayList<>();
            todo.add(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
            while (!todo.isEmpty()) {
                SemanticsNode node = todo.remove(0);
                nodes.add(node);
                owners.add(view);
                texts.addAll(textOf(node));
                todo.addAll(node.getChildren());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, views, nodes, owners);
            }
        }
    }

    private static List<String> textOf(SemanticsNode node) {
        List<String> texts = new ArrayList<>();
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (Object text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                texts.add(text.toString());
            }
        }
        return texts;
    }

    /**
     * The device's library app: the member picks a picture (a small PNG written to the cache), which goes back
     * to the screen that asked for it.
     */
    public static void pickFromLibrary(Activity screen) throws IOException {
        File picked = new File(screen.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
    }

    /**
     * The view under a root that shows the text, as a member sees it (see {@link #onScreen(View)}): looked up
     * once the window's frame has laid it out, since a list may bind its rows again before that frame.
     */
    public static View onScreen(View root, String text) {
        laidOut(root);
        List<View> views = new ArrayList<>();
        collect(root, new ArrayList<>(), views, new ArrayList<>());
        for (View view : views) {
            if (text.contentEquals(((TextView) view).getText())) {
                return seen(view);
            }
        }
        throw new AssertionError("nothing shows " + text + " in " + texts(root));
    }

    /**
     * Checks the view as a member sees it, once its window's next frame has laid it out: shown, with a
     * size, and wholly inside its window.
     */
    public static View onScreen(View view) {
        laidOut(view);
        return seen(view);
    }

    /** Runs the main looper a frame at a time until the view's window has laid out what changed. */
    private static void laidOut(View view) {
        idleUntil("the window laid out", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return !view.isLayoutRequested() && !view.getRootView().isLayoutRequested();
        });
    }

    /** Checks the view as it is laid out: shown, with a size, and wholly inside its window. */
    private static View seen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        String where = view + " at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight()
                + " in a window of " + window.getWidth() + "x" + window.getHeight();
        assertTrue("not shown: " + where, view.isShown());
        assertTrue("no size: " + where, view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue("outside the window: " + where, at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
        return view;
    }

    /**
     * Checks what a member sees under a view (a list's row, a header, a screen) as the screen lays it out:
     * each text it shows and each control in it (a view that takes taps) has a size, lies inside the
     * window, overlaps none of the others, and is what a finger's touch at its middle reaches (the control
     * itself, or for a text the control around it), not a view drawn over it. The wholes given are checked as
     * one view each, not what is inside them.
     */
    public static void assertLaidOutApart(View root, View... wholes) {
        List<View> shown = new ArrayList<>();
        textsAndControls(root, shown, List.of(wholes));
        assertTrue("nothing shown under " + root, !shown.isEmpty());
        View window = root.getRootView();
        android.graphics.Rect inside = new android.graphics.Rect(0, 0, window.getWidth(), window.getHeight());
        List<String> faults = new ArrayList<>();
        for (View view : shown) {
            android.graphics.Rect at = rectInWindow(view);
            if (at.width() <= 0 || at.height() <= 0) {
                faults.add(describe(view) + " has no size: " + at);
            } else if (!inside.contains(at)) {
                faults.add(describe(view) + " at " + at + " lies outside the window " + inside);
            }
            for (View other : shown.subList(shown.indexOf(view) + 1, shown.size())) {
                if (!around(view, other) && !around(other, view) && android.graphics.Rect.intersects(at, rectInWindow(other))) {
                    faults.add(describe(view) + " at " + at + " overlaps " + describe(other) + " at " + rectInWindow(other));
                }
            }
            View handler = view;
            while (handler != null && !handler.isClickable() && !handler.isLongClickable()) {
                handler = handler.getParent() instanceof View ? (View) handler.getParent() : null;
            }
            View reached = touched(window, at.centerX(), at.centerY());
            if (reached != handler && !(List.of(wholes).contains(view) && reached != null && around(view, reached))) {
                faults.add("a touch on " + describe(view) + " reaches " + (reached == null ? "nothing" : describe(reached)));
            }
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    private static void textsAndControls(View view, List<View> shown, List<View> wholes) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (wholes.contains(view)) {
            shown.add(view);
            return;
        }
        // A text that shows something, or a control: a button (a word, an icon or a blank one), or another view that
        // takes taps, unless it is a group with nothing shown in it.
        if (view instanceof TextView ? ((TextView) view).getText().length() > 0 || view instanceof android.widget.Button
                : view.hasOnClickListeners() && !(view instanceof ViewGroup && !showsAChild((ViewGroup) view))) {
            shown.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            textsAndControls(((ViewGroup) view).getChildAt(i), shown, wholes);
        }
    }

    private static boolean showsAChild(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    /** The view that takes a touch at a point of the window, as the views hand a touch down: the topmost that takes taps. */
    private static View touched(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE || !rectInWindow(view).contains(x, y)) {
            return null;
        }
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View reached = touched(((ViewGroup) view).getChildAt(i), x, y);
            if (reached != null) {
                return reached;
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static android.graphics.Rect rectInWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static boolean around(View outer, View inner) {
        for (View at = inner; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at == outer) {
                return true;
            }
        }
        return false;
    }

    private static String describe(View view) {
        String id;
        try {
            id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException generated) {
            id = "#" + view.getId();
        }
        return view.getClass().getSimpleName() + (id.isEmpty() ? "" : " " + id)
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
    }

    /**
     * Runs the main looper until the app is at rest: none of its requests on its way (Volley's, its HTTP clients'
     * calls and its work off the main looper), and what they delivered run. A finger's touch comes after what the
     * screen loads has landed.
     */
    public static void atRest() {
        FromStart rule = running;
        if (rule != null) {
            // Seen at two checks in a row, a poll apart: a task handed to a thread that is only starting is
            // counted nowhere for that moment.
            boolean[] seen = {false};
            idleUntil("the app at rest", () -> {
                boolean now = rule.requests.get() == 0 && calls() == 0 && !working() && shadowOf(Looper.getMainLooper()).isIdle();
                boolean twice = now && seen[0];
                seen[0] = now;
                return twice;
            });
        }
    }

    /** The calls of the app's HTTP clients on their way: the one Volley and the uploads share, and the GraphQL client's. */
    private static int calls() {
        int calls = OkHttpStack.client.isInitialized() ? ((OkHttpClient) OkHttpStack.client.getValue()).dispatcher().runningCallsCount() : 0;
        try {
            Object graphQl = ((app.di2.AppComponent) ((app.di2.HiltBaseApplication) RuntimeEnvironment.getApplication())
                    .generatedComponent()).networkClientProvider.get();
            Field apollo = graphQl.getClass().getDeclaredField("apolloClient");
            apollo.setAccessible(true);
            Object engine = ((HttpNetworkTransport) ((ApolloClient) apollo.get(graphQl)).getNetworkTransport()).getEngine();
            Field factory = engine.getClass().getDeclaredField("httpCallFactory");
            factory.setAccessible(true);
            return calls + ((OkHttpClient) factory.get(engine)).dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Whether the app has work off the main looper whose result the main looper is yet to run: its coroutines' (a task
     * queued or running on Dispatchers.Default or IO, one scheduler, whose state its description gives), as a GraphQL
     * load has between its tokens' fetch and its call; or a list's new rows being diffed (the lists' one diff executor).
     */
    private static boolean working() {
        try {
            Field field = SchedulerCoroutineDispatcher.class.getDeclaredField("coroutineScheduler");
            field.setAccessible(true);
            String scheduler = field.get(DefaultScheduler.INSTANCE).toString();
            Field diffs = androidx.recyclerview.widget.AsyncDifferConfig.Builder.class.getDeclaredField("sDiffExecutor");
            diffs.setAccessible(true);
            ThreadPoolExecutor differ = (ThreadPoolExecutor) diffs.get(null);
            return !scheduler.contains("Worker States {CPU = 0, blocking = 0,")
                    || !scheduler.contains("global CPU queue size = 0, global blocking queue size = 0,")
                    || !scheduler.contains("blocking tasks = 0, CPUs acquired = 0}")
                    || differ != null && differ.getTaskCount() > differ.getCompletedTaskCount();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, in a bounded loop, until the condition holds. */
    public static void idleUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 45_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() >= deadline) {
                report(what);
            }
            assertTrue("waited too long for " + what, System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * On a time-out, for the test's output: what the stand-in last answered, the threads at work (not those
     * waiting for work or reading a socket) and the main looper's queue.
     */
    private static void report(String what) {
        StringBuilder report = new StringBuilder("Waited too long for " + what + ". The stand-in answered (the last 30):\n");
        List<String> answered = running == null ? List.of() : running.backend.answered();
        for (String line : answered.subList(Math.max(0, answered.size() - 30), answered.size())) {
            report.append("  ").append(line).append('\n');
        }
        report.append("The threads at work:\n");
        for (java.util.Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            String stack = java.util.Arrays.toString(thread.getValue());
            if (thread.getValue().length > 0 && !stack.matches(".*(getTask|Worker\\.park|Queue\\.take|Queue\\.remove|ReferencePendingList|Socket|PollOnce|awaitTimeout|readBytes|awaitDone).*")) {
                report.append("  ").append(thread.getKey().getName()).append(' ').append(thread.getKey().getState()).append('\n');
                for (int i = 0; i < Math.min(12, thread.getValue().length); i++) {
                    report.append("    at ").append(thread.getValue()[i]).append('\n');
                }
            }
        }
        report.append("The main looper's queue:\n");
        Looper.getMainLooper().dump(line -> report.append(line).append('\n'), "  ");
        System.err.print(report);
    }
}
