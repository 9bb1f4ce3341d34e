/*
 * Holds the app's process-wide state in the companion object and sets it up at startup.
 * attachBaseContext runs first: it loads the preference wrapper and applies the saved locale.
 * onCreate then assigns the instance, database, analytics, plain and encrypted preferences, one
 * RequestDispatcher under several names, the server domain, the cookie handler, logging and the
 * event bus. The static helpers read and write SharedPreferences through the lateinit fields prefs
 * and encryptedPrefs, so they can only run once those are assigned.
 */
package app.di2

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import analytics4.AnalyticsTracker
import app.database.DatabaseInitializer
import app.locale.LocaleManager
import app.member2.CurrentMember
import app.member2.WorkProfile
import app.network.EncryptedPreferences
import app.network.PersistentCookieStore
import app.network.RequestDispatcher
import app.network.WebViewCookieManager
import app.portal.PortalConfig
import app.media.SubscriptionUpdater
import app.analytics.Logger
import featureflag.service.FeatureFlags
import app.api.ServiceLocator
import app.logging.LogTree
import com.valbemex.client.R
import com.valbemex.client.activity.BaseActivity
import com.valbemex.client.activity.settings.NotificationFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import timber.log.Timber
import java.net.CookieHandler
import java.net.CookiePolicy
import java.util.HashMap
import kotlin.properties.Delegates


open class MainApplication : Application() {
    /**
     * Runs before onCreate, so assigning prefs here lets the static pref helpers work during early
     * startup. The context passed up is the one LocaleManager returns for the saved locale, not
     * base itself.
     */
    public final override fun attachBaseContext(base: Context) {
        prefs = PreferenceKeys(base)
        super.attachBaseContext(LocaleManager.applySavedLocale(base))
    }

