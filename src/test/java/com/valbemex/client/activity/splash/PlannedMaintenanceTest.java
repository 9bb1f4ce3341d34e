/*
 * Runs a launcher start while the program is flagged for maintenance, after the FromStart rule has
 * paired and logged in. It checks that the next started activity is the maintenance screen and
 * that its web view was given HTML holding the generic maintenance title as a heading.
 */
package com.valbemex.client.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.activity.program.PlannedMaintenanceActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import testing.FromStart;

/** A program the backend has put in planned maintenance. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class PlannedMaintenanceTest {

    @Rule
    public final FromStart app = new FromStart();

    /** Opening the app while the backend is in planned maintenance opens the maintenance screen with its bundled page. */
    @Test
    public void theStartDuringMaintenanceOpensTheMaintenancePage() throws Exception {
        app.pair();
        app.logIn();
        // The flag is set only after pairing and logging in, so the maintenance state is in place
        // for the launcher's start below.
        app.program.maintenance = true;

        Robolectric.buildActivity(SplashActivity.class).setup();

        Intent next = FromStart.nextStartedActivity();
        assertEquals(PlannedMaintenanceActivity.class.getName(), next.getComponent().getClassName());
        PlannedMaintenanceActivity page = FromStart.open(next);
        WebView web = page.findViewById(R.id.webview);
        // getLastLoadData reports HTML handed straight to the web view rather than a URL. Matching
        // the resource title wrapped in h1 tags checks that the page was built with that title.
        assertTrue(shadowOf(web).getLastLoadData().data.contains("<h1>" + page.getString(R.string.maintenance_generic_title) + "</h1>"));
    }
}
