package settings.ui;

import app.api.UserApi;

import com.valbemex.client.osiris.settings.ui.SettingsFragment;

import app.di2.MainApplication;

import net.sydalor.ApiResponse;

import app.portal.PortalConfig;

import com.android.volley.Response;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the languages from a successful response and updates the language list of the SettingsFragment
 */
public final class SettingsUpdateCallback implements Response.Listener {
    public final SettingsFragment fragment;

    @Override
    public final void onResponse(Object o) {
        ApiResponse response = (ApiResponse) o;
        SettingsFragment fragment = this.fragment;
        // A failed response leaves the stored languages and the list untouched.
        if (response.isSuccess()) {
            PortalConfig apiClient = MainApplication.apiClient;
            // Throws when memberService is uninitialized, before any language is stored.
            if (fragment.memberService == null) {
                Intrinsics.throwUninitializedPropertyAccessException("memberService");
                throw null;
            }
            // Stored on the shared apiClient first, so refreshLanguagePreference sees the new languages.
            apiClient.languages = UserApi.parseLanguages(response);
            fragment.refreshLanguagePreference();
        }
    }

    public SettingsUpdateCallback(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
