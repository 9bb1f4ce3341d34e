package errors;

import app.errors.ErrorResponseHandlers;

import kotlinx.coroutines.CancellableContinuation;

import net.sydalor.ApiResponse;

/**
 * The error reply handling of app.errors under the name the Java request listeners call.
 */
public final class ErrorResponses {
    private ErrorResponses() {
    }

    /** Resumes the continuation with a GenericFailure carrying the reply's error message. */
    @SuppressWarnings("unchecked")
    public static void resumeWithError(ApiResponse response, CancellableContinuation continuation) {
        ErrorResponseHandlers.handleErrorResponse(response, continuation);
    }
}
