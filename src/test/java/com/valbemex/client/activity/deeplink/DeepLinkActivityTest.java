package com.valbemex.client.activity.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import app.navigation2.LoginRedirect;
import com.valbemex.client.R;
import com.valbemex.client.activity.login.PlatformLoginWebActivity;
import com.valbemex.client.activity.splash.SplashActivity;
import okhttp3.FormBody;
import androidx.startup.AppInitializer;
import androidx.test.platform.app.InstrumentationRegistry;
import app.navigation2.DeepLinkRouter;
import app.navigation2.ProfileRedirect;
import backend.BackendStandIn;
import backend.CelebrationsBackend;
import backend.NewsfeedBackend;
import com.google.firebase.messaging.RemoteMessage;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.activity.MenuTrayActivity;
import com.valbemex.client.activity.celebrations.CelebrationFragment;
import com.valbemex.client.activity.celebrations.PostCommentFragment;
import com.valbemex.client.activity.newsfeed.EventFragment;
import com.valbemex.client.activity.newsfeed.NewsfeedHomeTest;
import com.valbemex.client.activity.shop.OrderHistoryWebActivity;
import com.valbemex.client.osiris.myteam.ui.MyTeamFragment;
import com.valbemex.client.service.ValbemexFireBaseMessagingService;
import com.valbemex.client.startup.AirshipInitializer;
import java.time.LocalDate;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import testing.FromStart;

