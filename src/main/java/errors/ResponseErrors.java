package errors;

import app.core.GenericFailure;

import kotlin.coroutines.Continuation;

import net.sydalor.ApiResponse;

/**
 * The repositories' shared error path: a reply that came back with an error message ends the
 * waiting coroutine with a GenericFailure carrying that message.
 */
public final class ResponseErrors {

    private ResponseErrors() {
    }

    public static void resumeWithError(ApiResponse response, Continuation continuation) {
        continuation.resumeWith(new GenericFailure<>(response.getMessage()));
    }
}
