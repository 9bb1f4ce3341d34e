package com.valbemex.client.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;
import app.api.UserApi;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import backend.MenuBackend;
import com.valbemex.client.activity.settings.ContactUsWebActivity;
import com.valbemex.client.activity.programmenucontent.ProgramMenuContentWebActivity;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;
import testing.FromStart;

import static org.robolectric.Shadows.shadowOf;

/** The legacy home's Menu tab: the tray, its rows for the member, and what they open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class MenuTrayActivityTest {

    @Rule
    public final FromStart app = new FromStart();

    @Before
    public void connected() {
        // A fresh process has not loaded the award menu (the static outlasts one test's application).
        UserApi.failedKeys.add("award");
        // The system keeps the connection state as a sticky broadcast, delivered to each receiver.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Opens home, then the tray behind its Menu tab. */
    private MenuTrayActivity openTray() throws Exception {
        BottomNavigationActivity home = (BottomNavigationActivity) app.openHome();
        home.bottomNavigationView.setSelectedItemId(R.id.bottom_bar_item_menu);
        return FromStart.open(FromStart.nextStartedActivity());
    }

    /**
     * With employee connections on, the tray's Connections row opens the program's page, and its
     * Help row the contact page; each is the page the stand-in serves for the session.
     */
    @Test
    public void theConnectionsAndHelpRowsOpenTheProgramsPages() throws Exception {
        MenuBackend.Menus menus = app.backend.menu.of(app.program);
        menus.connections = true;
        menus.pages.put("/connections", "Connections at Acme");
        menus.pages.put("/contact_us", "Contact Acme");

        MenuTrayActivity tray = openTray();
        assertTrue(tray.navigationView.getMenu().findItem(R.id.nav_employee_connections).isVisible());
        tray.navigationView.getMenu().performIdentifierAction(R.id.nav_employee_connections, 0);
        WebViewActivity connections = FromStart.open(FromStart.nextStartedActivity());
        assertTrue(load(connections).contains("<h1>Connections at Acme</h1>"));

        tray.navigationView.getMenu().performIdentifierAction(R.id.nav_help, 0);
        ContactUsWebActivity contact = FromStart.open(FromStart.nextStartedActivity());
        assertEquals(contact.getString(R.string.contact_us_page_title), contact.toolbarHelper.titleView.getText().toString());
        assertTrue(load(contact).contains("<h1>Contact Acme</h1>"));
        assertEquals(1, (int) menus.visits.get("/contact_us"));
    }

    /** Does the web view's part: loads the page the screen asked for, with its cookies. */
    private String load(WebViewActivity screen) throws Exception {
        String url = shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl();
        OkHttpClient webView = new OkHttpClient.Builder()
                .sslSocketFactory(app.backend.clientCertificates().sslSocketFactory(),
                        app.backend.clientCertificates().trustManager())
                .build();
        try (Response page = webView.newCall(new Request.Builder().url(url)
                .header("Cookie", CookieManager.getInstance().getCookie(url)).build()).execute()) {
            assertEquals(200, page.code());
            return page.body().string();
        }
    }
}
