package com.valbemex.client.osiris.pairing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.activity.newsfeed.NewsfeedLandingActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;
import testing.FromStart;

/** Pairing by a program's QR code: the scanner app reads it, the app pairs with the program it names, whose member logs in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class PairingByScanTest {

    @Rule
    public final FromStart app = new FromStart();

    @Test
    public void aScannedCodePairsWithItsProgramAndItsMemberLogsIn() throws Exception {
        app.program.shopEnabled = false;
        // The host's part: a barcode scanner app is installed.
        ShadowPackageManager apps = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName scanner = new ComponentName("com.google.zxing.client.android", "com.google.zxing.client.android.CaptureActivity");
        apps.addActivityIfNotPresent(scanner);
        IntentFilter scans = new IntentFilter("com.google.zxing.client.android.SCAN");
        scans.addCategory(Intent.CATEGORY_DEFAULT);
        apps.addIntentFilterForActivity(scanner, scans);

        app.pair(pairing -> {
            FromStart.tap(pairing, pairing.getString(R.string.program_pair_qr_scan));
            ShadowActivity.IntentForResult asked = shadowOf(pairing).getNextStartedActivityForResult();
            assertEquals("com.google.zxing.client.android", asked.intent.getPackage());
            // The scanner's part: it reads the program's code and hands it back.
            shadowOf(pairing).receiveResult(asked.intent, Activity.RESULT_OK,
                    new Intent().putExtra("SCAN_RESULT", "acme").putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        });
        assertEquals("acme.company.example", MainApplication.getStringPref(PreferenceKeys.Key.PROGRAM_DOMAIN));

        // The login page, on the host paired with, takes the member home.
        Intent home = app.logIn();
        assertEquals(NewsfeedLandingActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(app.backend.isLoggedIn(app.member));
    }
}
