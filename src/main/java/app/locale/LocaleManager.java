/*
 * Chooses the app's language from the requested tag, the stored preference, the member profile or
 * the system locale, limited to AwardCustomField.SUPPORTED_LANGUAGES, and applies it to Android
 * contexts. applyLanguage picks a tag, saves it under PreferenceKeys.LANGUAGE_KEY and then
 * localizes the contexts; later reads such as getSavedLocale start again from that saved
 * preference. Tags are language-country strings like "en-US" and become a Locale only at the end.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Locale;

import app.di2.MainApplication;

import app.di2.PreferenceKeys;

import app.member2.CurrentMember;


import m3.k_2;

public final class LocaleManager {

    /**
     * Falls back in order: the argument if supported, then the profile's language if supported,
     * then "en-US".
     */
    public static String pickSupportedLanguage(String language) {
        if (Collections.unmodifiableList(AwardCustomField.SUPPORTED_LANGUAGES).contains(language)) {
            return language;
        }
        if (Collections.unmodifiableList(AwardCustomField.SUPPORTED_LANGUAGES).contains(MainApplication.apiClient.getProfile().getLanguage())) {
            return MainApplication.apiClient.getProfile().getLanguage();
        }
        return "en-US";
    }

    public static Locale localeFor(String language) {
        language = pickSupportedLanguage(language);
        if (!TextUtils.isEmpty(language)) {
            String[] parts = language.split("-");
            // Only a two-part tag becomes a Locale: "en-US" gives Locale("en", "US"), while a
            // one-part "en" or a three-part "zh-Hant-TW" falls back to the device default.
            return parts.length == 2 ? new Locale(parts[0], parts[1]) : Locale.getDefault();
        } else {
            return Locale.getDefault();
        }
    }

    public static String getCurrentLanguageTag() {
        return formatLanguageTag(LocaleManager.getSavedLocale());
    }

    public static Locale getSavedLocale() {
        String storedLanguage = pickSupportedLanguage(getStoredLanguage());

        return localeFor(storedLanguage);
    }

    public static String getStoredLanguage() {
        return MainApplication.getStringPref(PreferenceKeys.LANGUAGE_KEY);
    }

    public static String formatLanguageTag(Locale locale) {
        if (locale != null) {
            String language = locale.getLanguage();
            String country = locale.getCountry();
            // A Locale with no country gives "en-", which is kept only if the supported list
            // contains it.
            return LocaleManager.pickSupportedLanguage(language + "-" + country);
        } else {
            return "en-US";
        }
    }

    public static Context applyLanguage(Context context, String language) {
        String pickedLanguage;
        // Logged-in users get the requested language; otherwise the stored or system language is used
        if (MainApplication.cookieStore != null && !MainApplication.cookieStore.getCookies().isEmpty() && CurrentMember.isLoggedIn()) {
            pickedLanguage = pickSupportedLanguage(language);
        } else {
            // Logged out: a supported stored tag wins; otherwise a tag from the system
            // configuration is tried, stripped of extensions so it keeps the plain
            // language-country form.
            String language2 = getStoredLanguage();
            if (Collections.unmodifiableList(AwardCustomField.SUPPORTED_LANGUAGES).contains(language2)) {
                pickedLanguage = getStoredLanguage();
            } else {
                if (Build.VERSION.SDK_INT >= 26) {
                    LocaleList list = Resources.getSystem().getConfiguration().getLocales();
                    Locale first = k_2.a(list);
                    language2 = first != null ? first.stripExtensions().toLanguageTag() : "";
                } else {
                    //noinspection deprecation
                    language2 = Resources.getSystem().getConfiguration().locale.toLanguageTag();
                }
                pickedLanguage = pickSupportedLanguage(language2);
            }
        }
        // Saving here makes the choice stick, so later getStoredLanguage calls, and so
        // applySavedLocale, start from this tag.
        MainApplication.setStringPref(PreferenceKeys.LANGUAGE_KEY, pickedLanguage);

        // The application context is localized too when it is a different object; its returned
        // context is discarded and only the change to its Resources remains.
        if (context.getApplicationContext() != null
                && context != context.getApplicationContext()) {
            createLocalizedContext(context.getApplicationContext(), localeFor(pickedLanguage));
        }
        return createLocalizedContext(context, localeFor(pickedLanguage));
    }

    public static Context createLocalizedContext(Context context, Locale locale) {
        // Also sets the process default, so the fallback in localeFor follows this choice.
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLayoutDirection(locale);

        // API 24+ goes through the helper, older versions set the locale directly
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocales(new LocaleList(locale));
        } else {
            //noinspection deprecation
            config.setLocale(locale);
        }
        // The existing Resources change in place, and a new context built from the same
        // configuration is returned for the caller.
        res.updateConfiguration(config, res.getDisplayMetrics());
        return context.createConfigurationContext(config);
    }

    public static Context applySavedLocale(Context context) {
        // For a logged-out user this tag is ignored in favour of the stored or system language.
        return applyLanguage(context, getCurrentLanguageTag());
    }

    /** The locale the app shows, under the names part of the code reads it by. */
    public static Locale getLocale() {
        return getSavedLocale();
    }

    public static Locale getCurrentLocale() {
        return getSavedLocale();
    }

    /**
     * Returns a full tag such as "en-US", not a bare language code.
     */
    public static String getCurrentUserLanguageCode() {
        return getCurrentLanguageTag();
    }
}