    companion object {

        /**
         * Runs once, when MainApplication is first loaded.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        @JvmStatic
        fun removePref(key: String) {
            prefs.run {
                // Checking first means removing an absent key is a no-op and opens no editor.
                if (hasPref(key)) {
                    sharedPreferences.edit().remove(key).apply()
                }
            }
        }

        @JvmStatic
        fun getBooleanPref(key: String): Boolean {
            // A key that was never written reads as false. initNotificationDefaults relies on this
            // to treat a missing marker as not yet applied.
            return prefs.run{sharedPreferences.getBoolean(key, false)}
        }

        @JvmStatic
        fun buildBaseUrl(): String {
            return Uri.Builder()
                .scheme("https")
                .authority(apiClient.domain)
                .build()
                .toString()
        }

        @JvmStatic
        fun getStringPref(s: String): String? {
            return prefs.run{sharedPreferences.getString(s, null)}
        }


        @JvmStatic
        fun isTestRun(): Boolean {
            var verify: Boolean
            // Probes the classpath for the Espresso class. Finding it means a test run; any
            // exception from the lookup means a normal run.
            synchronized(MainApplication::class.java) {
                try {
                    Class.forName("androidx.test.espresso.Espresso")
                    verify = true
                } catch (ignored: Exception) {
                    verify = false
                }
            }
            return verify
        }

        @JvmField
        var apiClient = PortalConfig()

        /**
         * The same PortalConfig as apiClient, under the name part of the code reads. Whoever
         * replaces apiClient replaces this too.
         */
        @JvmField
        var program = apiClient

        @JvmStatic
        fun getApiClient(): PortalConfig = apiClient

        /**
         * Assigned in attachBaseContext and again in onCreate. Every pref helper here throws
         * UninitializedPropertyAccessException if called before attachBaseContext.
         */
        @JvmStatic
        @Suppress("MemberVisibilityCanBePrivate")
        lateinit var prefs: PreferenceKeys
        lateinit var cookieStore: PersistentCookieStore
        @JvmStatic
        lateinit var dataStore: RequestDispatcher

        /** Set when a redeem is to be retried the next time the shop shows; the shop clears it. */
        @JvmStatic
        var pendingRedeemRetry: Boolean = false

        // The same RequestDispatcher as dataStore, under the names part of the code reads; all
        // are assigned together in onCreate.
        lateinit var requestDispatcher: RequestDispatcher
        @JvmStatic
        lateinit var requestQueue: RequestDispatcher
        lateinit var dispatcher: RequestDispatcher




        @JvmStatic
        fun hasPref(key: String): Boolean {
            return prefs.run{sharedPreferences.contains(key)}
        }

        @JvmStatic
        fun setBooleanPref(key: String, value: Boolean) {
            prefs.run {
                // apply updates the in-memory values at once and writes to disk in the background,
                // so a read right after sees the new value.
                sharedPreferences.edit().putBoolean(key, value).apply()
            }
        }


        /**
         * Takes the value before the key, the reverse of the other setters here.
         */
        @JvmStatic
        fun setIntPref(value: Int, key: String) {
            prefs.run{sharedPreferences.edit().putInt(key, value).apply()}
        }

        @JvmStatic
        fun setStringPref(key: String, value: String?) {
            // A null value removes the key, since SharedPreferences treats putString with null as
            // a removal.
            prefs.run{
                sharedPreferences.edit().putString(key, value).apply()}
        }


        /**
         * Turns on each notification category the first time it is seen and reports what changed.
         * Each category has a marker boolean under a PreferenceKeys name. When the marker reads
         * false, it is set true and the category's own preference is switched on through
         * NotificationFragment, so later user choices survive the next call. The returned map goes
         * from preference-key resource ID to the value set in this call. Achievement and
         * announcement comments are turned on without a map entry.
         */
        @JvmStatic
        fun initNotificationDefaults(context: Context, save: Boolean): HashMap<Int, Boolean> {
            val notificationPrefsUpdated = HashMap<Int, Boolean>()
            val key = PreferenceKeys.recognition
            if (!getBooleanPref(key)) {
                setBooleanPref(key, true)
                NotificationFragment.setBooleanPreference(
                    context,
                    R.string.recognition_shared_preferences_key,
                    true
                )
                NotificationFragment.setBooleanPreference(
                    context,
                    R.string.boost_shared_preferences_key,
                    true
                )
                NotificationFragment.setBooleanPreference(
                    context,
                    R.string.newsfeed_activity_shared_preferences_key,
                    true
                )
                notificationPrefsUpdated[R.string.recognition_shared_preferences_key] = true
                notificationPrefsUpdated[R.string.boost_shared_preferences_key] = true
                notificationPrefsUpdated[R.string.newsfeed_activity_shared_preferences_key] = true
            }

            // Brings the marker names (achievement, allie and the rest) into scope.
            PreferenceKeys.run {

            if (!getBooleanPref(achievement)) {
                setBooleanPref(achievement, true)
                NotificationFragment.setBooleanPreference(
                    context,
                    R.string.achievement_shared_preferences_key,
                    true
                )
            }
            if (!getBooleanPref(allie)) {
                setBooleanPref(allie, true)
                NotificationFragment.setBooleanPreference(
                    context,
                    R.string.allie_shared_preferences_key,
                    true
                )
                notificationPrefsUpdated[R.string.allie_shared_preferences_key] = true
            }
            if (!getBooleanPref(announcements)) {
                setBooleanPref(announcements, true)
                NotificationFragment.setBooleanPreference(
                    context,
                    R.string.announcements_shared_preferences_key,
                    true
                )
                notificationPrefsUpdated[R.string.announcements_shared_preferences_key] = true
            }
            if (!getBooleanPref(announcementComments)) {
                setBooleanPref(announcementComments, true)
                NotificationFragment.setBooleanPreference(
                    context,
                    R.string.announcement_comments_shared_preferences_key,
                    true
                )
            }
            if (!getBooleanPref(mentionInComment)) {
                setBooleanPref(mentionInComment, true)
                NotificationFragment.setBooleanPreference(
                    context,
                    R.string.mention_in_comment_key,
                    true
                )
                notificationPrefsUpdated[R.string.mention_in_comment_key] = true
            }
            // Runs on every call, not only once: while listen check-ins are off, the allie
            // preference is forced back to false and its map entry is overwritten. On a first call
            // with check-ins off, allie is set true above and then false here, so the map holds
            // false for it while the allie marker stays true.
            if (!settings.getBoolean("isListenCheckInsEnabled")) {
                NotificationFragment.setBooleanPreference(
                    context,
                    R.string.allie_shared_preferences_key,
                    false
                )
                notificationPrefsUpdated[R.string.allie_shared_preferences_key] = false
            }
            if (!getBooleanPref(pulse)) {
                setBooleanPref(pulse, true)
                NotificationFragment.setBooleanPreference(
                    context,
                    R.string.pulse_shared_preferences_key,
                    true
                )
                notificationPrefsUpdated[R.string.pulse_shared_preferences_key] = true
            }
            // Celebrations are skipped while the feature is off, and their marker stays unset, so
            // the first call after the feature is enabled turns them on.
            if (settings.isCelebrationsEnabled()) {
                if (!getBooleanPref(celebrations)) {
                    setBooleanPref(celebrations, true)
                    NotificationFragment.setBooleanPreference(
                        context,
                        R.string.celebrations_shared_preferences_key,
                        true
                    )
                    notificationPrefsUpdated[R.string.celebrations_shared_preferences_key] = true
                }
            }
            if (!getBooleanPref(salesAndPromotions)) {
                setBooleanPref(salesAndPromotions, true)
                NotificationFragment.setBooleanPreference(
                    context,
                    R.string.sales_and_promotions_shared_preferences_key,
                    true
                )
                notificationPrefsUpdated[R.string.sales_and_promotions_shared_preferences_key] =
                    true
            }
            if (!getBooleanPref(trendingReco)) {
                setBooleanPref(trendingReco, true)
                NotificationFragment.setBooleanPreference(
                    context,
                    R.string.trending_reco_shared_preferences_key,
                    true
                )
                notificationPrefsUpdated[R.string.trending_reco_shared_preferences_key] = true
            }
            // Runs after every preference above has been written. With save false, the caller only
            // gets the map.
            if (save) {
                SubscriptionUpdater.updateSubscriptions(context)
            }
            return notificationPrefsUpdated

        }
        }

        @JvmField
        var session:WorkProfile= WorkProfile()

        @JvmField
        val settings:CurrentMember= CurrentMember()

        // The same CurrentMember as settings, under the names part of the code reads.
        @JvmField
        val currentMember: CurrentMember = settings
        @JvmField
        val appCore: CurrentMember = settings
        @JvmField
        val currentUser: CurrentMember = settings

        @JvmStatic
        fun getSettings(): CurrentMember = settings


        /**
         * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var instance:MainApplication

        /** The same application as instance, assigned with it in onCreate. */
        @JvmStatic
        lateinit var appContext: MainApplication

        @JvmStatic
        fun isMarketplaceEnabled(): Boolean {
            // The cart is read only when the flag is on. With the flag on, a cart holding one
            // virtual and one physical item still gives false.
            val marketplaceFeatureEnabled = FeatureFlags.areAllEnabled("MOBILE-PRODEV-69408-MARKETPLACE-RDM")
            if (marketplaceFeatureEnabled) {
                settings.getCart().cartItems.let {
                    // Only a non-empty cart made up entirely of virtual items qualifies
                    if (it.isNotEmpty() && it.all { item -> item.virtual }) return true
                }
            }
            return false
        }



        /**
         * Assigned in onCreate under the name EncryptedPrefs; the encrypted helpers below throw
         * before that.
         */
        lateinit var encryptedPrefs: EncryptedPreferences

        @JvmStatic
        fun getEncryptedPref(key: String, defaultValue: String?): String? {
            return encryptedPrefs.getString(key, defaultValue)
        }

        @JvmStatic
        fun setEncryptedFlag(key: String) {
            // Only ever writes true; a flag is cleared by removing its key.
            encryptedPrefs.edit().putBoolean(key, true).apply()
        }

        @JvmStatic
        fun removeEncryptedPref(key: String) {
            encryptedPrefs.edit().remove(key).apply()
        }

        @JvmStatic
        fun setEncryptedPref(key: String, value: String?) {
            encryptedPrefs.edit().putString(key, value).apply()
        }


        /**
         * Whether the container app is on: the program's new app bar (the home it chooses), with a
         * ready session, as every BaseActivity requires. Otherwise the container hands off to the
         * splash, which loads the session or opens the login flow.
         */
        @JvmStatic
        val isOsirisAppEnabled: Boolean
            get() = app.osiris.isNewAppBarEnabled() && BaseActivity.isSessionReady()

        @JvmStatic
        var flagOne = false

        @JvmStatic
        var flagTwo = false
    }

