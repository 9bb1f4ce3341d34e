/*
 * Hooks Intune app protection into an activity's lifecycle. When the feature flag is on at
 * creation, it fetches the MAM enrollment manager and starts building a multiple-account MSAL
 * client from a raw config, handing itself to ApplicationCreatedListener. registerAccount then
 * does one of two things: it registers a stored account for MAM, or it asks the user to sign in
 * through that client, with AuthCallback receiving this instance. The public nullable fields are
 * shared with those callbacks, so the order of calls matters. While a field is still null, the
 * branch that needs it does nothing.
 */
package com.valbemex.client.osiris.common

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.di2.MainApplication
import com.valbemex.client.R
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.intune.mam.client.app.MAMComponents
import com.microsoft.intune.mam.policy.MAMEnrollmentManager
import dialogs.ButtonModel
import dialogs.showErrorDialog
import featureflag.service.FeatureFlags
import listeners.ErrorDialogListener
import shared.AccountInfo
import shared.ApplicationCreatedListener
import shared.AuthCallback

class InTuneImplementation(val parentActivity: Activity): DefaultLifecycleObserver {

    /**
     * Null until something assigns it. While it is null, the sign-in branch of registerAccount
     * silently does nothing.
     */
    var multiAccountApp: IMultipleAccountPublicClientApplication? = null
    /**
     * Once this is set, registerAccount skips the preference reads and goes straight to MAM
     * registration.
     */
    var accountInfo: AccountInfo? = null
    /**
     * Assigned only in onCreate when the flag is on. Otherwise it stays null and MAM registration
     * is skipped.
     */
    var enrollmentManager: MAMEnrollmentManager? = null

    /**
     * Permission scopes requested when a token is acquired interactively.
     */
    private val scopes = arrayOf(
        "User.Read"
    )

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Intune enrollment is only set up when the feature flag is on
        if (FeatureFlags.isEnabled("MOBILE-PRODEV-67539-INTUNE")) {
            enrollmentManager = MAMComponents.get(MAMEnrollmentManager::class.java)
            PublicClientApplication.createMultipleAccountPublicClientApplication(
                MainApplication.instance, R.raw.intune_config, ApplicationCreatedListener(this))
        }
    }

    fun registerAccount() {
        if (accountInfo == null) {
            val preferences = MainApplication.encryptedPrefs
            // The stored account is only restored when every value is present
            val upn = preferences.getString("upn", null)
            // Each read runs only if the previous value was found. For example, if upn is present
            // but aadid is missing, tenantId and authority stay null and no account is restored.
            val aadId = if (upn != null) preferences.getString("aadid", null) else null
            val tenantId = if (aadId != null) preferences.getString("tenantid", null) else null
            val authority = if (tenantId != null) preferences.getString("authority", null) else null
            accountInfo = if (upn != null && aadId != null && tenantId != null && authority != null) {
                AccountInfo(upn, aadId, tenantId, authority)
            } else {
                null
            }
        }
        // Without a stored account the user signs in first, otherwise the account is registered for MAM
        if (accountInfo == null) {
            multiAccountApp?.acquireToken(parentActivity, scopes, AuthCallback(this))
        } else {
            enrollmentManager?.registerAccountForMAM(
                "${accountInfo?.upn}", "${accountInfo?.aadId}",
                "${accountInfo?.tenantId}", "${accountInfo?.authority}")
        }
    }

    companion object {

        /**
         * Shows the dialog on the given implementation's activity with a single OK button. The
         * same implementation is passed to ErrorDialogListener.
         */
        fun showErrorDialog(implementation: InTuneImplementation) {
            implementation.parentActivity.showErrorDialog(
                MainApplication.instance.getString(R.string.intune_error_dialog_message),
                ButtonModel(MainApplication.instance.getString(R.string.dialog_action_ok)),
                false,
                ErrorDialogListener(implementation)
            )
        }
    }
}
