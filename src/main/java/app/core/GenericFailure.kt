package app.core

/**
 * Failure outcome with no specific category, carrying arbitrary details.
 *
 * Equality needs the same class and equal details. Other failure types with the same details
 * differ. Null details hash to 0, matching equals.
 */
data class GenericFailure<out F>(@JvmField val details: Any?) : Failure<F>()
