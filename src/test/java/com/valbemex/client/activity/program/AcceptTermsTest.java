package com.valbemex.client.activity.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import app.di2.MainApplication;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import testing.FromStart;

/** A member who hasn't accepted the program's terms of use is asked to at home, and accepts them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class AcceptTermsTest {

    @Rule
    public final FromStart app = new FromStart();

    @Test
    public void theHomeAsksForTheTermsAndTheMemberAcceptsThem() throws Exception {
        app.program.shopEnabled = false;
        app.member.acceptedTerms = false;
        app.openHome();
        AcceptTermsWebActivity terms = FromStart.openNext(AcceptTermsWebActivity.class);
        String accept = terms.getString(R.string.accept);
        FromStart.idleUntil("the terms", () -> terms.webViewButton.isEnabled());
        assertEquals(app.program.termsOfUse, shadowOf(terms.webView).getLastLoadData().data);

        FromStart.tap(terms, accept);

        FromStart.idleUntil("the acceptance", terms::isFinishing);
        assertTrue(app.member.acceptedTerms);
        assertEquals(Activity.RESULT_OK, shadowOf(terms).getResultCode());
        assertTrue(MainApplication.settings.getBoolean("accepted_terms_of_use"));
    }
}
