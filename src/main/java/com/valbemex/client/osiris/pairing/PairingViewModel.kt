package com.valbemex.client.osiris.pairing

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.core.Outcome
import app.core.toOutcome
import jsonmodel.JsonModel as ThemeResponse
import app.network.GraphQLClient
import app.pairing.PairingRepository
import app.api.QuickLoginManager
import app.api.SessionManager
import app.portal.SsoConfig
import app.portal.ProgramInfo
import app.portal.ProgramInfo as ProgramTheme
import app.di2.MainApplication
import app.di2.PreferenceKeys
import app.locale.LocaleManager
import app.api.ServiceLocator

class PairingViewModel @Inject constructor (
    internal val repository: PairingRepository,
    internal val graphQL: GraphQLClient
): ViewModel() {

    internal val _program = MutableStateFlow<Outcome<Result<Any>>?>(null)
    val program = _program.asStateFlow()

    @JvmField
    val mutableCode = MutableStateFlow("")
    @JvmField
    val code = mutableCode.asStateFlow()

    private var job: Job? = null

    /**
     * Resets the stored program, points it at the host of the given code and starts pairing.
     */
    fun updateProgram(programCode:String){
        // Global program state, settings and cookies are cleared first, so nothing from a
        // previously paired program survives into this attempt.
        MainApplication.program.setProgram(ProgramInfo())
        MainApplication.settings.reset()
        MainApplication.cookieStore.removeAll()

        // Stops an older, slower attempt from overwriting program after this one.
        job?.cancel()

        val uri = Uri.parse(programCode)
        val schemeIsEmpty = uri.scheme.isNullOrEmpty()
        val hostname = if (schemeIsEmpty) uri.toString()
        else uri.host

        MainApplication.program.program.setDomain(hostname ?: "")
        val newDomain: String = MainApplication.program.domain

        val oldDomain = MainApplication.getStringPref(PreferenceKeys.Key.PROGRAM_DOMAIN)
        // A first pairing with no stored domain is not new; only a switch to another domain resets
        // quick-login counters and the session.
        val domainIsNew = !oldDomain.isNullOrEmpty() && (oldDomain != newDomain)

        if(domainIsNew){
            val quickLoginManager = ServiceLocator.get(QuickLoginManager::class.java)
            quickLoginManager.fingerprintFailures = 0
            quickLoginManager.passcodeFailures = 0
            SessionManager.resetSession(true)
        }

        job = viewModelScope.launch {
            // Both requests run concurrently and are awaited SSO first, then theme.
            val ssoRequest = async { repository.fetchSsoData() }
            val themeRequest = async { repository.fetchThemeData() }
            var result: Result<Unit> = Result.success(Unit)
            // A failure from either step persists, since a successful step returns the incoming
            // result; the theme is still stored when SSO failed.
            result = processSsoResult(ssoRequest, result)
            result = processThemeResult(themeRequest, result)
            if (result.isSuccess) {
                // Storing the domain marks the app as paired (the start reads it back), and the
                // gateway client is rebuilt for it.
                MainApplication.setStringPref(PreferenceKeys.Key.PROGRAM_DOMAIN, MainApplication.apiClient.domain)
                graphQL.rebuildClient()
            }
            _program.value = result.toOutcome()
        }
    }

    /**
     * Stores the received SSO configuration on the program; a failed request turns the result into a failure.
     */
    // The name Java calls it by (app/pairing/ProcessSsoResultContinuation re-enters the step).
    @JvmName("processSsoResult")
    internal suspend fun processSsoResult(
        ssoRequest: Deferred<Result<SsoConfig>>,
        result: Result<Unit>
    ): Result<Unit> {
        var outcome = result
        ssoRequest.await().fold(
            onSuccess = { ssoConfig ->
                val program = MainApplication.program
                synchronized(program) {
                    program._sso = ssoConfig
                }
            },
            onFailure = {
                outcome = Result.failure(Exception())
            }
        )
        return outcome
    }

    /**
     * Stores the received theme on the program when it carries data; otherwise the result becomes a failure.
     */
    // The name Java calls it by (app/pairing/ProcessThemeResultContinuation re-enters the step).
    @JvmName("processThemeResult")
    internal suspend fun processThemeResult(
        themeRequest: Deferred<Result<ThemeResponse>>,
        result: Result<Unit>
    ): Result<Unit> {
        var outcome = result
        themeRequest.await().fold(
            onSuccess = { themeResponse ->
                val theme = ProgramTheme(themeResponse, MainApplication.program.domain)
                if (!theme.hasData()) {
                    outcome = Result.failure(Exception())
                } else {
                    MainApplication.program.setProgram(theme)
                    LocaleManager.applySavedLocale(
                        MainApplication.appContext
                    )
                }
            },
            onFailure = {
                outcome = Result.failure(Exception())
            }
        )
        return outcome
    }
}
