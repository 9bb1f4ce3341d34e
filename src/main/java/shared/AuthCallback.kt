package shared

import app.di2.MainApplication
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.exception.MsalException
import com.valbemex.client.osiris.common.InTuneImplementation

/**
 * Hears the Intune sign-in: the signed-in account is stored under the keys registerAccount reads
 * and registered for app protection; a failure shows the Intune error dialog; a cancel does nothing.
 */
class AuthCallback(private val implementation: InTuneImplementation) : AuthenticationCallback {

    override fun onSuccess(result: IAuthenticationResult) {
        val account = result.account
        val info = AccountInfo(account.username, account.id, account.tenantId, account.authority)
        MainApplication.encryptedPrefs.edit()
            .putString("upn", info.upn)
            .putString("aadid", info.aadId)
            .putString("tenantid", info.tenantId)
            .putString("authority", info.authority)
            .apply()
        implementation.accountInfo = info
        implementation.registerAccount()
    }

    override fun onError(exception: MsalException) {
        InTuneImplementation.showErrorDialog(implementation)
    }

    override fun onCancel() {
    }
}
