@file:JvmName("ErrorResponseHandlers")

package app.errors

import app.core.GenericFailure
import app.core.Outcome
import kotlinx.coroutines.CancellableContinuation
import net.sydalor.ApiResponse
import kotlin.coroutines.resume

/**
 * Ends a request whose reply reports an error (a non-empty errorMessage): the continuation resumes
 * with a GenericFailure carrying that message.
 */
fun handleErrorResponse(response: ApiResponse, continuation: CancellableContinuation<Outcome<Nothing>>) {
    continuation.resume(GenericFailure(response.errorMessage))
}
