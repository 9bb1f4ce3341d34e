package app.navigation2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import androidx.appcompat.app.AppCompatActivity;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.portal.ProgramInfo;
import app.session.SessionExpiryHelper;
import com.valbemex.client.activity.MenuTrayActivity;
import java.net.HttpCookie;
import java.net.URI;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Which opened links the app routes at all: the checks the link screen makes before resolving. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRouterTest {

    /** The program, member and session state are statics that outlast one test's application. */
    @After
    public void forgetProgramAndMember() {
        MainApplication.program.setProgram(new ProgramInfo());
        MainApplication.settings.reset();
        SessionExpiryHelper.sessionStatus = "UNKNOWN";
    }

    private static AppCompatActivity openedWith(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, link == null ? null : Uri.parse(link));
        return Robolectric.buildActivity(AppCompatActivity.class, intent).get();
    }

    @Test
    public void theHomeLinkAndInternalLinksCarryNoDataToRoute() {
        assertFalse(DeepLinkRouter.hasValidData(openedWith(null)));
        assertFalse(DeepLinkRouter.hasValidData(openedWith("vendorapp://home")));
        assertFalse(DeepLinkRouter.hasValidData(openedWith("seldevel-auth://callback")));
        assertTrue(DeepLinkRouter.hasValidData(openedWith("https://acme.program.test/inbox")));
    }

    /** Once paired, only the program's own host (any case) and the fixed link host are taken. */
    @Test
    public void aPairedAppTakesLinksOfItsProgramOnly() {
        MainApplication.program.getProgram().setDomain("acme.program.test");
        MainApplication.setStringPref(PreferenceKeys.Key.DOMAIN, "acme.program.test");

        assertTrue(DeepLinkRouter.isDomainLink(openedWith("https://ACME.program.test/inbox")));
        assertTrue(DeepLinkRouter.isDomainLink(openedWith("https://deeplink.vendor.example/profile")));
        assertFalse(DeepLinkRouter.isDomainLink(openedWith("https://other.program.test/inbox")));
    }

    /**
     * A logged-in member's profile link opens the profile; a program admin skips the member kinds
     * and, nothing else matching, gets no screen (the caller then opens home).
     */
    @Test
    public void aProfileLinkOpensTheProfileForMembersButNotAdmins() throws Exception {
        MainApplication.cookieStore.add(new URI("https://acme.program.test/"), new HttpCookie("id", "s3ss10n"));
        SessionExpiryHelper.sessionStatus = "SET";
        MenuTrayActivity screen = Robolectric.buildActivity(MenuTrayActivity.class).get();
        Uri profile = Uri.parse("https://acme.program.test/profile/42");

        MainApplication.currentMember.insert("isProgramAdmin", false);
        assertTrue(DeepLinkRouter.resolveIntentLink(profile, screen) instanceof ProfileRedirect);
        MainApplication.currentMember.insert("isProgramAdmin", true);
        assertNull(DeepLinkRouter.resolveIntentLink(profile, screen));
    }
}