/** The program's links, opened from outside the app or from a push message, reach the router. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class DeepLinkActivityTest {

    @Rule
    public final FromStart app = new FromStart();

    /** The screen the system opens for a link to this app: the one the manifest's filters name. */
    private static DeepLinkActivity open(Intent link) throws Exception {
        ResolveInfo screen = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertNotNull("no screen takes " + link.getData(), screen);
        assertEquals(DeepLinkActivity.class.getName(), screen.activityInfo.name);
        return FromStart.open(new Intent(link).setClassName(screen.activityInfo.packageName, screen.activityInfo.name));
    }

    /**
     * The router's screens start as a task stack over home, whose first screen (home: the shop's
     * order history) the host reports; the link the router was given is the redirect.
     */
    private static void routedToTheProfile(DeepLinkActivity link, Instrumentation.ActivityMonitor home) {
        FromStart.idleUntil("the redirect", link::isFinishing);
        InstrumentationRegistry.getInstrumentation().removeMonitor(home);
        // Login's own start of home may come in late on a busy machine and be counted too.
        assertTrue(home.getHits() >= 1);
        assertEquals("/profile/42", link.getIntent().getData().getPath());
        assertTrue(DeepLinkRouter.resolveIntentLink(link.getIntent().getData(), link) instanceof ProfileRedirect);
    }

    /** An email's link is traded for its redirect (here a profile), which the router opens. */
    @Test
    public void anEmailLinkOpensThePageItRedirectsTo() throws Exception {
        app.backend.menu.of(app.program).emailLinks.put("m51", "/profile/42");
        app.openHome();
        Instrumentation.ActivityMonitor home = InstrumentationRegistry.getInstrumentation()
                .addMonitor(OrderHistoryWebActivity.class.getName(), null, true);

        DeepLinkActivity link = open(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://acme.company.example/user/mark_message_from_email/m51")));

        routedToTheProfile(link, home);
        assertEquals(List.of("m51"), app.backend.menu.of(app.program).emailsOpened);
    }

    /** A profile's link, of no kind the link screen fetches, goes to the router, which opens the profile. */
    @Test
    public void aProfileLinkOpensTheProfile() throws Exception {
        app.openHome();
        Instrumentation.ActivityMonitor home = InstrumentationRegistry.getInstrumentation()
                .addMonitor(OrderHistoryWebActivity.class.getName(), null, true);

        routedToTheProfile(open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://acme.company.example/profile/42"))), home);
    }

    /** A link to the team report opens the tray on the team screen, for a manager whose program gives the report. */
    @Test
    public void aTeamReportLinkOpensTheTeamScreen() throws Exception {
        app.backend.menu.of(app.program).teams.put(app.member.pk, List.of(app.program.addMember(43, "grace", "pw", "Grace", "Hopper")));
        app.backend.menu.of(app.program).myTeamReport = true;
        app.openHome();

        DeepLinkActivity link = open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://acme.company.example/my_team_report")));
        FromStart.idleUntil("the redirect", link::isFinishing);
        // The host's part: the router's task stack, whose top screen Robolectric does not start.
        Intent[] stack = DeepLinkRouter.resolveIntentLink(link.getIntent().getData(), link).buildTaskStack().getIntents();
        MenuTrayActivity tray = FromStart.open(stack[stack.length - 1]);
        FromStart.idleUntil("the team screen", () -> tray.getSupportFragmentManager().findFragmentByTag(MyTeamFragment.class.getName()) != null
                && tray.getSupportFragmentManager().findFragmentByTag(MyTeamFragment.class.getName()).isResumed());
        app.teamLoaded();
    }

    /** An event's link opens the event, fetched for the member, in the link's screen. */
    @Test
    public void anEventLinkOpensTheEvent() throws Exception {
        BackendStandIn.Member bob = app.program.addMember(43, "bob", "pw", "Bob", "Stone");
        NewsfeedBackend.Event event = app.backend.newsfeed.addEvent(app.program,
                app.backend.newsfeed.addFeed(app.program, "Everyone"), bob, "Great launch", app.member);
        app.openHome();

        DeepLinkActivity link = open(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://acme.company.example/event/" + event.id + "/great-launch")));

        FromStart.idleUntil("the event", () -> {
            Fragment shown = link.getSupportFragmentManager().findFragmentByTag(EventFragment.class.getCanonicalName());
            return shown != null && shown.getView() != null && NewsfeedHomeTest.texts(shown.getView()).contains("Great launch");
        });
    }

    /** An email's link that redirects to an event opens the event over home, in a link screen of the router's stack. */
    @Test
    public void anEmailLinkToAnEventOpensTheEvent() throws Exception {
        BackendStandIn.Member bob = app.program.addMember(43, "bob", "pw", "Bob", "Stone");
        NewsfeedBackend.Event event = app.backend.newsfeed.addEvent(app.program,
                app.backend.newsfeed.addFeed(app.program, "Everyone"), bob, "Great launch", app.member);
        app.backend.menu.of(app.program).emailLinks.put("m53", "/event/" + event.id + "/great-launch");
        app.openHome();

        DeepLinkActivity link = open(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://acme.company.example/user/mark_message_from_email/m53")));
        FromStart.idleUntil("the redirect", link::isFinishing);
        // The host's part: the router's task stack, whose top screen Robolectric does not start.
        Intent[] stack = DeepLinkRouter.resolveIntentLink(link.getIntent().getData(), link).buildTaskStack().getIntents();
        assertEquals(DeepLinkActivity.class.getName(), stack[stack.length - 1].getComponent().getClassName());
        DeepLinkActivity shown = FromStart.open(stack[stack.length - 1]);
        FromStart.idleUntil("the event", () -> {
            Fragment page = shown.getSupportFragmentManager().findFragmentByTag(EventFragment.class.getCanonicalName());
            return page != null && page.getView() != null && NewsfeedHomeTest.texts(page.getView()).contains("Great launch");
        });
    }

    /** Without a session, an event's link opens the event by the access key it carries. */
    @Test
    public void anEventLinkOpensTheEventWithoutASession() throws Exception {
        BackendStandIn.Member bob = app.program.addMember(43, "bob", "pw", "Bob", "Stone");
        NewsfeedBackend.Event event = app.backend.newsfeed.addEvent(app.program,
                app.backend.newsfeed.addFeed(app.program, "Everyone"), bob, "Great launch", app.member);
        app.pair();

        DeepLinkActivity link = open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://acme.company.example/event/"
                + event.id + "/great-launch?accessKey=" + event.accessKey)));

        FromStart.idleUntil("the event", () -> {
            Fragment shown = link.getSupportFragmentManager().findFragmentByTag(EventFragment.class.getCanonicalName());
            return shown != null && shown.getView() != null && NewsfeedHomeTest.texts(shown.getView()).contains("Great launch");
        });
    }

    /** A celebration card's link opens the card, fetched by its access key, in the link's screen. */
    @Test
    public void aCardLinkOpensTheCard() throws Exception {
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        CelebrationsBackend.Card card = app.backend.celebrations.addCard(app.program, grace, "Birthday", LocalDate.now(), 0);
        app.openHome();

        DeepLinkActivity link = open(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://acme.company.example/card/" + card.pk + "/" + card.accessKey)));

        FromStart.idleUntil("the card", () -> link.getSupportFragmentManager().findFragmentByTag(CelebrationFragment.TAG) != null
                && ((CelebrationFragment) link.getSupportFragmentManager().findFragmentByTag(CelebrationFragment.TAG)).getView() != null);
        CelebrationFragment page = (CelebrationFragment) link.getSupportFragmentManager().findFragmentByTag(CelebrationFragment.TAG);
        assertEquals("Grace Hopper", page.nameText.getText().toString());
        // The card lies below the link screen's toolbar; its Sign opens the composer, whose Post signs the card.
        int[] top = new int[2];
        FromStart.onScreen(page.requireView()).getLocationInWindow(top);
        View toolbar = link.findViewById(R.id.toolbar);
        int[] bar = new int[2];
        toolbar.getLocationInWindow(bar);
        assertTrue(top[1] + " under the toolbar ending at " + (bar[1] + toolbar.getHeight()), top[1] >= bar[1] + toolbar.getHeight());
        FromStart.tapOnScreen(page.fab);
        PostCommentFragment composer = (PostCommentFragment) link.getSupportFragmentManager()
                .findFragmentByTag("com.valbemex.client.activity.celebrations.PostCommentFragment");
        composer.messageEditor.setText("Happy birthday, Grace!");
        java.util.ArrayList<View> post = new java.util.ArrayList<>();
        composer.requireView().findViewsWithText(post, "Post", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        FromStart.tapOnScreen(post.get(0));
        FromStart.idleUntil("the signature", () -> !card.signatures.isEmpty());
        assertEquals("Happy birthday, Grace!", card.signatures.get(0).comment);
        // The composer lay over the card, which is back whole and lists the signature (below the fold).
        FromStart.idleUntil("the card again", () -> page.getView() != null && page.getView().isShown()
                && FromStart.texts(page.commentList).contains("Happy birthday, Grace!"));
    }

    /**
     * A password reset mail's link opens the reset page in its own screen; the password set there
     * is the member's new one, and the app goes on to the login screen, which takes it.
     */
    @Test
    public void aPasswordResetLinkSetsTheNewPassword() throws Exception {
        app.pair();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(app.program.passwordResetLink(app.member)));
        ResolveInfo screen = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(PasswordResetDeepLinkActivity.class.getName(), screen.activityInfo.name);
        PasswordResetDeepLinkActivity reset = FromStart.open(link.setClassName(screen.activityInfo.packageName, screen.activityInfo.name));
        WebView page = reset.findViewById(R.id.webview);
        assertTrue(app.loadPage(page).contains("<form"));

        Intent splash = FromStart.screenAfter(() -> assertEquals(app.program.domain + "/login",
                app.submit(page, new FormBody.Builder().add("password", "n3w-pass").build())));

        SplashActivity[] launcher = new SplashActivity[1];
        FromStart.screenAfter(() -> launcher[0] = FromStart.open(splash));
        Intent[] flow = new LoginRedirect(launcher[0], true).buildTaskStack().getIntents();
        PlatformLoginWebActivity login = FromStart.open(flow[flow.length - 1]);
        assertEquals(app.program.domain + "/home", app.submitLogin(login, app.member.username, "n3w-pass"));
    }

    /** A push message with a link shows a notification; tapping it opens the link. */
    @Test
    public void aPushMessagesLinkOpensFromItsNotification() throws Exception {
        app.backend.menu.of(app.program).emailLinks.put("m52", "/profile/42");
        // The system runs the app's startup provider, which takes Airship off, as the process starts.
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(AirshipInitializer.class);
        app.openHome();
        Instrumentation.ActivityMonitor home = InstrumentationRegistry.getInstrumentation()
                .addMonitor(OrderHistoryWebActivity.class.getName(), null, true);

        Robolectric.buildService(ValbemexFireBaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("app@fcm.test")
                        .addData("com.urbanairship.metadata", "p1")
                        .addData("com.urbanairship.push.ALERT", "You have a message")
                        .addData("com.urbanairship.actions",
                                "{\"^d\":\"https://acme.company.example/user/mark_message_from_email/m52\"}")
                        .build());

        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("You have a message", shadowOf(shown).getContentText().toString());
        routedToTheProfile(open(shadowOf(shown.contentIntent).getSavedIntent()), home);
        assertEquals(List.of("m52"), app.backend.menu.of(app.program).emailsOpened);
    }
}
