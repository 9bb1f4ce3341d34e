/*
 * Volley success listener whose behavior depends on which constructor built it. For a language
 * change it needs a successful response and a live activity. It then clears cached content and
 * stored newsfeeds, writes the requested code into the response data and applies that as user
 * settings. It always advances the fragment's language switch afterwards. For a time zone change
 * it saves the new key on the shared settings and posts TRUE to the view model's isLoading.
 */
package app.settings;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.settings.SettingsFragment;
import com.valbemex.client.osiris.menuscreen.viewmodel.MenuViewModel;

import org.json.JSONException;

import com.android.volley.Response;

import app.api.StubService;
import app.api.ServiceLocator;
import app.api.UserApi;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import jsonmodel.JsonModel;
import app.member2.CurrentMember;
import app.member2.NewsfeedList;
import net.sydalor.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

/*
    Handles the successful response to a language change (mode 0) or a time zone change (mode 1).
 */
public final class LanguageOrTimezoneCallback implements Response.Listener {
    /**
     * Holds a SettingsFragment in mode 0 and a MenuViewModel in mode 1; onResponse casts it to
     * match.
     */
    public final Object fragment;
    /**
     * Despite its name, mode 0 stores the language code here; only mode 1 stores a time zone key.
     */
    public final String timeZoneKey;
    /**
     * Set only by the constructors, to 0 or 1; onResponse treats any non-zero value as the time
     * zone path.
     */
    public final int mode;

    public LanguageOrTimezoneCallback(SettingsFragment fragment, String languageCode) {
        mode = 0;
        this.fragment = fragment;
        timeZoneKey = languageCode;
    }

    public LanguageOrTimezoneCallback(String timeZoneKey, MenuViewModel model) {
        mode = 1;
        this.timeZoneKey = timeZoneKey;
        this.fragment = model;
    }

    @Override
    public void onResponse(Object arg) {
        switch (mode) {
            case 0:
                SettingsFragment settingsFragment = (SettingsFragment) fragment;
                ApiResponse response = (ApiResponse) arg;
                settingsFragment.getClass();
                if (response.isSuccess()) {
                    BaseActivity activity = (BaseActivity) settingsFragment.getActivity();
                    if (activity != null && activity.isActivityAlive()) {
                        ServiceLocator.getService(StubService.class).getClass();
                        MainApplication.removePref(PreferenceKeys.Keys.CACHED_CONTENT);
                        CurrentMember currentMember = MainApplication.settings;
                        currentMember.remove("newsfeeds");
                        NewsfeedList newsfeedList = currentMember.newsfeedList;
                        if (newsfeedList != null) {
                            // The in-memory list is pruned before its reference is cleared, after
                            // the "newsfeeds" entry is removed from the settings.
                            newsfeedList.pruneNewsfeeds(false);
                        }
                        currentMember.newsfeedList = null;
                        try {
                            JsonModel jsonModel = response.getData();
                            // The requested code overwrites any language_code the response carried
                            // before the data is applied.
                            jsonModel.put("language_code", timeZoneKey);
                            settingsFragment.languageService.getClass();
                            UserApi.applyUserSettings(jsonModel);
                            settingsFragment.languageService.getClass();
                            UserApi.failedKeys.add("award");
                        } catch (JSONException e) {
                            // A JSON failure is printed and swallowed; the language switch still
                            // advances below.
                            e.printStackTrace();
                        }
                    }
                }
                // Runs on every mode 0 response, failed or not and with or without a live
                // activity, so the switch sequence moves on even when nothing was applied.
                settingsFragment.onLanguageSwitchStep();
                break;
            default:
                MenuViewModel model = (MenuViewModel) fragment;
                ApiResponse response2 = (ApiResponse) arg;
                // Both checks throw NullPointerException on null, before the settings change.
                Intrinsics.checkNotNullParameter(timeZoneKey, "$newTimeZoneKey");
                Intrinsics.checkNotNullParameter(model, "this$0");
                MainApplication.settings.setTimeZoneKey(timeZoneKey);
                // postValue hands the value to the main thread, so this path may run on any
                // thread; it is posted only after the key is stored.
                model.isLoading.postValue(Boolean.TRUE);
                break;
        }
    }

}
