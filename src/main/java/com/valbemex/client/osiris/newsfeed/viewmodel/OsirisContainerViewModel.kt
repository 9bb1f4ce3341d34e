package com.valbemex.client.osiris.newsfeed.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.api.EmailRedirectService
import app.core.Event
import app.di2.MainApplication
import app.di2.PreferenceKeys
import app.deeplink.ApiResponseHandler
import app.network.ErrorHandler
import app.newsfeed.action.NewsfeedEventAction
import app.newsfeed2.ActiveProgramThemeRepository
import app.notifications.NotificationSettingsRepository
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import highlights.HighlightEvent
import newsfeed.ColorRequest
import newsfeed.SwipeEvent
import newsfeed.loadDrawableFromImageService
import newsfeed.notificationSubscriptionUpdate
import newsfeed.themeDataLoader
import app.notifications.NotificationSettingSpecification
import com.android.volley.VolleyError
import java.util.regex.Pattern

class OsirisContainerViewModel internal constructor(
    val repository: ActiveProgramThemeRepository,
    val settings: NotificationSettingsRepository
): ViewModel() {
    var backgroundDrawable: Drawable? = null

    /** The program's logo for the app bar, once loaded; null shows the title alone. */
    @JvmField var logoDrawable: Drawable? = null

    /** Set when another screen changed the feed's content; the feed refreshes and clears it. */
    @JvmField val contentChanged = androidx.lifecycle.MutableLiveData<Boolean>()

    /** Each event opens the points tray's marketplace from the container. */
    @JvmField val pointsTrayEvents = androidx.lifecycle.MutableLiveData<Event<Unit>>()

    /** Posted by the menu once it has handed a token redemption to the deep-link view model. */
    @JvmField val reloadEvent = androidx.lifecycle.MutableLiveData<Event<Unit>>()

    fun isCurrentUser(userPk: String): Boolean {
        // Plain case-sensitive string equality against the stored user pk.
        return userPk == MainApplication.settings.getUserPk()
    }

    private val tabIndex = MutableLiveData<Int>()
    private val tabIndexState = MutableLiveData<Int>()

    private val colorRequests = MutableLiveData<ColorRequest>()
    val fetchLoginRedirect = MutableLiveData<String>()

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
    val colorCodeChanges: MutableLiveData<String> = fetchLoginRedirect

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

    val eventUiDataRequests = MutableLiveData<NewsfeedEventUiData>()
    val eventLiveData = eventUiDataRequests.switchMap {
        liveData(block = UpdateNewsfeedEmitter(it))
    }

    private val colorCodeRequestsAlt = colorCodeRequests
    private val themeFlow = MutableStateFlow<NewsfeedEventAction>(NewsfeedEventAction.NoOp.INSTANCE)
    val themeState = themeFlow

    @JvmField val fontFlow = MutableStateFlow<HighlightEvent>(HighlightEvent.HighlightsReset.INSTANCE)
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
            hexColorRequests.postValue(hexColorCode)
        }
    }

    /**
     * Sets the selected tab index.
     */
    fun setTabIndex(position: Int) {
        tabIndex.setValue(position)
    }

    /** The shop's requests to show the bar (RedeemEvent.ShowBottomBar, a product's page asks to hide it); never shown checked in. */
    val bottomNavHidden = visibilityRequests.map { show -> !show || MainApplication.settings.isCheckedIn }
    val bottomNavFloating = MutableLiveData<Boolean>()

    /** View visibility (View.VISIBLE, View.GONE) of the bottom bar's loader while the Allie modal is up. */
    val allieModalVisibility = MutableLiveData<Int>()

    /** View visibility; only View.VISIBLE dims the toolbar. */
    val dimToolbar = MutableLiveData<Int>()

    /** The loading overlay a screen shows over the container while it waits (View visibility): the toolbar's dimmer. */
    fun setLoadingOverlayVisibility(visibility: Int) {
        dimToolbar.value = visibility
    }

    val showProgressDialog = MutableLiveData<Boolean>()
    val savedUri = MutableLiveData<Uri>()

    /** The last swipe handed on by swipeTabLaunch. */
    val swipeEvents = MutableLiveData<SwipeEvent>()

    /**
     * Fetches the signed-in user's program theme; nothing is fetched without a login name.
     */
    fun loadUserProfile(context: Context, loginName: String) {
        if (loginName.isEmpty()) {
            return
        }
        viewModelScope.launch {
            themeDataLoader(this@OsirisContainerViewModel, context)
        }
    }

    /**
     * Applies the theme stored by the last fetch: colours at once, the logo once it has loaded.
     */
    fun loadSavedTheme(context: Context) {
        MainApplication.getStringPref(PreferenceKeys.HEX_COLOR_CODE)?.takeIf { it.isNotEmpty() }?.let {
            hexColorRequests.value = it
        }
        MainApplication.getStringPref(PreferenceKeys.BACKGROUND_COLOR)?.takeIf { it.isNotEmpty() }?.let {
            colorCodeRequests.value = it
        }
        MainApplication.getStringPref(PreferenceKeys.PROGRAM_LOGO_URL)?.takeIf { it.isNotEmpty() }?.let { logo ->
            viewModelScope.launch {
                loadDrawableFromImageService(context, logo, this@OsirisContainerViewModel)
            }
        }
    }

    fun updateSubscription(specification: NotificationSettingSpecification) {
        viewModelScope.launch {
            notificationSubscriptionUpdate(this@OsirisContainerViewModel, specification)
        }
    }

    /**
     * Trades an email link for a login redirect; the answer is posted to fetchLoginRedirect
     * (ApiResponseHandler's default kind).
     */
    fun fetchLoginRedirect(uri: Uri) {
        EmailRedirectService.fetchLoginRedirect(
            MainApplication.dataStore,
            ApiResponseHandler(6, this),
            object : ErrorHandler() {
                override fun onError(volleyError: VolleyError?) {
                    fetchLoginRedirect.postValue(null)
                }
            },
            uri
        )
    }

    /**
     * Posted to dialogFlow.
     */
    fun onFloatingActionButtonClicked() {
        dialogRequests.value = Event(Unit)
    }

    fun swipeTabLaunch(event: SwipeEvent) {
        swipeEvents.value = event
    }
}
