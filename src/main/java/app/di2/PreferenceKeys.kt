package app.di2

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * The app's plain preferences and the names it keeps them under. MainApplication builds one in
 * attachBaseContext and again in onCreate, and its pref helpers (getStringPref, setBooleanPref…)
 * read and write [sharedPreferences]. They are the default preferences, the same file that the
 * settings screens' preference screens show.
 *
 * One stored value is sometimes named from more than one place (Key, Keys and the top level):
 * such names hold the same string, so a value written under one is read under the other.
 */
class PreferenceKeys(context: Context) {

    val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    companion object {
        // Markers set once the notification default for a channel has been applied.
        const val recognition = "notification_default_recognition"
        const val achievement = "notification_default_achievement"
        const val allie = "notification_default_allie"
        const val announcements = "notification_default_announcements"
        const val announcementComments = "notification_default_announcement_comments"
        const val mentionInComment = "notification_default_mention_in_comment"
        const val pulse = "notification_default_pulse"
        const val celebrations = "notification_default_celebrations"
        const val salesAndPromotions = "notification_default_sales_and_promotions"
        const val trendingReco = "notification_default_trending_reco"

        const val BaseUrl = "base_url"
        // The celebration cards hidden from the newsfeed: a JSON object of card pk to false.
        const val sessionKey = "hidden_cards"
        const val PFA_TOKEN = "pfa_token"
        const val ACCESS_TOKEN = "access_token"
        const val PROGRAM_CONFIG = "program_config"
        const val LAST_LOGIN_TIME = "last_login_time"
        const val LAST_MESSAGE_ID = "last_message_id"
        const val LANGUAGE_KEY = "language"
        const val LOGIN_NAME = "username"
        const val EMAIL = "program_domain"
        // The program domain that pairing saves (EMAIL), read back at start.
        const val serverUrl = EMAIL
        // The GraphQL gateway's address, where one is set: it takes the place of the one that
        // GatewayUrl picks from the program domain.
        const val GATEWAY_URL = "gateway_url"
        const val EXPERIENCE_FLAG = "experience_flag"
        const val PROGRAM_LOGO_URL = "program_logo_url"
        const val BACKGROUND_COLOR = "background_color"
        const val APP_BAR_BACKGROUND_COLOR = "app_bar_background_color"
        const val HEX_COLOR_CODE = "hex_color_code"
        const val RECORD_AUDIO_PERMISSION_DENIED = "record_audio_permission_denied"

        // Whether the member set a passcode (the passcode screen writes it, the login screen's
        // prompt and both security screens read it, under the names below too).
        const val QUICK_LOGIN_ENABLED = "quick_login_enabled"
        const val SKIP_QUICK_LOGIN = "skip_quick_login"
        const val PASSCODE_LOGIN_ALLOWED = QUICK_LOGIN_ENABLED
        const val FINGERPRINT_LOGIN_ALLOWED = "fingerprint_login_allowed"
        const val FINGERPRINT_TOKEN = "fingerprint_token"
        const val FINGERPRINT_TOKEN_EXTRA = "fingerprint_iv"

        const val persistentLoginKey = "persistent_login_enabled"
        const val lastLoginTimeKey = "persistent_login_date"
        const val ENABLED_KEY = persistentLoginKey
        const val ENABLED_TIME_KEY = lastLoginTimeKey
        const val SERVICE_RESET_KEY = "isSessionReset"
    }

    object Key {
        const val AXP_ENABLED = "axp_enabled"
        const val DOMAIN = EMAIL
        const val PROGRAM_DOMAIN = EMAIL
        const val FILTER = Keys.DEFAULT_NEWSFEED_PK
        const val HIDDEN_CARDS = sessionKey
        const val LOGGED_IN = "logged_in"
        const val STORED_PIN = "stored_pin"
        const val PERSISTENT_LOGIN_ENABLED = persistentLoginKey
        const val PERSISTENT_LOGIN_DATE = lastLoginTimeKey
        const val PERSISTENT_LOGIN_PROMPT_SHOWN = "persistent_login_prompt_shown"
        const val PERSISTENT_SESSION = "persistent_session"
        const val QUICK_LOGIN_COMPLETED = "quick_login_completed"
        const val QUICK_LOGIN_CREDENTIALS = "quick_login_credentials"
        const val RECORD_AUDIO_PERMISSION_ASKED = "record_audio_permission_asked"
        const val fingerprintToken = FINGERPRINT_TOKEN
        const val fingerprintIv = FINGERPRINT_TOKEN_EXTRA
    }

    object Keys {
        const val CACHED_CONTENT = "cached_content"
        const val CACHED_DATE = "cached_date"
        const val CACHED_LOGIN_CONFIG = "cached_login_config"
        const val CACHED_LOGIN_DATA = "cached_login_data"
        const val CACHED_LOGIN_PROVIDER = "cached_login_provider"
        const val CACHED_LOGIN_THEME = "cached_login_theme"
        const val DEFAULT_NEWSFEED_PK = "default_newsfeed_pk"
        const val ENROLLMENT_FLAG = "enrollment_flag"
        const val LOGIN_ACTIVE = "login_active"
        const val PASSCODE_ENABLED = QUICK_LOGIN_ENABLED
        const val passcode = QUICK_LOGIN_ENABLED
        const val PENDING_FLAG = "pending_flag"
        const val PERSISTENT_LOGIN = persistentLoginKey
        const val PERSISTENT_LOGIN_ENABLED = persistentLoginKey
        const val PERSISTENT_LOGIN_TIME = lastLoginTimeKey
        const val PREF_KEY_AEXP_PFA_SWITCH = "aexp_pfa_switch"
        const val SECURE_SESSION_DATA = "secure_session_data"
        const val SESSION_DATA = "session_data"
        // The session with the paired program: pairing stores its domain, as the dual login
        // screen reads it too.
        const val SESSION_ID = EMAIL
        const val STORED_COUNT = "stored_count"
        const val TWO_FACTOR_FLAG = "two_factor_flag"
        const val USERNAME = LOGIN_NAME
        const val USER_CACHE = "user_cache"
    }

    object Login {
        const val USERNAME = LOGIN_NAME
    }

    object Migration {
        const val LEGACY_MIGRATION_KEY = "legacy_migration"
        const val PENDING_USER_KEY = "migration_pending_user"
        const val PENDING_PASSWORD_KEY = "migration_pending_password"
    }
}
