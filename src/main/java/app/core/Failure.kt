/*
 * Abstract Outcome subtype for failures; out F makes it covariant in F.
 */
package app.core

abstract class Failure<out F> : Outcome<F>()
