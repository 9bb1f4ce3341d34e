package celebrations.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import backend.BackendStandIn;
import backend.CelebrationsBackend;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.activity.celebrations.CelebrationFragment;
import com.valbemex.client.activity.celebrations.UpcomingCelebrationsActivity;
import com.valbemex.client.activity.celebrations.UpcomingCelebrationsFragment;
import com.valbemex.client.osiris.OsirisContainerActivity;
import com.valbemex.client.osiris.celebrations.ui.CelebrationsFragment;
import java.time.Duration;
import java.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import testing.FromStart;

/**
 * The container menu's Celebrations row opens the Compose celebrations screen, listing the
 * stand-in's coming celebrations; a tapped one opens its card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class ContainerCelebrationsTest {

    @Rule
    public final FromStart app = new FromStart();

    @Test
    public void theMenuRowListsTheComingAnniversariesAndOpensACard() throws Exception {
        app.program.newAppBar = true;
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        CelebrationsBackend.Card anniversary = app.backend.celebrations.addCard(app.program, grace, "Service Awards",
                LocalDate.now().plusDays(20), 5);
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.navHostContainer);

        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.menuFragment);
        String label = home.getString(R.string.menu_tray_option_celebrations);
        FromStart.idleUntil("the Celebrations row", () -> {
            Fragment menu = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return menu != null && menu.getView() != null && FromStart.texts(menu.getView()).contains(label);
        });
        FromStart.tap(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView(), label);

        FromStart.idleUntil("the celebrations", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            if (!(shown instanceof CelebrationsFragment) || shown.getView() == null) {
                return false;
            }
            layOut(shown.getView());
            return FromStart.texts(shown.getView()).contains("Grace Hopper");
        });
        View screen = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        String shown = String.join("\n", FromStart.texts(screen));
        assertTrue(shown, shown.contains(home.getString(R.string.upcoming_celebration_anniversaries_tab).toUpperCase()));

        // A tapped celebration opens its card.
        FromStart.tap(screen, "Grace Hopper");
        FromStart.idleUntil("the card", () -> host.getChildFragmentManager().getPrimaryNavigationFragment()
                instanceof CelebrationFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        CelebrationFragment card = (CelebrationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("Grace Hopper", card.nameText.getText().toString());
        assertEquals(String.valueOf(anniversary.pk), card.celebration.getPk());
    }

    /**
     * An e-mail's link that leads to the upcoming celebrations opens home, which opens them (the
     * link's screen routes the e-mail's redirect).
     */
    @Test
    public void theUpcomingCelebrationsLinkListsTheComingCelebrations() throws Exception {
        app.program.newAppBar = true;
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        app.backend.celebrations.addCard(app.program, grace, "Birthday", LocalDate.now().plusDays(3), 0);
        app.backend.menu.of(app.program).emailLinks.put("m7", "/upcoming_celebrations");
        app.openHome();
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://acme.program.test/user/mark_message_from_email/m7"));
        ResolveInfo linkScreen = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);

        Intent home = FromStart.screenAfter(() -> FromStart.open(
                link.setClassName(linkScreen.activityInfo.packageName, linkScreen.activityInfo.name)));
        assertEquals(OsirisContainerActivity.class.getName(), home.getComponent().getClassName());
        FromStart.open(home);
        UpcomingCelebrationsActivity upcoming = FromStart.openNext(UpcomingCelebrationsActivity.class);
        assertTrue((upcoming.getIntent().getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        FromStart.idleUntil("the celebrations", () -> upcoming.fragmentsByType.get("Birthday") != null
                && upcoming.fragmentsByType.get("Birthday").celebrationsAdapter != null);
        UpcomingCelebrationsFragment page = upcoming.fragmentsByType.get("Birthday");
        layOut(page.celebrationList);
        assertEquals("Grace Hopper", ((TextView) page.celebrationList.getChildAt(0)
                .findViewById(R.id.celebration_name)).getText().toString());
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
