package core

import app.core.GenericFailure
import app.core.Outcome
import app.core.Success

/**
 * The outcome as a Result: a Success gives its data; a failure gives an exception carrying the
 * failure's details (the details themselves when they are a Throwable), since callers read only its
 * message.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Outcome<*>.unwrap(): Result<T> = when (this) {
    is Success<*> -> Result.success(data as T)
    is GenericFailure<*> -> Result.failure(details as? Throwable ?: Exception(details.toString()))
    else -> Result.failure(Exception(toString()))
}
