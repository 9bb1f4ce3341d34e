package app.core

/**
 * Wraps the value of a completed outcome. The data may be null. Equal only to another Success
 * whose data is equal; two null data values count as equal, and null data hashes to 0.
 */
data class Success<out S>(@JvmField val data: S) : Outcome<S>()
