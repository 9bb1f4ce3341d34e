/*
 * Helpers for Outcome values: logging an unexpected one, and unwrapping a Success into its data or
 * else a Kotlin Result failure.
 */
package app.core;

import kotlin.ResultKt;
import timber.log.Timber;

/**
 * Util functions to be used along with the EvaluationType sealed class
 */

public final class EvaluationUtils {

    public static final String TAG = Outcome.class.getSimpleName();

    public static final void logUnexpectedResult(Outcome<?> evaluationType) {
        // A Timber tag applies to the next log call on this thread, so it must come right before
        // d.
        Timber.Forest.tag(TAG);
        Timber.Forest.d("onUnexpectedResult evaluating the result type: " + evaluationType);
    }

    public static final <T> Object unwrap(Outcome<? extends T> outcome) {
        return outcome instanceof Success
                ? ((Success<? extends T>) outcome).data
                : ResultKt.createFailure(new Exception());
    }
}
