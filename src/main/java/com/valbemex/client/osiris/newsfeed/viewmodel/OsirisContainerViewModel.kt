package com.valbemex.client.osiris.newsfeed.viewmodel

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.core.Event
import app.di2.MainApplication
import app.di2.PreferenceKeys
import app.newsfeed.action.NewsfeedEventAction
import app.newsfeed2.ActiveProgramThemeRepository
import app.notifications.NotificationSettingsRepository
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import com.google.crypto.tink.shaded.protobuf.j1_2
import highlights.HighlightEvent
import newsfeed.ColorRequest
import support.SupportHelpers
import java.util.regex.Pattern

class OsirisContainerViewModel internal constructor(
    val repository: ActiveProgramThemeRepository,
    private val settingsRepository: NotificationSettingsRepository
): ViewModel() {
    var backgroundDrawable: Drawable? = null

    fun isCurrentUser(userPk: String): Boolean {
        // Plain case-sensitive string equality against the stored user pk.
        return userPk == MainApplication.settings.getUserPk()
    }

    private val tabIndex = MutableLiveData<Int>()
    private val tabIndexState = MutableLiveData<Int>()

    private val colorRequests = MutableLiveData<ColorRequest>()
    private val colorCodes = MutableLiveData<String>()

    val colorCodeRequests = MutableLiveData<String>()

    val flagRequests = MutableLiveData<Boolean>()
    val flagState = MutableLiveData<Boolean>()

    private val hexColorRequests = MutableLiveData<String>()

    private val dialogRequests = MutableLiveData<Event<Unit>>()
    private val dialogResults = MutableLiveData<Event<Boolean>>()

    val confirmRequests =
        MutableLiveData<Event<Boolean>>()

    /**
     * Exposed as a field for Java callers; starts true.
     */
    @JvmField var pinnedFlag: Boolean = true

    /**
     * These public names refer to the same LiveData instances as the private fields, so posting
     * through either reaches the same observers.
     */
    val indexChanges: MutableLiveData<Int> = tabIndex
    val indexStates: MutableLiveData<Int> = tabIndexState
    val colorRequestsAlt: MutableLiveData<ColorRequest> = colorRequests
    val colorCodeChanges: MutableLiveData<String> = colorCodes

    val visibilityState = MutableLiveData<Boolean>()
    /**
     * This aliases flagRequests, not visibilityState.
     */
    val visibilityFlow: MutableLiveData<Boolean> = flagRequests
    val eventFlow = flagState
    val eventFlowAlt = hexColorRequests

    val dialogFlow: MutableLiveData<Event<Unit>> = dialogRequests
    val dialogFlowAlt: MutableLiveData<Event<Boolean>> = dialogResults
    val confirmFlow: MutableLiveData<Event<Boolean>> = confirmRequests

    private val eventUiDataRequests = MutableLiveData<NewsfeedEventUiData>()
    val eventLiveData = eventUiDataRequests.switchMap {
        SupportHelpers.execute(UpdateNewsfeedEmitter(it, null))
    }

    private val colorCodeRequestsAlt = colorCodeRequests
    private val themeFlow = j1_2.c(NewsfeedEventAction.NoOp)
    val themeState = themeFlow

    private val fontFlow = j1_2.c(HighlightEvent.HighlightsReset)
    val fontState = fontFlow

    val visibilityRequests = MutableLiveData<Boolean>()
    val visibilityRequestsState = visibilityRequests

    companion object {
        /**
         * Returns a six-digit code unchanged and expands a three-digit shorthand code (e.g. #195 becomes #119955).
         * Any other input fails the requirement.
         */
        @JvmStatic
        @Throws(IllegalArgumentException::class)
        private fun normalizeHexColor(hexColorCode: String): String {
            when {
                Pattern.compile("^#[\\da-fA-F]{6}\$").matcher(hexColorCode).matches() -> {
                    return hexColorCode
                }
                // Any input that is not '#' plus exactly three or six hex digits ends up here,
                // e.g. "#12345" or "195".
                !Pattern.compile("^#[\\da-fA-F]{3}$").matcher(hexColorCode).matches() -> {
                    throw IllegalArgumentException("Failed requirement.".toString())
                }
                else -> {
                    val lettersOrDigits = "[\\da-fA-F]"
                    val wildcard = 2
                    val pattern = Regex(lettersOrDigits)
                    // Each hex digit is doubled and the '#' is copied from the gap before the
                    // first match. "#1a5": append "#", then "11"; start 2, "aa"; then "55", giving
                    // "#11aa55".
                    var startPos = 0

                    var match: MatchResult? =
                        pattern.find(hexColorCode, startPos)
                    when (match) {
                        null -> return hexColorCode.toString()
                        else -> {
                            val length = hexColorCode.length

                            val sb = StringBuilder(length)
                            do {
                                sb.append(
                                    hexColorCode,
                                    startPos,
                                    match!!.range.first
                                )
                                sb.append(match.value.repeat(wildcard))
                                startPos = match.range.last + 1
                                match = match.next()

                            } while (startPos < length && match != null)

                            if (startPos < length) { // append the rest after the last match
                                sb.append(hexColorCode, startPos, length)
                            }
                            val result = sb.toString()
                            return result
                        }
                    }
                }
            }
        }
    }

    fun saveColorCode(colorCode: String) {

        // Empty input saves nothing and posts nothing, so the stored code stays as it was.
        if (colorCode.length > 0) {
            var hexColorCode = ""
            try {
                hexColorCode = normalizeHexColor(colorCode)
            } catch (t: Exception) {
                // an invalid code is saved as an empty string
            }

            // For an invalid code this stores the empty string over any earlier value.
            MainApplication.setStringPref(
                PreferenceKeys.HEX_COLOR_CODE,
                hexColorCode
            )

            // Observers of eventFlowAlt receive the empty string when the code was invalid.
            hexColorRequests.i(hexColorCode)
        }
    }

    /**
     * Sets the selected tab index.
     */
    fun setTabIndex(position: Int) {
        tabIndex.setValue(position)
    }
}
