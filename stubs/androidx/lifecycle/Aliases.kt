// Lifecycle's classes under their minified names, for the Kotlin code.
package androidx.lifecycle

typealias b0_2 = LifecycleOwner
