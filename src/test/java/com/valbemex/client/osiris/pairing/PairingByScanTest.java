package com.valbemex.client.osiris.pairing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Looper;
import app.core.Success;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;
import testing.FromStart;

/** Pairing by a program's QR code: the scanner app reads it, the app pairs with the program it names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class PairingByScanTest {

    @Rule
    public final FromStart app = new FromStart();

    @Test
    public void aScannedCodePairsWithItsProgram() throws Exception {
        // The host's part: a barcode scanner app is installed.
        ShadowPackageManager apps = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName scanner = new ComponentName("com.google.zxing.client.android", "com.google.zxing.client.android.CaptureActivity");
        apps.addActivityIfNotPresent(scanner);
        IntentFilter scans = new IntentFilter("com.google.zxing.client.android.SCAN");
        scans.addCategory(Intent.CATEGORY_DEFAULT);
        apps.addIntentFilterForActivity(scanner, scans);
        PairingActivity pairing = Robolectric.buildActivity(PairingActivity.class).setup().get();

        FromStart.tap(pairing, pairing.getString(R.string.program_pair_qr_scan));

        ShadowActivity.IntentForResult asked = shadowOf(pairing).getNextStartedActivityForResult();
        assertEquals("com.google.zxing.client.android", asked.intent.getPackage());
        // The scanner's part: it reads the program's code and hands it back.
        shadowOf(pairing).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "acme").putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));

        FromStart.idleUntil("pairing", () -> pairing.getViewModel().getProgram().getValue() instanceof Success);
        assertEquals("acme.company.example", MainApplication.getStringPref(PreferenceKeys.Key.PROGRAM_DOMAIN));
        assertEquals(String.valueOf(app.program.pk), MainApplication.apiClient.getProgramCode().asString());
        // The screen goes on to the login flow.
        FromStart.idleUntil("the login flow", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return pairing.isFinishing();
        });
    }
}
