package com.valbemex.client.osiris.pairing;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.core.GenericFailure;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.portal.ProgramInfo;
import backend.BackendStandIn;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Pairing with a domain that no program answers for fails and leaves the app unpaired. */
@RunWith(RobolectricTestRunner.class)
public class PairingUnknownProgramTest {

    private final BackendStandIn backend = new BackendStandIn();

    @Before
    public void startBackend() throws Exception {
        backend.start();
        File trustStore = backend.trustStore(File.createTempFile("backend", ".jks"));
        System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        backend.useAsProxy();
        MainApplication.program.setProgram(new ProgramInfo());
        MainApplication.settings.reset();
    }

    @After
    public void stopBackend() throws Exception {
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        BackendStandIn.clearProxy();
        backend.stop();
        MainApplication.program.setProgram(new ProgramInfo());
    }

    @Test
    public void anUnknownProgramFailsToPair() throws Exception {
        PairingActivity pairing = Robolectric.buildActivity(PairingActivity.class).setup().get();

        new PairingInputSubmitter(pairing).invoke("nobody.program.test");

        long deadline = System.currentTimeMillis() + 20_000;
        while (pairing.getViewModel().getProgram().getValue() == null) {
            assertTrue("pairing did not finish", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(pairing.getViewModel().getProgram().getValue() instanceof GenericFailure);
        assertNull(MainApplication.getStringPref(PreferenceKeys.Key.PROGRAM_DOMAIN));
        assertTrue(backend.requestCount() > 0);
    }
}
