package session

import app.di2.PreferenceKeys

/**
 * Program settings the app keeps in its preferences, each under its preference key.
 */
object ProgramSettings {
    enum class Key(val prefKey: String) {
        /** The name of an AppBarMode; missing means FEATURE_FLAG. */
        NEW_APP_BAR_MODE("new_app_bar_mode"),
        /** Whether the new app bar is on, read when the mode is FEATURE_FLAG. */
        NEW_APP_BAR("new_app_bar"),
        /** The app bar colour as a colour string, the one the app bar updater stores. */
        APP_BAR_COLOR(PreferenceKeys.APP_BAR_BACKGROUND_COLOR)
    }
}
