package com.valbemex.client.osiris.pairing;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.core.GenericFailure;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import com.valbemex.client.PFAApplication;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import testing.FromStart;

/** Pairing with a domain that no program answers for fails and leaves the app unpaired. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class PairingUnknownProgramTest {

    @Rule
    public final FromStart app = new FromStart();

    @Test
    public void anUnknownProgramFailsToPair() {
        PairingActivity pairing = Robolectric.buildActivity(PairingActivity.class).setup().get();

        new PairingInputSubmitter(pairing).invoke("nobody.program.test");

        FromStart.idleUntil("pairing", () -> pairing.getViewModel().getProgram().getValue() != null);
        assertTrue(pairing.getViewModel().getProgram().getValue() instanceof GenericFailure);
        assertNull(MainApplication.getStringPref(PreferenceKeys.Key.PROGRAM_DOMAIN));
        assertTrue(app.backend.requestCount() > 0);
    }
}
