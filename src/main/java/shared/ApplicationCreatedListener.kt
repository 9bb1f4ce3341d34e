package shared

import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import com.valbemex.client.osiris.common.InTuneImplementation

/**
 * Hears whether the sign-in client for Intune was created: the client is kept on the
 * implementation, which then registers the account; a failure shows the Intune error dialog.
 */
class ApplicationCreatedListener(private val implementation: InTuneImplementation) :
    IPublicClientApplication.IMultipleAccountApplicationCreatedListener {

    override fun onCreated(application: IMultipleAccountPublicClientApplication) {
        implementation.multiAccountApp = application
        implementation.registerAccount()
    }

    override fun onError(exception: MsalException) {
        InTuneImplementation.showErrorDialog(implementation)
    }
}
