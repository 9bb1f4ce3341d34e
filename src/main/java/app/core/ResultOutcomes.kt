package app.core

/**
 * The whole Result as an outcome, as the pairing screen reads it: Success holding the Result when
 * it succeeded, GenericFailure holding it otherwise.
 */
fun <T> Result<T>.toOutcome(): Outcome<Result<T>> = if (isSuccess) Success(this) else GenericFailure(this)
