package celebrations.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import backend.BackendStandIn;
import backend.CelebrationsBackend;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.activity.celebrations.CelebrationFragment;
import com.valbemex.client.osiris.OsirisContainerActivity;
import com.valbemex.client.osiris.celebrations.ui.CelebrationsFragment;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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

    /** The texts a view shows, Compose's by its semantics tree. */
    private static void texts(View view, StringBuilder into) {
        if (view instanceof TextView) {
            into.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof RootForTest) {
            texts(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), into);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    private static void texts(SemanticsNode node, StringBuilder into) {
        List<?> shown = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (shown != null) {
            for (Object text : shown) {
                into.append(text).append('\n');
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            texts(child, into);
        }
    }

    private static String texts(View view) {
        StringBuilder into = new StringBuilder();
        texts(view, into);
        return into.toString();
    }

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
        View[] row = new View[1];
        FromStart.idleUntil("the Celebrations row", () -> {
            Fragment menu = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return menu != null && menu.getView() != null && (row[0] = find(menu.getView(), label)) != null;
        });
        while (!row[0].hasOnClickListeners()) {
            row[0] = (View) row[0].getParent();
        }
        row[0].performClick();

        FromStart.idleUntil("the celebrations", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            if (!(shown instanceof CelebrationsFragment) || shown.getView() == null) {
                return false;
            }
            layOut(shown.getView());
            return texts(shown.getView()).contains("Grace Hopper");
        });
        View screen = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        String shown = texts(screen);
        assertTrue(shown, shown.contains(home.getString(R.string.upcoming_celebration_anniversaries_tab).toUpperCase()));

        // A tapped celebration opens its card.
        SemanticsNode tile = node(root(screen), "Grace Hopper");
        while (!tile.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            tile = tile.getParent();
        }
        tile.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        FromStart.idleUntil("the card", () -> host.getChildFragmentManager().getPrimaryNavigationFragment()
                instanceof CelebrationFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        CelebrationFragment card = (CelebrationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("Grace Hopper", card.nameText.getText().toString());
        assertEquals(String.valueOf(anniversary.pk), card.celebration.getPk());
    }

    /** The Compose root's semantics under a view. */
    private static SemanticsNode root(View view) {
        if (view instanceof RootForTest) {
            return ((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = root(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The node showing the text. */
    private static SemanticsNode node(SemanticsNode node, String text) {
        List<?> shown = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (shown != null && shown.stream().anyMatch(t -> text.equals(String.valueOf(t)))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = node(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
