package com.valbemex.client.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import java.util.List;
import okhttp3.FormBody;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import testing.FromStart;

/**
 * The login page's forgot links open the app's own flow on the program's support page; the member
 * asks there, the program mails them, and the flow goes back to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class ForgotTest {

    @Rule
    public final FromStart app = new FromStart();

    @Test
    public void aForgottenPasswordIsReset() throws Exception {
        LoginFlowWebActivity flow = follow("/forgot-password", "/support/forgot_password");

        app.submit(flow.findViewById(R.id.webview), new FormBody.Builder().add("username", "ada").build());

        backToTheLoginScreen(flow, "ada@acme.company.example: password reset");
    }

    @Test
    public void aForgottenUsernameIsMailed() throws Exception {
        LoginFlowWebActivity flow = follow("/forgot-username", "/support/forgot_username");

        app.submit(flow.findViewById(R.id.webview), new FormBody.Builder().add("email", "ada@acme.company.example").build());

        backToTheLoginScreen(flow, "ada@acme.company.example: username ada");
    }

    /** Taps the login page's link (the web view's part) and opens the flow it leads to, on its support page. */
    private LoginFlowWebActivity follow(String link, String supportPage) throws Exception {
        app.pair();
        PlatformLoginWebActivity login = app.openLoginScreen();
        WebView page = login.findViewById(R.id.webview);
        Intent next = FromStart.screenAfter(() ->
                assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://" + app.program.domain + link)));
        assertEquals("https://" + app.program.domain + supportPage, next.getDataString());
        LoginFlowWebActivity flow = FromStart.open(next);
        assertTrue(app.loadPage(flow.findViewById(R.id.webview)).contains("<form"));
        return flow;
    }

    private void backToTheLoginScreen(LoginFlowWebActivity flow, String mail) {
        FromStart.idleUntil("the flow to close", flow::isFinishing);
        assertEquals(List.of(mail), app.program.mailsSent);
    }
}
