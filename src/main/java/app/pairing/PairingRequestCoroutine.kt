/*
 * Runs the pairing fetch for a PairingViewModel. It sets the shared _program state to Loading,
 * then fetches SSO and theme data concurrently in the caller's scope. Both outcomes are folded
 * into one Result through the model's process methods. On success it saves the API client's domain
 * and rebuilds the GraphQL client before publishing Success or GenericFailure. Each write to
 * _program is a compareAndSet loop, so a write based on a stale read is retried rather than lost.
 */
package app.pairing

import app.core.GenericFailure
import app.core.Loading
import app.core.Success
import app.di2.MainApplication
import app.di2.PreferenceKeys
import com.valbemex.client.osiris.pairing.PairingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class PairingRequestCoroutine(
    private val model: PairingViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Switch the state to loading before both requests start.
        do {
            val previous = model._program.value
        } while (!model._program.compareAndSet(previous, Loading))

        // Both async calls start before either result is processed, so the two fetches run in
        // parallel and are cancelled along with the scope.
        val ssoDeferred = scope.async {
            model.repository.fetchSsoData()
        }
        val themeDeferred = scope.async {
            model.repository.fetchThemeData()
        }
        // The accumulated result goes through the SSO step first and then the theme step, and each
        // step receives the previous outcome.
        var obj = Result.success(Unit)
        obj = model.processSsoResult(ssoDeferred, obj)
        obj = model.processThemeResult(themeDeferred, obj)

        // The domain is saved and the client rebuilt before the final state is swapped in, so code
        // reacting to Success sees both changes already made.
        if (obj.isSuccess) {
            MainApplication.setStringPref(PreferenceKeys.Key.PROGRAM_DOMAIN, MainApplication.apiClient.domain)
            model.graphQL.rebuildClient()
        }

        // Publish the final state, retrying until the swap succeeds.
        while (true) {
            val current = model._program.value
            // The same combined Result is wrapped by Success or by GenericFailure, depending only
            // on isSuccess.
            if (model._program.compareAndSet(
                    current,
                    if (obj.isSuccess) Success(
                        obj
                    ) else GenericFailure(obj)
                )
            ) {
                break
            }
        }
    }
}
