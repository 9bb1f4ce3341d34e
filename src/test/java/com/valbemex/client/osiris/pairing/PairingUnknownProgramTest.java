package com.valbemex.client.osiris.pairing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.core.GenericFailure;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import testing.FromStart;

/** Pairing with a program name that no program answers for shows the screen's error and leaves the app unpaired. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class PairingUnknownProgramTest {

    @Rule
    public final FromStart app = new FromStart();

    @Test
    public void anUnknownProgramFailsToPair() {
        PairingActivity pairing = Robolectric.buildActivity(PairingActivity.class).setup().get();
        String error = pairing.getString(R.string.program_pair_not_found_error);
        FromStart.type(pairing, "nobody");
        // Lets the typed text settle for one 16 ms step before continue is tapped.
        nextFrame();

        FromStart.tap(pairing, pairing.getString(R.string.program_pair_continue));

        // nextFrame always returns true, so each poll moves the clock forward a frame and then
        // checks for the error text.
        FromStart.idleUntil("the screen's error", () -> nextFrame() && FromStart.texts(pairing).contains(error));
        assertTrue(pairing.getViewModel().getProgram().getValue() instanceof GenericFailure);
        assertNull(MainApplication.getStringPref(PreferenceKeys.Key.PROGRAM_DOMAIN));
        assertFalse(pairing.isFinishing());
        assertTrue(app.backend.requestCount() > 0);
    }

    /**
     * Returns true so that it can sit inside an && condition, as in the wait above.
     */
    private static boolean nextFrame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        return true;
    }
}
