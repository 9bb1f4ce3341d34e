package session

import android.content.Context
import androidx.core.content.ContextCompat
import app.di2.MainApplication
import app.member2.CurrentMember
import com.valbemex.client.R

/**
 * The signed-in session as the Osiris screens read it: the current member, the program and its
 * settings, and the application context.
 */
object AppSession {
    @JvmStatic
    val currentMember: CurrentMember
        get() = MainApplication.currentMember

    @JvmStatic
    val appContext: Context
        get() = MainApplication.appContext

    @JvmStatic
    val program: Program
        get() = Program

    /** The stored value of a setting, or null when it was never stored or is empty. */
    @JvmStatic
    fun getSetting(key: ProgramSettings.Key): String? =
        MainApplication.getStringPref(key.prefKey)?.takeIf { it.isNotEmpty() }

    /** A setting that was never stored reads as off. */
    @JvmStatic
    fun isSettingEnabled(key: ProgramSettings.Key): Boolean = MainApplication.getBooleanPref(key.prefKey)

    object Program {
        /** The program's domain, as the portal configuration holds it. */
        val domain: String?
            get() = MainApplication.program.domain

        /** The app bar colour when the program sets none: the program's prime colour. */
        val defaultAppBarColor: Int
            get() = ContextCompat.getColor(MainApplication.appContext, R.color.valbemexPrime)
    }
}
