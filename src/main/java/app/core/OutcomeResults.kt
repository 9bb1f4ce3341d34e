package app.core

/**
 * An outcome as a Kotlin Result: a success gives its data, any failure an exception whose message
 * is the failure's details.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Outcome<T>.toResult(): Result<T> = when (this) {
    is Success<*> -> Result.success((this as Success<T>).data)
    is GenericFailure<*> -> Result.failure(IllegalStateException(details?.toString()))
    else -> Result.failure(IllegalStateException(toString()))
}
