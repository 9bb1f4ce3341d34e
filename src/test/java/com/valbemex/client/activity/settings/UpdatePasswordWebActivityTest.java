package com.valbemex.client.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.di2.MainApplication;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.activity.splash.SplashActivity;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import testing.FromStart;

@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class UpdatePasswordWebActivityTest {
    @Rule
    public final FromStart app = new FromStart();

    /**
     * A member whose password must change (once logged in) gets the backend's 401 naming the update page; the app
     * opens it, and once the page's form is sent the page's next stop starts the app again.
     */
    @Test
    public void aMemberWhosePasswordMustChangeIsSentToThePage() throws Exception {
        app.pair();
        app.logIn();
        app.member.requireNewPassword = true;
        Robolectric.buildActivity(SplashActivity.class).setup();
        UpdatePasswordWebActivity page = FromStart.openNext(UpdatePasswordWebActivity.class);
        String url = shadowOf(page.webView).getLastLoadedUrl();

        // The page's form, sent as the web view would, and the page it leads to.
        OkHttpClient webView = new OkHttpClient.Builder().followRedirects(false)
                .sslSocketFactory(app.backend.clientCertificates().sslSocketFactory(),
                        app.backend.clientCertificates().trustManager())
                .build();
        String location;
        try (Response reply = webView.newCall(new Request.Builder().url(url)
                .header("Cookie", "id=" + MainApplication.cookieStore.get("id").getValue())
                .post(new FormBody.Builder().add("new_password", "n3w").build()).build()).execute()) {
            assertEquals(302, reply.code());
            location = reply.request().url().resolve(reply.header("Location")).toString();
        }
        shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, location);

        assertFalse(app.member.requireNewPassword);
        assertTrue(page.isFinishing());
        Intent next;
        do {
            next = FromStart.nextStartedActivity();
        } while (!SplashActivity.class.getName().equals(next.getComponent().getClassName()));
    }
}