    /**
     * installDefaultEventBus throws EventBusException when a default bus already exists. A
     * repeated call therefore logs the message instead of crashing, and only the first successful
     * call attaches the subscriber index.
     */
    @Synchronized
    fun initTracking() {
        try {
            EventBus.builder().addIndex(EventBusSubscriberIndex()).installDefaultEventBus()
        } catch (e: EventBusException) {
            Logger.logInfo(e.message)
        }
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the saved locale after each configuration change.
        LocaleManager.applySavedLocale(this)
    }


    override fun onCreate() {
        super.onCreate()
        // instance and appContext are assigned first, so the steps below and anything they call
        // can read them.
        instance = this
        appContext = this
        DatabaseInitializer.initialize(this)
        ServiceLocator.getService(AnalyticsTracker::class.java).initialize()
        // Replaces the wrapper built in attachBaseContext with one on the application. It must
        // come before the server URL read below.
        MainApplication.prefs = PreferenceKeys(instance)
        MainApplication.encryptedPrefs = EncryptedPreferences(instance,"EncryptedPrefs")
        // One dispatcher under four names, so code holding any of them shares the same object.
        dataStore = RequestDispatcher()
        requestDispatcher = dataStore
        requestQueue = dataStore
        dispatcher = dataStore
        // The saved server URL is passed on as stored, or null when none has been saved.
        apiClient.program.setDomain(prefs.sharedPreferences.getString(PreferenceKeys.serverUrl, null))
        cookieStore = PersistentCookieStore()
        // From here on, java.net connections use this handler, which is built on cookieStore and
        // accepts every cookie.
        CookieHandler.setDefault(WebViewCookieManager(cookieStore, CookiePolicy.ACCEPT_ALL))
        Timber.plant(LogTree())
        initTracking()
        Logger.logInfoWithTag(toString(), "Application is being created")
    }

    final override fun toString(): String {
        // Fixed string, used as the log tag in onCreate.
        return "PFA"
    }

}
