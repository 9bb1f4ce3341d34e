/*
 * Volley success listener shared by two screens and chosen by mode. Mode 0 treats the fragment as
 * a SettingsFragment. While its activity is alive, it builds ProfileFeatures from the response,
 * stores them on the shared settings, and adds the privacy preference when any of three features
 * is available. Any other mode treats the fragment as a MenuFragment and logs out, ignoring the
 * response.
 */
package app.settings;

import androidx.fragment.app.Fragment;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.settings.SettingsFragment;
import com.valbemex.client.osiris.menuscreen.ui.MenuFragment;

import com.android.volley.Response;

import app.di2.MainApplication;
import app.member2.ProfileFeatures;
import net.sydalor.ApiResponse;

public final class FragmentResultCallback implements Response.Listener {
    public final int mode;
    public final Fragment fragment;

    public FragmentResultCallback(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object arg) {
        switch (mode) {
            case 0:
                SettingsFragment settingsFragment = (SettingsFragment) fragment;
                ApiResponse response = (ApiResponse) arg;
                BaseActivity activity = settingsFragment.getBaseActivity();
                // A missing or dead activity skips both the feature update and the preference
                // change.
                if (activity != null && activity.isActivityAlive()) {
                    ProfileFeatures profileFeatures = new ProfileFeatures(response);
                    MainApplication.settings.features = profileFeatures;
                    if (profileFeatures.isBirthdayAvailable() || profileFeatures.isServiceAnniversaryAvailable() || profileFeatures.isRecognitionNewsFeedAvailable()) {
                        settingsFragment.preferenceScreen.addPreference(settingsFragment.privacyPreference);
                        break;
                    }
                }
                break;
            // A fragment that is not a MenuFragment, paired with any mode but 0, fails this cast
            // with ClassCastException.
            default:
                ((MenuFragment) fragment).logout();
                break;
        }
    }
}
