package com.valbemex.client.osiris.settings.ui

import androidx.fragment.app.Fragment
import app.api.SessionManager
import app.api.UserApi
import app.approvals.ResponseHandler
import app.celebration.ui.ResponseDispatcher
import app.core.GenericFailure
import app.core.Success
import app.network.ErrorHandler
import app.network.RequestDispatcher
import app.osiris.AppBarConfig
import app.osiris.OsirisUiUtils
import com.android.volley.Response
import com.valbemex.client.osiris.menuscreen.viewmodel.MenuViewModel
import menuscreen.actions.HideBannerAction
import menuscreen.actions.HideFlagAction
import menuscreen.actions.PostEventAction
import net.sydalor.ApiResponse

// The settings screens' language change, in the order the language screen runs it: setLanguage
// (customResourceResult), then the theme package (isReady) and the member's settings in the new
// language (isEnabled).

/** Listener of setLanguage: customResourceResult gets the chosen code, or a failure. */
fun MenuViewModel.onTaskSuccess(languageCode: String): Response.Listener<Any> = Response.Listener { response ->
    customResourceResult.value =
        if ((response as ApiResponse).isSuccess) Success(languageCode) else GenericFailure<String?>(response)
}

/** Error handler of setLanguage: customResourceResult gets the failure. */
fun MenuViewModel.onLanguageError() = PostEventAction(this)

/** Listener of the theme package fetched in the new language: stores it, isReady turns true. */
fun MenuViewModel.onTaskComplete() = ResponseHandler(3, this)

/** Error handler of the theme package: isReady turns false. */
fun MenuViewModel.onTaskError() = HideBannerAction(this)

/** Listener of the member's settings in the new language: applies them, isEnabled turns true. */
fun MenuViewModel.dispatchResponse(languageCode: String) = ResponseDispatcher(this, 3, languageCode)

/** Error handler of the member's settings: isEnabled turns false. */
fun MenuViewModel.onErrorComplete() = HideFlagAction(this)

/** UserApi.setLanguage with its arguments named as the language screen passes them. */
fun UserApi.setLanguage(
    success: Response.Listener<*>,
    error: ErrorHandler,
    languageCode: String,
    dataStore: RequestDispatcher
) = UserApi.setLanguage(dataStore, success, error, languageCode)

/** UserApi.fetchUserInfo, called on the service. */
fun UserApi.fetchUserInfo(errorHandler: ErrorHandler, dispatcher: RequestDispatcher, resultCallback: Response.Listener<*>) =
    UserApi.fetchUserInfo(errorHandler, dispatcher, resultCallback)

/** SessionManager.getThemePackage, called on the service. */
fun SessionManager.getThemePackage(dispatcher: RequestDispatcher, callback: Response.Listener<*>, errorHandler: ErrorHandler) =
    SessionManager.getThemePackage(dispatcher, callback, errorHandler)

/** Applies an app bar update written as a function of the app bar's configuration. */
fun OsirisUiUtils.applyAppBarUpdater(fragment: Fragment, updater: Function1<AppBarConfig, *>) =
    updateAppBar(fragment) { updater.invoke(this) }

/** A link of the program's site as a full URI (https and the program's domain where missing). */
fun OsirisUiUtils.parseUri(url: String): android.net.Uri = app.osiris.buildProgramUri(url)
