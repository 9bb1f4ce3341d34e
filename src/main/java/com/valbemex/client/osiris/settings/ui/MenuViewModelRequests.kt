package com.valbemex.client.osiris.settings.ui

import app.api.UserApi
import app.celebration.ui.ActionResponseDispatcher
import app.di2.MainApplication
import app.settings.LanguageOrTimezoneCallback
import com.valbemex.client.osiris.menuscreen.viewmodel.MenuViewModel
import menuscreen.actions.ClearItemsAction
import menuscreen.actions.ResetValidationAction

/**
 * Loads the program's time zones into the view model's list; a failed request leaves it empty.
 */
fun MenuViewModel.fetchProgramLanguages() {
    UserApi.fetchTimezones(MainApplication.dataStore, ActionResponseDispatcher(5, this), ClearItemsAction(this))
}

/**
 * Sends the chosen time zone; isLoading turns true once it is stored and false when the request
 * fails.
 */
fun MenuViewModel.updateTimezone(timezoneRegionName: String) {
    UserApi.updateTimezone(
        MainApplication.dataStore,
        LanguageOrTimezoneCallback(timezoneRegionName, this),
        ResetValidationAction(this),
        timezoneRegionName
    )
}
