package androidx.activity;

import app.di2.MainApplication;

/**
 * Project helpers that R8 merged into a class under this library package, with the members the
 * shop calls.
 */
public final class AppHelpers {
    private AppHelpers() {
    }

    /** The signed-in member's id (its pk), as the wish list requests it. */
    public static String getSettingsUserId() {
        return MainApplication.settings.getUserId();
    }
}
