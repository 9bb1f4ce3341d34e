package com.valbemex.client.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import app.di2.MainApplication;
import app.portal.ProgramInfo;
import com.valbemex.client.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlatformLoginWebActivityTest {

    @After
    public void forgetProgram() {
        MainApplication.program.setProgram(new ProgramInfo());
    }

    /**
     * The login page's forgot-password link does not navigate the page: the app's own forgotten
     * password flow opens, on the program's support page.
     */
    @Test
    public void theForgotPasswordLinkOpensTheProgramsSupportFlow() {
        MainApplication.program.getProgram().setDomain("acme.program.test");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlatformLoginWebActivity.class)
                .setData(Uri.parse("https://acme.program.test/login"));
        PlatformLoginWebActivity login = Robolectric.buildActivity(PlatformLoginWebActivity.class, intent).setup().get();
        WebView page = login.findViewById(R.id.webview);

        boolean kept = shadowOf(page).getWebViewClient()
                .shouldOverrideUrlLoading(page, "https://acme.program.test/forgot-password");

        assertTrue(kept);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginFlowWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://acme.program.test/support/forgot_password", next.getDataString());
    }
}
