package app.core

/**
 * Stateless in-progress outcome. unwrap treats it as a failure, like any non-Success outcome.
 * As an object, INSTANCE is the only Loading that exists.
 */
object Loading : Outcome<Nothing>()
